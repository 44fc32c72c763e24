/*
 * Watches connectivity broadcasts through one process-wide receiver and passes each change to
 * registered listeners as onAvailable or onLost. getInstance creates the singleton and registers
 * the receiver once, and the listener list exists only after registration succeeds. Notifying,
 * adding and removing all lock on the instance.
 */
package o;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.List;

import common.NetworkUtils;

public class NetworkMonitor {
    /**
     * The class lock keeps creation and registration to one time even when called from several
     * threads.
     */
    public static NetworkMonitor getInstance() {
        NetworkMonitor networkMonitor;
        synchronized (NetworkMonitor.class) {
            if (instance == null) {
                instance = new NetworkMonitor();
                instance.register();
            }
            networkMonitor = instance;
        }
        return networkMonitor;
    }
    private static NetworkMonitor instance;

    public interface Listener {
        void onAvailable();

        void onLost();
    }

    /**
     * Null until register succeeds; notifying and removing then do nothing.
     */
    private List<Listener> listeners;
    private boolean ignoreFirst = true;
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The first broadcast arrives right after registering and is skipped
            if (NetworkMonitor.this.ignoreFirst) {
                NetworkMonitor.this.ignoreFirst = false;
            } else {
                NetworkMonitor.this.notifyListeners(NetworkUtils.isConnected(context));
            }
        }
    };

    private NetworkMonitor() {
        this.listeners = null;
    }


    private void notifyListeners(boolean connected) {
        synchronized (this) {
            if (this.listeners == null) {
                return;
            }
            // Iterates a copy so a listener that adds or removes listeners in its callback does
            // not break the loop; an exception from one listener is swallowed so the rest are
            // still called.
            for (Listener listener : new ArrayList<Listener>(this.listeners)) {
                try {
                    if (connected) {
                        listener.onAvailable();
                    } else {
                        listener.onLost();
                    }
                } catch (Exception unused) {
                }
            }
        }
    }

    private void register() {
        try {
            // If registration throws, listeners stays null and no changes are delivered.
            AppContextProvider.getContext().registerReceiver(this.receiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
            this.listeners = new ArrayList();
        } catch (Exception unused) {
        }
    }

    public void addListener(Listener listener) {
        synchronized (this) {
            if (listener == null) {
                return;
            }
            // Duplicates are ignored, so each listener gets one call per change.
            if (!this.listeners.contains(listener)) {
                this.listeners.add(listener);
            }
        }
    }

    public void removeListener(Listener listener) {
        synchronized (this) {
            if (this.listeners == null) {
                return;
            }
            try {
                this.listeners.remove(listener);
            } catch (Exception unused) {
            }
        }
    }
}
