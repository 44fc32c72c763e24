package com.brilerel.app.receivers;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import o.AppContextProvider;

/**
 * A connectivity broadcast reaches NetworkChangeReceiver, which makes the application context known
 * first, as a process started for the broadcast needs.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkChangeReceiverTest {
    @Test
    public void connectivityBroadcastInstallsTheApplicationContext() {
        Application application = RuntimeEnvironment.getApplication();
        AppContextProvider.setContext(null);
        Intent connectivity = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);

        // NetworkStatusListener hears the same action, so the receiver that the manifest registers
        // for it is run alone.
        BroadcastReceiver receiver = null;
        for (BroadcastReceiver registered : shadowOf(application).getReceiversForIntent(connectivity)) {
            if (registered instanceof NetworkChangeReceiver) {
                receiver = registered;
            }
        }
        assertNotNull(receiver);
        receiver.onReceive(application, connectivity);

        assertSame(application, AppContextProvider.getContext());
    }
}
