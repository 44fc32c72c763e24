package o;

/**
 * The setting of a form configuration that tells how a field takes its input. Passed in a parcel by its
 * ordinal.
 */
public enum FormInputType {
}
