/*
 * Process-wide base for binding and unbinding services: getInstance lazily creates one shared
 * ConnectionManager under LOCK, and subclasses implement bind and unbind for a ServiceConfig.
 */
package o;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.HandlerThread;

import java.util.concurrent.Executor;

public abstract class ConnectionTracker {

    private static ConnectionManager connectionManager;
    private static boolean useHandlerThread = false;
    static HandlerThread handlerThread;
    private static final Object LOCK = new Object();

    private static int flags = 4225;

    /**
     * Creates and starts the thread once under LOCK; later calls return the same started thread.
     */
    public static HandlerThread getHandlerThread() {
        synchronized (LOCK) {
            if (handlerThread != null) {
                return handlerThread;
            } else {
                handlerThread = new HandlerThread("GoogleApiHandler", 9);
                handlerThread.start();
                return handlerThread;
            }
        }
    }

    /**
     * Stores the application context rather than the caller's; useHandlerThread is false and never
     * changed in this class, so the main looper is used.
     */
    public static ConnectionTracker getInstance(Context context) {
        synchronized (LOCK) {
            if (connectionManager == null) {
                connectionManager = new ConnectionManager(context.getApplicationContext(),
                        useHandlerThread ? ConnectionTracker.getHandlerThread().getLooper() : context.getMainLooper());
            }
        }
        return connectionManager;
    }

    /**
     * Packs the service identity and flags into a ServiceConfig and delegates to the abstract
     * overload.
     */
    public final void unbindService(String packageName, String name, int i, ServiceConnection connection,
                                    String s2, boolean z) {
        ServiceConfig serviceConfig = new ServiceConfig(packageName, name, i, z);
        unbindService(serviceConfig, connection, s2);
    }

    public static int getFlags() {
        return flags;
    }

    protected abstract void unbindService(ServiceConfig serviceConfig, ServiceConnection connection, String s);
    protected abstract boolean bindService(ServiceConfig serviceConfig, ServiceConnection connection, String s, Executor executor);
}
