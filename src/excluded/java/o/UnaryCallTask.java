/*
 * Call task that, when invoked with a client, runs the notifier's register call with a Void result
 * callback. The wrapper, the feature array, the connection flag and the method key are handed to
 * BaseCallTask.
 */
package o;

import android.os.RemoteException;

import com.google.android.gms.common.Feature;

final class UnaryCallTask extends BaseCallTask {

    final ListenerHolder.Notifier notifier;

    UnaryCallTask(ListenerHolder.Notifier notifier, Wrapper wrapper,
                  Feature[] features, boolean requiresConnection, int methodKey) {
        super(wrapper, features, requiresConnection, methodKey);
        this.notifier = notifier;
    }

    @Override
    protected final void invoke(ApiClient.Client client,
                                  ResultCallback<Void> callback)
            throws RemoteException {
        ListenerHolder.Notifier.getRegisterCall(notifier).call(client, callback);
    }
}
