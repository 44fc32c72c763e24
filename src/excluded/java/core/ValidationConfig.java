package core;

/**
 * Holds a field's validation settings as strings. It exposes only the message, the
 * format-validation flag and the regex; the other fields have no getters here.
 */
public class ValidationConfig {
    private ValidationAdditionalConfiguration AdditionalConfiguration;
    private String FormatValidationRequired;
    private String IsDefaultSearchKey;
    private String ValidationFor;
    private String ValidationMessage;
    private String ValidationRegex;

    public String getValidationMessage() {
        return ValidationMessage;
    }

    public String getFormatValidationRequired() {
        return FormatValidationRequired;
    }

    public String getValidationRegex() {
        return ValidationRegex;
    }
}
