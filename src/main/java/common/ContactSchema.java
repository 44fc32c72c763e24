package common;

/**
 * Which entry of a phone contact a ContactData holds, kept in a parcel by its name.
 */
public enum ContactSchema {
}
