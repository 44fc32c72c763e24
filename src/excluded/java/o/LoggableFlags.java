/*
 * Exposes a process-wide flags holder through one static instance. Its value comes from a
 * DefaultLogger that Loggers wraps and caches, and isEnabled reads the enabled state from that
 * holder.
 */
package o;

public final class LoggableFlags implements Loggable {
    private static final LoggableFlags INSTANCE = new LoggableFlags();
    private final Loggable loggable = Loggers.cache(Loggers.wrap(new DefaultLogger()));

    public static boolean isEnabled() {
        return INSTANCE.getFlags().isEnabled();
    }

    public final FlagsHolder getFlags() {
        return (FlagsHolder) this.loggable.get();
    }

    @Override
    public final Object get() {
        return getFlags();
    }
}
