/*
 * On each connectivity-change broadcast, asks NetworkUtils whether the device is online and passes
 * that boolean to a ConnectivityListener if one is held. Broadcasts with other actions are
 * ignored.
 */
package com.brilerel.app.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import o.AppContext;
import common.NetworkUtils;

public class NetworkChangeReceiver extends BroadcastReceiver {
    private ConnectivityListener listener;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Initialises the app context first on every broadcast, before any action is checked.
        AppContext.init(context);
        if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
            notifyConnectivity(context);
        }
    }

    private void notifyConnectivity(Context context) {
        // Copies the field into a local so the null check and the call use the same reference.
        ConnectivityListener listener = this.listener;
        if (listener != null) {
            listener.onConnectivityChanged(isConnected(context));
        }
    }

    private boolean isConnected(Context context) {
        return NetworkUtils.isOnline(context);
    }

    public interface ConnectivityListener {
        public void onConnectivityChanged(boolean isConnected);
    }
}
