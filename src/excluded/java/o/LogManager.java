/*
 * Holds one shared instance whose delegate supplies the app logger. The static initialize and
 * isEnabled helpers both forward to that logger, and initialize always returns true.
 */
package o;

public final class LogManager implements Loggable {
    private static final LogManager INSTANCE = new LogManager();
    private final Loggable delegate = Providers.cached(Providers.of(new AppLoggerFactory()));

    public static boolean initialize() {
        INSTANCE.getLogger().initialize();
        return true;
    }

    public static boolean isEnabled() {
        return INSTANCE.getLogger().isEnabled();
    }

    public final AppLogger getLogger() {
        return (AppLogger) this.delegate.getValue();
    }

    @Override
    public final Object getValue() {
        return getLogger();
    }
}
