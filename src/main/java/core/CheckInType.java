/*
 * Enumerates the check-in variants: CHECK_IN, CHECK_IN_V2 and DEFAULT.
 */
package core;

public enum CheckInType {
    CHECK_IN,
    CHECK_IN_V2,
    DEFAULT
}
