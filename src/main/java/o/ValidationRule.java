package o;

/**
 * One check of a field's value. validate gives the rule's error message when the value fails it,
 * null when it passes.
 */
public abstract class ValidationRule {
    protected final String errorMessage;

    protected ValidationRule(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    abstract String validate(String value);

    abstract String validateAsync(String value);
}
