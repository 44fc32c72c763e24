package o;

/**
 * The setting of a form configuration that tells how a form draws its fields. Passed in a parcel by its
 * ordinal.
 */
public enum FormFieldStyle {
}
