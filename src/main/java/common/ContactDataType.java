package common;

/**
 * The kind of value a ContactData holds, kept in a parcel by its name.
 */
public enum ContactDataType {
}
