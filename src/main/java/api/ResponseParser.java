/*
 * Ties a response parser to the ApiError subtype it yields.
 */
package api;

public interface ResponseParser<T extends ApiError> {
}
