/*
 * Base result type; a null message marks success, a set message an error.
 */
package api;

public class ApiError {
    public String message;
}
