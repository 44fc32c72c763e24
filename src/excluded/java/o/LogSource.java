/*
 * Builds a Loggable at construction by passing a new readResource through two canLog calls, and
 * exposes its value as a nativeCoreFile. getLatestValue reads a long from the single static
 * instance.
 */
package o;

public final class LogSource implements Loggable {
    private static final LogSource INSTANCE = new LogSource();
    private final Loggable logger;

    public LogSource() {
        Loggable themeLogData = canLog.ICustomTabsCallback(new readResource());
        this.logger = canLog.extraCallback(themeLogData);
    }

    public static long getLatestValue() {
        return INSTANCE.getLog().ICustomTabsCallback();
    }

    public final nativeCoreFile getLog() {
        return (nativeCoreFile) this.logger.onNavigationEvent();
    }

    @Override // o.Loggable
    public final Object onNavigationEvent() {
        return getLog();
    }
}
