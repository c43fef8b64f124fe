/*
 * Callbacks for a request: onResult on success, onError with message and status.
 */
package api;

public interface ResultListener<T extends ApiError> {
    void onResult(T result);
    void onError(String message, int status);
}
