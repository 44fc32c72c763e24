package o;

/**
 * The form properties of a custom-object field, as the lead API sends them with the field. No
 * file reads any of them.
 */
public class CustomObjectFormProperties {
}
