/*
 * Enumerates the two constants LEAD_CALL and DIRECTION.
 */
package o;

public enum CallDirection {
    LEAD_CALL,
    DIRECTION
}
