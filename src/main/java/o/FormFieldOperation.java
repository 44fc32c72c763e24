package o;

/**
 * The setting of a form configuration that tells what a form is opened for. Passed in a parcel by its
 * ordinal.
 */
public enum FormFieldOperation {
}
