/*
 * Enumeration of exactly two constants, SHORT and LONG, in that ordinal order.
 */
package o;

public enum AuthenticationScheme {
    SHORT,
    LONG
}
