package o;

/** The result of one validation of a form, told apart by its type. */
public abstract class FormValidationResult {
    public abstract ValidationResultType getResultType();
}
