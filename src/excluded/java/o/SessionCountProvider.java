/*
 * Singleton ValueSupplier whose get() returns the current SessionStats session count, narrowed to
 * int and boxed as an Integer.
 */
package o;

public final class SessionCountProvider implements ValueSupplier {
    public static final SessionCountProvider INSTANCE = new SessionCountProvider();

    private SessionCountProvider() {
    }

    @Override
    public final Object get() {
        SessionCountCallback callback = SessionCountHooks.callback;
        return Integer.valueOf((int) SessionStats.getSessionCount());
    }
}
