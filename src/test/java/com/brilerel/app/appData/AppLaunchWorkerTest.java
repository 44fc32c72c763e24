package com.brilerel.app.appData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.work.ListenableWorker.Result;
import androidx.work.WorkInfo;

import core.LoginDetailsStore;

import java.util.List;

import o.LauncherActivity;
import o.PreferenceStore;
import o.WorkManagerTestSetup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The launcher enqueues the app-launch work, which runs once the network is up: with a session it
 * schedules the periodic data sync; signed out it schedules nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLaunchWorkerTest {
    private final Application context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        WorkManagerTestSetup.install(context);
        LoginDetailsStore.getInstance().reset();
    }

    @After
    public void tearDown() {
        WorkManagerTestSetup.uninstall();
        LoginDetailsStore.getInstance().reset();
    }

    /** The launcher enqueues the work; it runs as WorkManager would run it. */
    private void launchAndRunTheWork() throws Exception {
        Robolectric.buildActivity(LauncherActivity.class).setup();
        List<WorkInfo> launch = WorkManagerTestSetup.byTag(context, "AppLaunchWorker");
        assertEquals(1, launch.size());
        assertEquals(WorkInfo.State.ENQUEUED, launch.get(0).getState());

        assertTrue(new AppLaunchWorker(context, WorkManagerTestSetup.parameters()).doWork() instanceof Result.Success);
    }

    @Test
    public void signedInTheLaunchSchedulesTheDataSync() throws Exception {
        new PreferenceStore(context, "LOGIN_DETAILS").put("user-details", "{\"UserId\":\"u-1\"}");
        LoginDetailsStore.getInstance().loadFromPreferences(context);

        launchAndRunTheWork();

        List<WorkInfo> dataSync = WorkManagerTestSetup.byTag(context, "DataSyncRequestTag");
        assertEquals(1, dataSync.size());
        assertEquals(WorkInfo.State.ENQUEUED, dataSync.get(0).getState());
    }

    @Test
    public void signedOutTheLaunchSchedulesNothing() throws Exception {
        launchAndRunTheWork();

        assertTrue(WorkManagerTestSetup.byTag(context, "DataSyncRequestTag").isEmpty());
    }
}
