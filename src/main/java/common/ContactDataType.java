package common;

/**
 * The kind of value a ContactData holds, kept in a parcel by its name. No file of the build names
 * a kind.
 */
public enum ContactDataType {
}
