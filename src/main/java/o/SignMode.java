/*
 * Three sign modes, DEFAULT, SIGNED and FIXED, with no attached behavior.
 */
package o;

public enum SignMode {
    DEFAULT,
    SIGNED,
    FIXED
}
