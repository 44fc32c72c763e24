/*
 * Exposes static queries that all go through one shared instance, created when the class loads.
 * The constructor passes a new doBackgroundInitializationAsync through canLog twice to get the
 * delegate. getCrashlyticsCore casts whatever the delegate's onNavigationEvent returns to
 * CrashlyticsCore, so every static call works on that object.
 */
package o;

public final class CrashHandler implements Loggable {
    private static final CrashHandler INSTANCE = new CrashHandler();
    private final Loggable delegate;

    public CrashHandler() {
        doBackgroundInitializationAsync task = new doBackgroundInitializationAsync();
        Loggable instance = canLog.ICustomTabsCallback(task);
        delegate = canLog.extraCallback(instance);
    }

    public static boolean handleUnsentReports() {
        INSTANCE.getCrashlyticsCore().onNavigationEvent();
        // The result does not depend on the call above; true is returned once that call completes.
        return true;
    }

    public static boolean hasPreviousCrash() {
        return INSTANCE.getCrashlyticsCore().onMessageChannelReady();
    }

    public static boolean isEnabled() {
        return INSTANCE.getCrashlyticsCore().extraCallback();
    }

    public static boolean isCrashReportingEnabled() {
        return INSTANCE.getCrashlyticsCore().extraCallbackWithResult();
    }

    public static boolean hasCrashReport() {
        return INSTANCE.getCrashlyticsCore().ICustomTabsCallback();
    }

    @Override
    public final Object onNavigationEvent() {
        return getCrashlyticsCore();
    }

    public final CrashlyticsCore getCrashlyticsCore() {
        return (CrashlyticsCore) delegate.onNavigationEvent();
    }
}
