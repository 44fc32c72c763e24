/*
 * Abstract base that holds a listener registry key fixed at construction and leaves subclasses to
 * run a call on a client, reporting a Boolean through a callback.
 */
package core;

import android.os.RemoteException;

public abstract class ApiCallAdapter<A extends ApiDefinition.Client, L> {
    private final ListenerRegistry.Key listenerHolder;

    protected ApiCallAdapter(ListenerRegistry.Key<L> listenerKey) {
        listenerHolder = listenerKey;
    }

    protected abstract void run(A client, FetchCallback<Boolean> callback) throws RemoteException;

    public ListenerRegistry.Key<L> getListenerHolder() {
        return listenerHolder;
    }

}
