package com.brilerel.app.workers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;

import androidx.work.WorkInfo;

import java.util.List;

import o.WorkManagerTestSetup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The data sync, run by WorkManager: offline it syncs nothing and enqueues its periodic request
 * again.
 */
@RunWith(RobolectricTestRunner.class)
public class DataSyncWorkerTest {
    private final Application context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        WorkManagerTestSetup.install(context);
    }

    @After
    public void tearDown() {
        WorkManagerTestSetup.uninstall();
    }

    @Test
    public void offlineTheSyncIsScheduledAgain() throws Exception {
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);

        new DataSyncWorker(context, WorkManagerTestSetup.parameters()).doWork();

        List<WorkInfo> dataSync = WorkManagerTestSetup.byTag(context, "DataSyncRequestTag");
        assertEquals(1, dataSync.size());
        assertEquals(WorkInfo.State.ENQUEUED, dataSync.get(0).getState());
    }
}
