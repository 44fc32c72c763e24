/*
 * Empty final class with no fields or methods of its own.
 */
package o;

public final class AutoValue_CrashlyticsReport_Session_Device {
}
