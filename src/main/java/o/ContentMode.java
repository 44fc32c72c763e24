/*
 * Three content modes: default, signed and fixed, with no behaviour attached.
 */
package o;

public enum ContentMode {
    DEFAULT,
    SIGNED,
    FIXED
}
