/*
 * Declares a final class with no fields, methods or constructors of its own.
 */
package o;

public final class AutoValue_CrashlyticsReport_FilesPayload$Builder {
}
