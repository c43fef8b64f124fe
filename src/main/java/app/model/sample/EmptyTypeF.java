/*
 * Final class with no fields or methods; instances carry no state and compare by identity.
 */
package app.model.sample;

public final class EmptyTypeF
{
}
