/*
 * Adapts a success callback into a cancel notification: the value given to onSuccess is ignored
 * and the wrapped listener's onCanceled is called.
 */
package o;

final class CancelSignalAdapter implements SuccessListener {
    final OnCanceledListener listener;

    CancelSignalAdapter(SimpleCancelTrigger trigger, OnCanceledListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onSuccess(Object obj) {
        this.listener.onCanceled();
    }
}
