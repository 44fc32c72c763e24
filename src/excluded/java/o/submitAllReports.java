/*
 * Process-wide singleton, created when the class loads, around a Loggable built from a
 * CrashlyticsController$2$1 through two canLog calls. Both static methods go through
 * extraCallbackWithResult, which casts that Loggable's value to writeNonFatalException;
 * onMessageChannelReady returns true whatever extraCallback does.
 */
package o;

public final class submitAllReports implements Loggable {
    private static final submitAllReports extraCallbackWithResult = new submitAllReports();
    private final Loggable onMessageChannelReady;

    public submitAllReports() {
        this.onMessageChannelReady = canLog.extraCallback(canLog.ICustomTabsCallback(new CrashlyticsController$2$1()));
    }

    public static boolean extraCallback() {
        return extraCallbackWithResult.extraCallbackWithResult().ICustomTabsCallback();
    }

    public static boolean onMessageChannelReady() {
        extraCallbackWithResult.extraCallbackWithResult().extraCallback();
        return true;
    }

    public final writeNonFatalException extraCallbackWithResult() {
        return (writeNonFatalException) onMessageChannelReady.onNavigationEvent();
    }

    @Override
    public final Object onNavigationEvent() {
        return extraCallbackWithResult();
    }
}
