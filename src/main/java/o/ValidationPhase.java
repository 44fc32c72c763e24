/*
 * Validation phase enum with one constant, for the point before every validation.
 */
package o;

public enum ValidationPhase {
    BEFORE_ALL_VALIDATIONS
}
