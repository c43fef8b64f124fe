/*
 * Holds one eagerly created shared instance in a public static field.
 */
package app.util;

public final class Singleton {
    public static final Singleton instance = new Singleton();
}
