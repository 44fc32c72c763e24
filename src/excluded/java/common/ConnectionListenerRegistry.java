/*
 * Keeps pending listeners and task callbacks in synchronized weak maps, each with a boolean flag,
 * and fails them with a Status. On connection loss every entry is failed; on cancellation only
 * entries flagged true are. Each added entry also gets a hook on its task or status, and the
 * static accessors expose both maps to other classes in the package.
 */
package common;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public final class ConnectionListenerRegistry {
	/**
	 * Weak keys let an entry drop out once nothing else references it; the value is the flag
	 * passed when it was added.
	 */
	private final Map listeners = Collections.synchronizedMap(new WeakHashMap<>());
	private final Map callbacks = Collections.synchronizedMap(new WeakHashMap<>());

	private final void dispatchStatus(boolean isTransient, Status aliasAuthException) {
		Map copyListeners;
		synchronized(listeners) {
			// Copies under the map's own lock, because iterating a synchronized map needs manual
			// locking; the failures are then sent without holding it.
			copyListeners = new HashMap(listeners);
		}
		Map copyCallbacks;
		synchronized(callbacks) {
			copyCallbacks = new HashMap(callbacks);
		}

		Iterator iterator;
		Map.Entry entry;
		Listener metadata;
		FetchCallback callback;
		// Entries flagged false are only notified when every entry is to be notified
		iterator = copyListeners.entrySet().iterator();
		while(iterator.hasNext()) {
			entry = (Map.Entry) iterator.next();
			if (isTransient || (Boolean)entry.getValue()) {
				metadata = (Listener)entry.getKey();
				metadata.forceFailure(aliasAuthException);
			}
		}
		iterator = copyCallbacks.entrySet().iterator();
		while(iterator.hasNext()) {
			entry = (Map.Entry) iterator.next();
			if (isTransient || (Boolean)entry.getValue()) {
				callback = (FetchCallback)entry.getKey();
				// Callbacks get the status wrapped in an ApiException, while listeners receive the
				// bare status through forceFailure.
				callback.trySetException(new ApiException(aliasAuthException));
			}
		}
	}

	final void onConnectionLost(int cause, String lastReason) {
		StringBuilder builder = new StringBuilder("The connection to Google Play services was lost");
		// Causes 1 and 3 add a specific reason and any other cause keeps just the base sentence;
		// e.g. cause 2 with reason "x" gives "The connection to Google Play services was lost Last
		// reason for disconnect: x".
		if (cause == 1) {
			builder.append(" due to service disconnection.");
		} else if (cause == 3) {
			builder.append(" due to dead object exception.");
		}
		if (lastReason != null) {
			builder.append(" Last reason for disconnect: ").append(lastReason);
		}

		String errorMessage = builder.toString();
		dispatchStatus(true, new Status(20, errorMessage));
	}

	final void putCallback(FetchCallback callback, boolean canceledOnPermissionRevoked) {
		callbacks.put(callback, canceledOnPermissionRevoked);
		callback.getTask().addOnCompleteListener(new RemoveListenerOnComplete(this, callback));
	}

	final void putListener(Listener metadata, boolean canceledOnPermissionRevoked) {
		listeners.put(metadata, canceledOnPermissionRevoked);
		metadata.addStatusListener(new RemoveListenerOnStatus(this, metadata));
	}

	public final void notifyCanceled() {
		// Passing false limits the failure to entries registered with a true flag.
		dispatchStatus(false, ApiStatuses.CANCELED);
	}

	final boolean hasListeners() {
		return !this.listeners.isEmpty() || !this.callbacks.isEmpty();
	}

	static Map listenersOf(ConnectionListenerRegistry registrar) {
		return registrar.listeners;
	}

	static Map callbacksOf(ConnectionListenerRegistry registrar) {
		return registrar.callbacks;
	}
}
