/*
 * Abstract factory whose subclasses build a Dialog for a given host; it also holds one
 * AggregatedObserver reference that callers set and read.
 */
package o;

import android.app.Dialog;

public abstract class DialogObserver {
    private AggregatedObserver observer;

    public abstract Dialog onCreateDialog(DialogHost host);

    public final AggregatedObserver getObserver() {
        return this.observer;
    }

    public final void setObserver(AggregatedObserver observer) {
        this.observer = observer;
    }
}
