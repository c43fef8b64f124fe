/*
 * A single-method contract: check returns a boolean outcome for whatever test an implementer
 * defines.
 */
package app.checks;

public interface Checkable
{
    boolean check();
}
