package common;

/**
 * The forms in which the app names its lead entity (EntityLabels).
 */
public enum LabelForm {
    Default
}
