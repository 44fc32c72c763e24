/*
 * Lazily created single instance that supplies its base class with a background trace-event-count
 * key and class name.
 */
package o;

public final class Background extends ActionCodeEmailInfo<Long> {
    private static Background instance;

    private Background() {
    }

    @Override
    protected final String getTraceKey() {
        return "fpr_rl_trace_event_count_bg";
    }

    @Override
    protected final String getTraceClassName() {
        return "com.google.firebase.perf.TraceEventCountBackground";
    }

    public static Background getInstance() {
        Background current;
        // Creation and read both happen under the class lock, so concurrent first calls get the
        // same instance.
        synchronized (Background.class) {
            if (instance == null) {
                instance = new Background();
            }
            current = instance;
        }
        return current;
    }
}
