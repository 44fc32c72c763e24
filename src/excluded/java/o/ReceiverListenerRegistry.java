/*
 * Keeps a set of state listeners and a broadcast receiver for a fixed intent filter on the stored
 * context. The receiver is registered while any listener exists or a force flag is set, and
 * unregistered otherwise. Every change to the listeners or the flag runs under the object's lock
 * and then recomputes registration. notifyListeners passes a value to each listener from a copy of
 * the set; subclasses handle incoming intents in onReceive.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public abstract class ReceiverListenerRegistry {
    /**
     * Raw set of StateListener objects; being a HashSet, adding the same listener twice keeps one
     * entry.
     */
    protected final Set listeners = new HashSet();
    protected final EventLogger logger;
    private final IntentFilter intentFilter;
    private final Context context;
    private StateUpdateReceiver receiver = null;
    /**
     * Marked volatile, but written only inside the lock in setForceRegistered.
     */
    private volatile boolean forceRegistered = false;

    protected ReceiverListenerRegistry(EventLogger logger, IntentFilter intentFilter, Context context) {
        this.logger = logger;
        this.intentFilter = intentFilter;
        this.context = ContextUtils.getAppContext(context);
    }

    // Keeps the receiver registered only while it is forced on or listeners exist.
    private final void updateRegistration() {
        // Every caller holds the lock. The two conditions are exact opposites, so at most one
        // branch acts, and a receiver already in the wanted state is left alone.
        if (this.forceRegistered || !this.listeners.isEmpty()) {
            if (this.receiver == null) {
                StateUpdateReceiver newReceiver = new StateUpdateReceiver(this, null);
                this.receiver = newReceiver;
                this.context.registerReceiver(newReceiver, this.intentFilter);
            }
        }
        if (!this.forceRegistered && this.listeners.isEmpty()) {
            StateUpdateReceiver currentReceiver = this.receiver;
            if (currentReceiver != null) {
                this.context.unregisterReceiver(currentReceiver);
                // Cleared after unregistering so that isRegistered reports false and the next
                // listener gets a fresh receiver.
                this.receiver = null;
            }
        }
    }

    public final void unregisterListener(StateListener listener) {
        synchronized (this) {
            this.logger.log("unregisterListener");
            TaskStateChecker.checkNotNull(listener, "Unregistered Play Core listener should not be null.");
            // Removing a listener that was never added changes nothing but still rechecks
            // registration.
            this.listeners.remove(listener);
            updateRegistration();
        }
    }

    public final void setForceRegistered(boolean z) {
        synchronized (this) {
            this.forceRegistered = z;
            updateRegistration();
        }
    }

    protected abstract void onReceive(Context context, Intent intent);

    public final void notifyListeners(Object obj) {
        synchronized (this) {
            // Iterates a copy so a listener that registers or unregisters during its callback does
            // not disturb the loop. Such calls from the same thread succeed because the lock is
            // reentrant.
            Iterator it = new HashSet(this.listeners).iterator();
            while (it.hasNext()) {
                ((StateListener) it.next()).onStateUpdate(obj);
            }
        }
    }

    public final void registerListener(StateListener listener) {
        synchronized (this) {
            this.logger.log("registerListener");
            TaskStateChecker.checkNotNull(listener, "Registered Play Core listener should not be null.");
            this.listeners.add(listener);
            updateRegistration();
        }
    }

    /**
     * Reads receiver under the lock so the answer matches the last registration change.
     */
    public final boolean isRegistered() {
        boolean z;
        synchronized (this) {
            z = this.receiver != null;
        }
        return z;
    }
}
