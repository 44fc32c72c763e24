/*
 * Unary call whose doCall runs the notifier's unregister call against the given client, reporting
 * through a Boolean result callback.
 */
package o;

import android.os.RemoteException;

final class UnaryCallAdapter extends BaseUnaryCall {

    final ListenerHolder.Notifier notifier;

    UnaryCallAdapter(ListenerHolder.Notifier notifier, Wrapper.Holder holder) {
        super(holder);
        this.notifier = notifier;
    }

    @Override
    protected final void doCall(ApiClient.Client client, ResultCallback<Boolean> callback)
            throws RemoteException {
        ListenerHolder.Notifier.getUnregisterCall(notifier).call(client, callback);
    }
}
