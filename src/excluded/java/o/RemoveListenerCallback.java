/*
 * Callback that removes one listener from the registry's listener collection once a status
 * arrives; the Status is not inspected, so any status removes it.
 */
package o;

import com.google.android.gms.common.api.Status;

final class RemoveListenerCallback implements StatusNotifier.Callback {
    final ListenerRegistry owner;
    final Listener listener;

    @Override
    public final void onStatusReceived(Status status) {
        ListenerRegistry.getListeners(owner).remove(listener);
    }

    RemoveListenerCallback(ListenerRegistry registry, Listener listener) {
        owner = registry;
        this.listener = listener;
    }
}
