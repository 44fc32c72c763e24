/*
 * Base class whose trace-name hooks all return null; subclasses override the ones they need.
 */
package o;

public class ActionCodeEmailInfo<T> {
	protected String getTraceCounterName() {
		return null;
	}

	protected String getTraceClassName() {
		return null;
	}

	protected String getTraceKey() {
		return null;
	}
}
