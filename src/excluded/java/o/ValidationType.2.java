package o;

/**
 * Says whether a field is checked with generic rules or checked for a value that must be unique.
 */
public enum ValidationType {
    GENERIC,
    UNIQUE_FIELD_VALIDATION
}
