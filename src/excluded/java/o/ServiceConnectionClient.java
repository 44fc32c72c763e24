/*
 * Binds to an Android service, either by explicit component or by package and action, and exposes
 * that binding through the client interfaces it implements. Connection state lives in connecting
 * and binder. connect sets connecting from bindService, and the ServiceConnection callbacks post
 * their updates to the handler, so these fields are written on the handler's thread, where the
 * checked methods also read them. A refused bind is reported to failureListener. The sign-in,
 * scope, version and feature methods return fixed empty, zero or false values.
 */
package o;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;

public final class ServiceConnectionClient implements ConfigValue.Default, ServiceConnection {
    private Context context;
    private Handler handler;
    private ConnectionCallbacks callbacks;
    private ConnectionFailureListener failureListener;
    private String action;
    private ComponentName componentName;
    private String packageName;
    private String scope;
    private boolean connecting;
    private IBinder binder;
    private String lastReason;

    public ServiceConnectionClient(Context context, Handler handler, String packageName, String action,
                                   ComponentName componentName, ConnectionCallbacks callbacks,
                                   ConnectionFailureListener failureListener) {
        this.context = context;
        this.handler = handler;
        this.packageName = packageName;
        this.action = action;
        this.componentName = componentName;
        this.callbacks = callbacks;
        this.failureListener = failureListener;
    }

    /**
     * Throws IllegalStateException unless called on the thread of the handler's looper. connect,
     * disconnect, disconnectWithReason, isConnected and isConnecting all start with this check.
     */
    private final void checkHandlerThread() {
        if (Thread.currentThread() != this.handler.getLooper().getThread()) {
            throw new IllegalStateException("This method should only run on the NonGmsServiceBrokerClient's handler thread.");
        }
    }

    @Override
    public final String getEndpointPackageName() {
        String packageName = this.packageName;
        if (packageName != null) {
            return packageName;
        }
        Preconditions.checkNotNull(this.componentName);
        return this.componentName.getPackageName();
    }

    @Override
    public final void disconnect() {
        checkHandlerThread();
        String.valueOf(binder);
        // unbindService throws IllegalArgumentException when this connection is not registered,
        // for example after a refused bind, so that exception is ignored and the state below is
        // still cleared.
        try {
            this.context.unbindService(this);
        } catch (IllegalArgumentException illegalArgumentException) {
            // ignore the exception
        }
        this.connecting = false;
        this.binder = null;
    }

    @Override
    public final void connect(BaseClient.ConnectCallbacks progressCallbacks) {
        checkHandlerThread();
        String.valueOf(binder);
        // An existing binding is torn down first, and the reason is recorded as the last
        // disconnect message.
        if (isConnected()) {
            try {
                disconnectWithReason("connect() called when already connected");
            } catch (Exception e) {
            }
        }
        boolean bound;
        try {
            Intent intent = new Intent();
            ComponentName componentName = this.componentName;
            // An explicit component takes precedence; package and action are used only when it is
            // null.
            if (componentName != null) {
                intent.setComponent(componentName);
            } else {
                intent.setPackage(packageName).setAction(action);
            }
            // connecting is true only if bindService accepted the request, and binder stays null
            // until onServiceConnected runs on the handler.
            bound = this.connecting = this.context.bindService(intent, this, ConnectionTracker.getDefaultBindFlags());
        } catch (SecurityException securityException) {
            // Clears state before rethrowing so a refused bind does not leave connecting set.
            this.connecting = false;
            this.binder = null;
            throw securityException;
        }
        if (!bound) {
            this.binder = null;
            // bindService returned false, so the failure listener is given a ConnectionResult
            // built with code 16.
            this.failureListener.onConnectionFailed(new ConnectionResult(16));
        }
        String.valueOf(binder);
    }

    @Override
    public final boolean isConnected() {
        checkHandlerThread();
        return this.binder != null;
    }

    @Override
    public final Set<Scope> getScopesForConnectionlessNonSignIn() {
        return Collections.emptySet();
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // The binder is stored on the handler thread before callbacks.onConnected runs, so
        // isConnected is already true inside that callback.
        handler.post(() -> {
            this.connecting = false;
            this.binder = iBinder;
            String.valueOf(iBinder);
            this.callbacks.onConnected(new Bundle());
        });
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        // Clears the binder and reports suspension with cause 1. The binding itself is not unbound
        // here.
        handler.post(() -> {
            this.connecting = false;
            this.binder = null;
            this.callbacks.onConnectionSuspended(1);
        });
    }

    @Override
    public final boolean isConnecting() {
        checkHandlerThread();
        return this.connecting;
    }

    @Override
    public final void disconnectWithReason(String str) {
        // The reason is stored before disconnect runs, so getLastDisconnectMessage returns it
        // afterwards.
        checkHandlerThread();
        this.lastReason = str;
        disconnect();
    }

    @Override
    public final int getMinApkVersion() {
        return 0;
    }

    @Override
    public final Feature[] getAvailableFeatures() {
        return new Feature[0];
    }

    @Override
    public final String getLastDisconnectMessage() {
        return this.lastReason;
    }

    @Override
    public final boolean requiresSignIn() {
        return false;
    }

    @Override
    public final boolean requiresAccount() {
        return false;
    }

    @Override
    public final void getRemoteService(AccountAccessor accountAccessor, Set<Scope> set) {
    }

    public final void setScope(String scope) {
        this.scope = scope;
    }

    @Override
    public final void onUserSignOut(BaseClient.SignOutCallbacks signOutCallbacks) {
    }
}
