/*
 * Process-wide singleton that gets its Session through a delegate built from a SessionSource and
 * then wrapped. The static helpers forward availability, enabled and ready checks, and start, to
 * that session.
 */
package o;

public final class SessionHolder implements Loggable {
    private static final SessionHolder instance = new SessionHolder();
    private final Loggable delegate;

    public SessionHolder() {
        Loggable directDelegate = Delegates.create(new SessionSource());
        this.delegate = Delegates.wrap(directDelegate);
    }

    public static boolean isAvailable() {
        return instance.getSession().isAvailable();
    }

    public static boolean isEnabled() {
        return instance.getSession().isEnabled();
    }

    public static boolean start() {
        instance.getSession().start();
        // Returns true whatever start did, so callers learn nothing about its outcome.
        return true;
    }

    public static boolean isReady() {
        return instance.getSession().isReady();
    }

    public final Session getSession() {
        // Casts what the delegate yields; anything other than a Session throws ClassCastException.
        return (Session) this.delegate.get();
    }

    @Override // o.Loggable
    public final Object get() {
        return getSession();
    }
}
