package com.brilerel.app.listeners;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import o.AppContextProvider;

/**
 * GPSStatusListener hears provider changes; location counts as off only when both the GPS and the
 * network provider are off.
 */
@RunWith(RobolectricTestRunner.class)
public class GPSStatusListenerTest {
    private final Application application = RuntimeEnvironment.getApplication();

    private boolean logged(String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GPSStatusListener")) {
            if (item.msg.contains(text)) return true;
        }
        return false;
    }

    private void setProviders(boolean gps, boolean network) {
        LocationManager manager = application.getSystemService(LocationManager.class);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, gps);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, network);
        ShadowLog.clear();
    }

    @Test
    public void providerChangeIsHeardAndInstallsTheApplicationContext() {
        AppContextProvider.setContext(null);
        setProviders(false, false);

        application.sendBroadcast(new Intent(LocationManager.PROVIDERS_CHANGED_ACTION));
        shadowOf(Looper.getMainLooper()).idle();

        assertSame(application, AppContextProvider.getContext());
        assertTrue(logged("GPS IS TURNED OFF"));
    }

    @Test
    public void eitherProviderOnCountsAsOn() {
        setProviders(false, true);
        new GPSStatusListener().onReceive(application, new Intent(LocationManager.PROVIDERS_CHANGED_ACTION));
        assertTrue(logged("GPS IS TURNED ON"));
    }
}
