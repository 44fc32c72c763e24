package o;

/**
 * The form properties of a custom-object field, as the lead API sends them with the field. Nothing
 * reads any of them.
 */
public class CustomObjectFormProperties {
}
