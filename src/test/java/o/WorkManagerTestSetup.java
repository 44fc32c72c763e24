package o;

import android.app.Application;
import android.content.Context;

import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;

/**
 * A WorkManager of the test's own, in memory, that runs its work on the calling thread; the app
 * code reaches it through WorkManager.getInstance as usual.
 */
public final class WorkManagerTestSetup {
    private WorkManagerTestSetup() {
    }

    public static void install(Context context) {
        install(context, new Configuration.Builder());
    }

    /** As install, and the work enqueued runs at once, as in the app's own process. */
    public static void installRunningWork(Context context) {
        install(context, new Configuration.Builder().setDefaultProcessName(Application.getProcessName()));
    }

    private static void install(Context context, Configuration.Builder builder) {
        Executor direct = Runnable::run;
        Configuration configuration = builder.setExecutor(direct).setTaskExecutor(direct).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(context, configuration, new WorkManagerTaskExecutor(direct), true));
    }

    public static void uninstall() {
        WorkManagerImpl.setDelegate(null);
    }

    /** What WorkManager hands a worker it runs now, with no input. */
    public static WorkerParameters parameters() {
        Executor direct = Runnable::run;
        return new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(), new WorkerParameters.RuntimeExtras(),
                0, 0, direct, new WorkManagerTaskExecutor(direct), WorkerFactory.getDefaultWorkerFactory(), null, null);
    }

    public static List<WorkInfo> byTag(Context context, String tag) throws Exception {
        return WorkManager.getInstance(context).getWorkInfosByTag(tag).get();
    }
}
