package o;

/**
 * Says whether a field is checked with generic rules or checked for a value that must be unique.
 */
public enum ValidationResultType {
    GENERIC,
    UNIQUE_FIELD_VALIDATION
}
