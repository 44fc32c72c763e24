/*
 * A final class with no members or declared constructors that holds no state.
 */
package app;

public final class PlaceholderType
{
}
