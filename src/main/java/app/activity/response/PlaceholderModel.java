/*
 * Declares an empty final type with no fields or behavior.
 */
package app.activity.response;

public final class PlaceholderModel {
}
