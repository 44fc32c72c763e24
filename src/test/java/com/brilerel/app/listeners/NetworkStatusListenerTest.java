package com.brilerel.app.listeners;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

import o.AppContextProvider;

/**
 * NetworkStatusListener hears connectivity broadcasts and logs whether the device is connected; a
 * network still connecting counts as connected, and no active network as not connected.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkStatusListenerTest {
    private final Application application = RuntimeEnvironment.getApplication();

    private void setActiveNetwork(NetworkInfo info) {
        shadowOf(application.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(info);
    }

    @Test
    public void broadcastIsHeardAndInstallsTheApplicationContext() {
        AppContextProvider.setContext(null);

        application.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();

        assertSame(application, AppContextProvider.getContext());
        boolean connected = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("NetworkStatusListener")) {
            connected |= item.msg.contains("CONNECTED TO INTERNET") && !item.msg.contains("NOT CONNECTED");
        }
        assertTrue(connected);
    }

    @Test
    public void connectingCountsAsConnectedAndNoNetworkAsNot() {
        NetworkStatusListener listener = new NetworkStatusListener();
        setActiveNetwork(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTING,
                ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE, true, NetworkInfo.State.CONNECTING));
        assertTrue(listener.isConnected(application));

        setActiveNetwork(null);
        assertFalse(listener.isConnected(application));
    }
}
