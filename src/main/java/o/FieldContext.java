/*
 * Constants tagging the kind of field or context being handled.
 */
package o;

public enum FieldContext {
    LEAD_PHOTO_URL,
    CUSTOM_FIELD_SET,
    LEAD_CUSTOM_FIELD_SET,
    PREVIEW_FIELD,
    ACTIVITY_ATTACHMENT;

}
