package common;

/**
 * What a field permission does to a field.
 */
public enum FieldAction {
    mask
}
