/*
 * Keeps listeners in insertion order, creating the list on the first add, and runs them as a chain
 * of checks over one string.
 */
package o;

import java.util.ArrayList;

public class ResultListenerRegistry
{
    private java.util.List<ResultListener> listeners;
    
    public void addListener(final ResultListener resultListener) {
        if (this.listeners == null) {
            this.listeners = new ArrayList<ResultListener>();
        }
        this.listeners.add(resultListener);
    }
    
    /**
     * Stops at the first invalid result and returns it, so later listeners are not called; with no
     * listeners, or all valid, returns ValidationResult(true, null).
     */
    public ValidationResult dispatch(final String s) {
        java.util.List<ResultListener> list2;
        final java.util.List<ResultListener> list = list2 = this.listeners;
        if (list == null) {
            list2 = new ArrayList<ResultListener>();
        }
        for (final ResultListener resultListener : list2) {
            final ValidationResult result = resultListener.onResult(s);
            if (!result.isValid()) {
                return result;
            }
        }
        return new ValidationResult(true, null);
    }
}
