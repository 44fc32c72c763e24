package o;

/** The kinds of {@link FormValidationResult}. */
public enum ValidationResultType {
    UNIQUE_FIELD_VALIDATION
}
