/*
 * Declares an empty final class with no members or state.
 */
package o;

public final class NumericHelper {}
