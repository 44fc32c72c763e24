package com.brilerel.app.workers;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.work.ListenableWorker.Result;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
        AtomicReference<Result> result = new AtomicReference<>();
        Thread worker = new Thread(() -> result.set(new MetaSyncWorker(context, WorkManagerTestSetup.parameters()).doWork()));
        worker.start();
        long end = System.currentTimeMillis() + 10_000;
        while (worker.isAlive() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            worker.join(20);
        }

        assertTrue(result.get() instanceof Result.Success);
        assertTrue(new PreferenceStore(context, "META_SYNC").getLong("last_meta_sync", 0L) > 0L);
    }
}
