/*
 * Lists three kinds of validation: check-in, field value and territory management.
 */
package o;

public enum ValidationType {
    CHECK_IN,
    FIELD_VALUE_VALIDATION,
    TERRITORY_MANAGEMENT_VALIDATION
}
