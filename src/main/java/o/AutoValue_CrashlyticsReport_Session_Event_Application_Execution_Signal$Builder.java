/*
 * Lazily created singleton. The private constructor blocks instantiation from outside the class,
 * and getInstance creates the instance on its first call and returns that same object on every
 * later call.
 */
package o;

public final class AutoValue_CrashlyticsReport_Session_Event_Application_Execution_Signal$Builder {
    private static AutoValue_CrashlyticsReport_Session_Event_Application_Execution_Signal$Builder instance;

    private AutoValue_CrashlyticsReport_Session_Event_Application_Execution_Signal$Builder() {
    }

    public static AutoValue_CrashlyticsReport_Session_Event_Application_Execution_Signal$Builder getInstance() {
        synchronized (AutoValue_CrashlyticsReport_Session_Event_Application_Execution_Signal$Builder.class) {
            // The null check runs under the class lock, so two threads cannot both create an
            // instance.
            if (AutoValue_CrashlyticsReport_Session_Event_Application_Execution_Signal$Builder.instance == null) {
                AutoValue_CrashlyticsReport_Session_Event_Application_Execution_Signal$Builder.instance = new AutoValue_CrashlyticsReport_Session_Event_Application_Execution_Signal$Builder();
            }
            return AutoValue_CrashlyticsReport_Session_Event_Application_Execution_Signal$Builder.instance;
        }
    }
}
