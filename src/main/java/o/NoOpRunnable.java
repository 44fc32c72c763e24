package o;

/**
 * A no-op runnable that does nothing when run.
 */
public final class NoOpRunnable implements Runnable {

    /**
     * Shared singleton; the private constructor prevents other instances.
     */
    public static final NoOpRunnable INSTANCE = new NoOpRunnable();

    private NoOpRunnable() {
    }

    @Override
    public final void run() {
    }
}
