package com.brilerel.app.workers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import androidx.work.WorkInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import core.LoginDetailsStore;
import o.LocationTracker;
import o.LocationTrackerService;
import o.PreferenceStore;
import o.WorkManagerTestSetup;

/**
 * The check-in tracking work, run by WorkManager: signed in and checked in, it starts the
 * tracking service; offline it schedules itself again, and stopping the tracker cancels that work.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckInLocationTrackingWorkerTest {
    private final Application context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        WorkManagerTestSetup.install(context);
        new PreferenceStore(context, "LOGIN_DETAILS").put("user-details", "{\"UserId\":\"u-1\"}");
        LoginDetailsStore.getInstance().loadFromPreferences(context);
    }

    @After
    public void tearDown() {
        LocationTracker.Companion.getOrCreateInstance().stopTracking(context);
        WorkManagerTestSetup.uninstall();
        LoginDetailsStore.getInstance().reset();
    }

    @Test
    public void startsTrackingOnlineAndWaitsOffline() throws Exception {
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        context.getSharedPreferences("CHECK_IN", Context.MODE_PRIVATE).edit().putBoolean("is_checked_in", true).commit();

        new CheckInLocationTrackingWorker(context, WorkManagerTestSetup.parameters()).doWork();
        Intent started = shadowOf(context).getNextStartedService();
        assertEquals(LocationTrackerService.class.getName(), started.getComponent().getClassName());

        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        new CheckInLocationTrackingWorker(context, WorkManagerTestSetup.parameters()).doWork();
        List<WorkInfo> tracking = WorkManagerTestSetup.byTag(context, "cico_location_tracking_request_tag");
        assertEquals(1, tracking.size());
        assertEquals(WorkInfo.State.ENQUEUED, tracking.get(0).getState());

        LocationTracker.Companion.getOrCreateInstance().stopTracking(context);
        tracking = WorkManagerTestSetup.byTag(context, "cico_location_tracking_request_tag");
        assertEquals(WorkInfo.State.CANCELLED, tracking.get(0).getState());
    }
}
