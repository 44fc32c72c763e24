package common;

/**
 * Which entry of a phone contact a ContactData holds, kept in a parcel by its name. No file of the
 * build names an entry.
 */
public enum ContactSchema {
}
