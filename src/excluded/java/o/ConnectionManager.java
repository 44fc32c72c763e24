/*
 * Shares service bindings among callers: each ServiceConfig maps to one ConnectionStatus that
 * holds every ServiceConnection bound to it. bindService creates and starts that status on first
 * use, or adds the caller to an existing one. unbindService removes the caller and, once none
 * remain, posts a delayed message to the handler, so a quick rebind can reuse the binding. All map
 * access happens while synchronized on connectionStatuses, and the static accessors expose the
 * manager's private state to package code.
 */
package o;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.HashMap;
import java.util.concurrent.Executor;

final class ConnectionManager extends ConnectionTracker {
    /**
     * Keyed by ServiceConfig, so the config's equals and hashCode decide which callers share a
     * binding. Also used as the lock for every read and write.
     */
    private final HashMap<ServiceConfig, ConnectionStatus> connectionStatuses;
    private final Context applicationContext;
    private final ConnectionHandlerCallback handlerCallback;
    private volatile Handler handler;
    // Delay before an unused connection is released.
    private final long unbindDelayMillis;
    private final ConnectionStub connectionStub;
    /**
     * Five minutes in milliseconds. Here it is read only through getBindTimeoutMillis.
     */
    private final long bindTimeoutMillis;

    ConnectionManager(Context context, Looper looper) {
        this.connectionStatuses = new HashMap<>();
        this.handlerCallback = new ConnectionHandlerCallback(this, null);
        // Keeps the application context rather than the caller's, so the stored context is not
        // tied to any single component.
        this.applicationContext = context.getApplicationContext();
        this.handler = new CallbackHandler(looper, handlerCallback);
        connectionStub = ConnectionStub.getInstance();
        this.unbindDelayMillis = 5000;
        this.bindTimeoutMillis = 300000;
    }

    @Override
    protected final void unbindService(ServiceConfig config, ServiceConnection conn, String tag) {
        Preconditions.checkNotNull(conn, "ServiceConnection must not be null");
        synchronized (connectionStatuses) {
            // A missing entry means nothing was ever bound for this config, or its entry has
            // already been removed, and unbinding then fails.
            ConnectionStatus status = connectionStatuses.get(config);
            if (status == null) {
                throw new IllegalStateException("Nonexistent connection status for service config: " + config.toString());
            }
            if (!status.hasConnection(conn)) {
                throw new IllegalStateException(
                        "Trying to unbind a GmsServiceConnection " + " that was not bound before.  config=" + config.toString());
            }
            status.removeConnection(conn, tag);
            // Only the last caller to leave schedules the release, posted as message 0 carrying
            // this config.
            if (status.isEmpty()) {
                Message msg = handler.obtainMessage(0, config);
                handler.sendMessageDelayed(msg, this.unbindDelayMillis);
            }
        }
    }

    @Override
    protected final boolean bindService(ServiceConfig config, ServiceConnection connection, String tag, Executor executor) {
        Preconditions.checkNotNull(connection, "ServiceConnection must not be null");
        synchronized (connectionStatuses) {
            ConnectionStatus connectionStatus = connectionStatuses.get(config);
            if (connectionStatus == null) {
                connectionStatus = new ConnectionStatus(this, config);
                connectionStatus.addConnection(connection, connection, tag);
                connectionStatus.startBind(tag, executor);
                connectionStatuses.put(config, connectionStatus);
            } else {
                // A new caller cancels any release still pending for this config, so a rebind
                // inside the delay keeps the existing binding.
                handler.removeMessages(0, config);
                // Binding the same ServiceConnection twice to one config is rejected instead of
                // being counted twice.
                if (connectionStatus.hasConnection(connection)) {
                    throw new IllegalStateException("Trying to bind a GmsServiceConnection that was already connected before.  config=" + config.toString());
                }
                connectionStatus.addConnection(connection, connection, tag);
                // State 1 is treated as already connected, so the new caller gets the stored
                // component name and binder at once. State 2 triggers a fresh bind, and any other
                // state only records the caller.
                switch (connectionStatus.getState()) {
                    case 1:
                        connection.onServiceConnected(connectionStatus.getComponentName(), connectionStatus.getBinder());
                        break;
                    case 2:
                        connectionStatus.startBind(tag, executor);
                        break;
                    default:
                        break;
                }
            }
            // Reports the status after any bind was started, for both new and reused entries.
            return connectionStatus.isBound();
        }
    }

    /**
     * These static accessors give package code that holds a manager reference access to its
     * private fields.
     */
    static HashMap<ServiceConfig, ConnectionStatus> getConnectionStatuses(ConnectionManager manager) {
        return manager.connectionStatuses;
    }

    static Context getApplicationContext(ConnectionManager manager) {
        return manager.applicationContext;
    }

    static long getBindTimeoutMillis(ConnectionManager manager) {
        return manager.bindTimeoutMillis;
    }

    static ConnectionStub getConnectionStub(ConnectionManager manager) {
        return manager.connectionStub;
    }

    static Handler getHandler(ConnectionManager manager) {
        return manager.handler;
    }
}
