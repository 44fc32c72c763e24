/*
 * Runs two static calls on other classes, in fixed order, from initialize.
 */
package o;

public final class DataCollectionHelper {
    public static void initialize() {
        CrashlyticsUncaughtExceptionHandler$CrashListener.extraCallbackWithResult();
        IdManager.ICustomTabsCallback();
    }
}
