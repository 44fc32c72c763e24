package o;

/**
 * These defaults return null; subclasses override them to name their trace.
 */
class ActionCodeEmailInfo<T> {
	String getTraceCounterName() {
		return null;
	}

	String getTraceClassName() {
		return null;
	}

	String getTraceKey() {
		return null;
	}
}
