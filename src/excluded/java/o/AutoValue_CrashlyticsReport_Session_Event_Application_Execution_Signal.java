/*
 * Hands out ImageHandler instances from one lazily created SignalFactory, keyed by ExecutionEvent.
 * Both create methods lock the class. The String form builds an ExecutionEvent from the name and
 * then calls the other form, which Java's reentrant monitors allow.
 */
package o;

public final class AutoValue_CrashlyticsReport_Session_Event_Application_Execution_Signal {
    private static SignalFactory factory;

    public static ImageHandler create(final String s) {
        synchronized (AutoValue_CrashlyticsReport_Session_Event_Application_Execution_Signal.class) {
            return create(ExecutionEvent.builder(s).build());
        }
    }

    public static ImageHandler create(final ExecutionEvent executionEvent) {
        synchronized (AutoValue_CrashlyticsReport_Session_Event_Application_Execution_Signal.class) {
            // The factory is created on the first call and reused by every later call.
            if (AutoValue_CrashlyticsReport_Session_Event_Application_Execution_Signal.factory == null) {
                AutoValue_CrashlyticsReport_Session_Event_Application_Execution_Signal.factory = new SignalFactory(null);
            }
            return (ImageHandler) AutoValue_CrashlyticsReport_Session_Event_Application_Execution_Signal.factory.get(executionEvent);
        }
    }
}
