package o;

/** The date limits of a field's validation rules, as the form metadata gives them. */
public class DateValidation {
}
