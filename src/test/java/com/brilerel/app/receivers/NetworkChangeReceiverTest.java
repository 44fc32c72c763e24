package com.brilerel.app.receivers;

import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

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

        application.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();

        assertSame(application, AppContextProvider.getContext());
    }
}
