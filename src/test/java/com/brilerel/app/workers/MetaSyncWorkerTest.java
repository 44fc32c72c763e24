package com.brilerel.app.workers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.work.ListenableWorker.Result;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import o.PreferenceStore;
import o.WorkManagerTestSetup;

/**
 * The meta sync at app launch, run by WorkManager on its own thread: the lead and contact checks
 * pass, the sync (no meta batches) finishes on the main thread, and the time of the
 * finished sync is kept.
 */
@RunWith(RobolectricTestRunner.class)
public class MetaSyncWorkerTest {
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
    public void appLaunchSyncFinishesAndIsKept() throws Exception {
        assertTrue(runWork() instanceof Result.Success);
        assertTrue(new PreferenceStore(context, "META_SYNC").getLong("last_meta_sync", 0L) > 0L);
    }

    /** Runs the worker on a thread of its own, as WorkManager does, while the main looper runs. */
    private Result runWork() throws Exception {
        AtomicReference<Result> result = new AtomicReference<>();
        Thread worker = new Thread(() -> result.set(new MetaSyncWorker(context, WorkManagerTestSetup.parameters()).doWork()));
        worker.start();
        long end = System.currentTimeMillis() + 10_000;
        while (worker.isAlive() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            worker.join(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return result.get();
    }

    private void queueMetaSync() {
        WorkManager.getInstance(context).enqueue(new OneTimeWorkRequest.Builder(MetaSyncWorker.class)
                .addTag("MetaSyncRequestTag").setInitialDelay(1, TimeUnit.HOURS).build());
    }

    private void assertQueuedMetaSyncCancelled() throws Exception {
        java.util.List<WorkInfo> queued = WorkManagerTestSetup.byTag(context, "MetaSyncRequestTag");
        assertTrue(!queued.isEmpty());
        for (WorkInfo work : queued) {
            assertEquals(WorkInfo.State.CANCELLED, work.getState());
        }
    }

    @Test
    public void withoutNetworkOrWithAFailedLeadCheckNothingSyncsAndQueuedMetaSyncsAreCancelled() throws Exception {
        queueMetaSync();
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertTrue(runWork() instanceof Result.Success);
        assertQueuedMetaSyncCancelled();
        assertEquals(0L, new PreferenceStore(context, "META_SYNC").getLong("last_meta_sync", 0L));

        // Online, but the lead store can't be opened: the app launch check fails and says so.
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(
                org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED,
                        ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED));
        assertTrue(context.getDatabasePath("database_name").mkdirs());
        queueMetaSync();
        assertTrue(runWork() instanceof Result.Success);
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertQueuedMetaSyncCancelled();
        assertEquals(0L, new PreferenceStore(context, "META_SYNC").getLong("last_meta_sync", 0L));
    }
}
