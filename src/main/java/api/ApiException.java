/*
 * Carries an ApiError out of a failed request, using its message.
 */
package api;

public class ApiException extends Exception {
    public ApiError error;

    public ApiException(ApiError error, int status) {
        super(error.message);
        this.error = error;
    }
}
