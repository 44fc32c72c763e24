/*
 * Keeps a map of registered listeners, each paired with its executor, and enables the shared
 * OrientationEventListener while entries exist. Both register and unregister hold lock, so changes
 * to the map and the enable or disable calls happen together.
 */
package o;

import android.view.OrientationEventListener;

import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class OrientationListenerManager {
    Object lock;
    OrientationEventListener orientationListener;
    Map<Listener, ListenerEntry> callbacks;
    boolean forceEnabled;

    /**
     * Registers a orientation listener.
     *
     * <p>The callback should be unregistered by {@link #unregister(Listener)}
     * after use.
     */
    public boolean register(Executor executor, Listener listener) {
        synchronized (lock) {
            // Registration is refused when orientation cannot be detected, unless forceEnabled is
            // set. Nothing is added in that case.
            if (!orientationListener.canDetectOrientation() && !forceEnabled) {
                return false;
            }

            // Registering the same listener again replaces its entry, and enable is called on
            // every successful registration.
            callbacks.put(listener, new ListenerEntry(listener, executor));
            orientationListener.enable();

            return true;
        }
    }

    /**
     * Unregisters a orientation listener.
     */
    public void unregister(Listener listener) {
        synchronized (lock) {
            ListenerEntry callbackEntry = callbacks.get(listener);
            if (callbackEntry != null) {
                callbackEntry.deactivate();
                callbacks.remove(listener);
            }

            // This runs even when the listener was not found. Unregistering an unknown listener
            // therefore still disables the sensor if the map is empty.
            if (callbacks.isEmpty()) {
                orientationListener.disable();
            }
        }
    }

    static class ListenerEntry {
        private final Listener listener;
        private final Executor executor;
        /**
         * Starts true and is cleared by unregister just before the entry is removed from the map.
         */
        private final AtomicBoolean active;

        ListenerEntry(Listener listener, Executor executor) {
            this.listener = listener;
            this.executor = executor;
            active = new AtomicBoolean(true);
        }

        void deactivate() {
            this.active.set(false);
        }
    }

    /**
     * The listener of orientation change.
     */
    public interface Listener {
    }
}
