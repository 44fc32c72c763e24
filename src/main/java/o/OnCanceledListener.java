/*
 * Single-method callback; CancelSignalAdapter calls onCanceled once a SimpleCancelTrigger has been
 * cancelled.
 */
package o;

public interface OnCanceledListener {
    void onCanceled();
}
