package com.brilerel.app.offline.sync.workers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Looper;

import androidx.work.WorkInfo;

import java.util.List;

import o.ActivityHistory;
import o.LeadSyncer;
import o.LeadSyncerTest;
import o.OfflineSyncRequests;
import o.SyncMode;
import o.SyncSettings;
import o.SyncType;
import o.TaskListActivityTest;
import o.WorkManagerTestSetup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * The offline sync as the metadata sync service asks for it after a fetch (all types, up and
 * down): WorkManager runs the worker, which sends the lead kept on the device; its address is a
 * hidden lookup, so the lead stays waiting and the periodic syncs are turned off. Signed out,
 * the run sends nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineSyncWorkerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** WorkManager runs the work enqueued at once, on a validated network, with a lead kept unsent. */
    public static void runWorkOnlineWithAnUnsentLead(Application app) {
        WorkManagerTestSetup.installRunningWork(app);
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true));
        NetworkCapabilities validated = ShadowNetworkCapabilities.newInstance();
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), validated);
        LeadSyncerTest.keepUnsentLead(app);
    }

    @Before
    public void setUp() {
        runWorkOnlineWithAnUnsentLead(app);
    }

    @After
    public void tearDown() {
        WorkManagerTestSetup.uninstall();
        SyncSettings.getInstance().setEnabled(true);
    }

    @Test
    public void theRequestedSyncSendsTheKeptLeadAndKeepsItWhenTheSendFails() throws Exception {
        TaskListActivityTest.signIn("u1");

        OfflineSyncRequests.INSTANCE.startOfflineSync(SyncType.ALL, ActivityHistory.UP_AND_DOWN, SyncMode.MANUAL);
        shadowOf(Looper.getMainLooper()).idle();

        List<WorkInfo> runs = WorkManagerTestSetup.byTag(app, "OneTimeOfflineDataSyncRequestTag");
        assertEquals(1, runs.size());
        assertTrue(runs.get(0).getState().isFinished());
        assertEquals(1, new LeadSyncer().getPendingCount(app));
        assertFalse(SyncSettings.getInstance().isEnabled());
    }

    @Test
    public void signedOutTheRunSendsNothing() throws Exception {
        TaskListActivityTest.signIn("");
        OfflineSyncRequests.INSTANCE.startOfflineSync(SyncType.LEAD, ActivityHistory.UP, SyncMode.MANUAL);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(WorkManagerTestSetup.byTag(app, "OneTimeOfflineDataSyncRequestTag").get(0).getState().isFinished());
        assertTrue(SyncSettings.getInstance().isEnabled());
    }
}
