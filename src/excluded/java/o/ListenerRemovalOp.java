/*
 * Removes a listener's entry from the client's listener map and unregisters it there, completing
 * the shared task with false when no entry exists.
 */
package o;

import android.os.RemoteException;

import com.google.android.gms.common.Feature;

public final class ListenerRemovalOp extends ApiCallRunner {
	public final ListenerHolder.ListenerKey listenerKey;

	public ListenerRemovalOp(ListenerHolder.ListenerKey listenerKey, FirebaseRemoteConfig$$Lambda$11 fetchCallback) {
		super(4, fetchCallback);
		this.listenerKey = listenerKey;
	}
	@Override
	public final void doExecute(ClientConnection client) throws RemoteException {
		// The entry is taken out of the map before unregistering, so a later lookup with the same
		// key finds nothing.
		TaskBundle taskBundle = (TaskBundle)client.getListeners().remove(this.listenerKey);
		if (taskBundle != null) {
			taskBundle.unregisterer.unregister(client.getClientInstance(), this.taskSource);
			taskBundle.runner.clearListener();
			return;
		}
		// No registered entry means nothing was removed, so the task reports false right away.
		this.taskSource.setResult(false);
	}
	@Override
	public final void onComplete(TaskSource taskSource, boolean z) {
		// Do nothing
	}
	@Override
	public final boolean canRun(ClientConnection client) {
		// Runnable only while the entry exists and its runner is still listening.
		boolean b = false;
		TaskBundle taskBundle = (TaskBundle)client.getListeners().get(this.listenerKey);
		if (taskBundle != null) {
			if (taskBundle.runner.isListening()) {
				b = true;
			}
		}
		return b;
	}
	@Override
	public final Feature[] getRequiredFeatures(ClientConnection client) {
		TaskBundle taskBundle = (TaskBundle)client.getListeners().get(this.listenerKey);
		if (taskBundle == null) {
			// A missing entry yields null rather than an empty feature array.
			return null;
		}
		return taskBundle.runner.getRequiredFeatures();
	}
}
