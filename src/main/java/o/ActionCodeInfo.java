/*
 * Singleton subclass that supplies the trace class name and key for foreground event counts, and
 * keeps the base's null counter name.
 */
package o;

public final class ActionCodeInfo extends ActionCodeEmailInfo<Long> {
    private static ActionCodeInfo instance = null;

    private ActionCodeInfo() {
	}

	public static ActionCodeInfo getInstance() {
		ActionCodeInfo current;
		// Takes the class lock on every call, not only the first.
		synchronized (ActionCodeInfo.class) {
			if (instance == null) {
				instance = new ActionCodeInfo();
			}
			current = instance;
		}
		return current;
	}

	@Override
	protected final String getTraceClassName() {
		return "com.google.firebase.perf.TraceEventCountForeground";
	}

	@Override
	protected final String getTraceKey() {
		return "fpr_rl_trace_event_count_fg";
	}

}
