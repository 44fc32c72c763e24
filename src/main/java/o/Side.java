/*
 * Enum with exactly two constants, LEFT and RIGHT.
 */
package o;

public enum Side {
    LEFT,
    RIGHT
}
