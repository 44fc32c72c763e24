/*
 * Empty final class declaring nothing beyond what it inherits from Object.
 */
package o;

public final class AutoValue_CrashlyticsReport_Session_Event_Application_Execution {
}
