/*
 * Declares a final class with no members at all.
 */
package o;

public final class Optionals
{
}
