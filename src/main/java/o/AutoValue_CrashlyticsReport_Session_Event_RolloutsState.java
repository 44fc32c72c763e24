/*
 * Empty final class that declares no fields or methods.
 */
package o;

public final class AutoValue_CrashlyticsReport_Session_Event_RolloutsState {
}
