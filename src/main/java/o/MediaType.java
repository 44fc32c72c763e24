/*
 * Enum with three constants separating no media, general media and documents.
 */
package o;

public enum MediaType {
    NO_MEDIA,
    MEDIA,
    DOCUMENT
}
