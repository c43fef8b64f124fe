/*
 * Type with no fields or methods.
 */
package app.challenge.model;

public final class EmptyModel {}
