/*
 * Shared Runnable that does nothing, exposed as one eagerly created instance; the private
 * constructor blocks further instances.
 */
package o;

public final class NoOpRunnable implements Runnable {

    public static final NoOpRunnable INSTANCE;

    @Override
    public final void run() {
        // Intentionally empty
    }

    private NoOpRunnable() {
    }

    static {
        INSTANCE = new NoOpRunnable();
    }
}
