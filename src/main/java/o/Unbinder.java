package o;

/**
 * Schedules a runnable after a delay and cancels a scheduled one.
 */
public interface Unbinder {
    void cancel(Runnable runnable);

    void schedule(long delay, Runnable runnable);
}
