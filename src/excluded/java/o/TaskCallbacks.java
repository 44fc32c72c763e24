package o;

/**
 * Holds the process-wide task callback, starting from a no-op default.
 */
public final class TaskCallbacks {
    private static final TaskCallback DEFAULT = new NoOpTaskCallback(null);
    /**
     * Volatile so a reader on any thread sees the latest callback without locking.
     */
    private static volatile TaskCallback current = DEFAULT;

    /**
     * Returns the current callback, which starts out as DEFAULT.
     */
    public static TaskCallback getCurrent() {
        return current;
    }
}
