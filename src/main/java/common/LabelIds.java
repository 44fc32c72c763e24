package common;

/**
 * The forms in which the app names its lead entity.
 */
public enum LabelIds {
    Default
}
