/*
 * Singleton front for WorkManager that enqueues unique periodic or one-time work, chains one-time
 * work in order, and cancels work by tag or all at once. Each request arrives as a
 * TaggedWorkRequest whose tag serves as the unique work name. Each WorkManager call sits in a
 * catch that logs the exception, including a ClassCastException when the request type does not
 * match the method.
 */
package o;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkContinuation;
import androidx.work.WorkManager;

import android.content.Context;

public class WorkManagerController {

    private static WorkManagerController instance;

    private WorkManagerController() {
    }

    public static WorkManagerController getInstance() {
        if (instance == null) {
            instance = new WorkManagerController();
        }
        return instance;
    }

    public void startUniquePeriodicWorkers() {
        try {
            WorkManager instance = WorkManager.getInstance(AppContextProvider.getContext());
            // KEEP leaves an already scheduled periodic job with the same name untouched, so
            // calling this on every start does not reset its schedule.
            for (TaggedWorkRequest periodicWorker : new DataSyncRequests().getRequests()) {
                instance.enqueueUniquePeriodicWork(
                        periodicWorker.getTag(),
                        ExistingPeriodicWorkPolicy.KEEP,
                        (PeriodicWorkRequest) periodicWorker.getWorkRequest())
                ;
            }
        } catch (Exception e) {
            AppLogger.logError("Exception in startUniquePeriodicWorker " + e.getMessage(), "WorkManagerController");
        }
    }

    public void startUniquePeriodicWorker(TaggedWorkRequest periodicWorker) {
        try {
            WorkManager.getInstance(AppContextProvider.getContext()).enqueueUniquePeriodicWork(
                    periodicWorker.getTag(),
                    ExistingPeriodicWorkPolicy.KEEP,
                    (PeriodicWorkRequest) periodicWorker.getWorkRequest())
            ;
        } catch (Exception e) {
            AppLogger.logError("Exception in startUniquePeriodicWorker " + e.getMessage() + " tag-"+periodicWorker.getTag(), "WorkManagerController");
        }
    }

    public void startUniqueWorker(TaggedWorkRequest work) {
        try {
            // APPEND_OR_REPLACE queues this work after any unfinished work of the same name, and
            // starts a fresh chain if that earlier work failed or was cancelled.
            WorkManager.getInstance(AppContextProvider.getContext()).enqueueUniqueWork(
                    work.getTag(),
                    ExistingWorkPolicy.APPEND_OR_REPLACE,
                    (OneTimeWorkRequest) work.getWorkRequest())
            ;
        } catch (Exception e) {
            AppLogger.logError("Exception in startUniqueWorker " + e.getMessage() +" tag-"+work.getTag(), "WorkManagerController");
        }
    }

    /**
     * Starts sWork first, then each of mWorks in the given order, each running after the previous
     * one succeeds; with no mWorks only sWork runs. Nothing is scheduled until enqueue is called
     * at the end. Unlike the other methods, this one uses the context passed in.
     */
    public void startSeriesOfUniqueWorkers(Context context, TaggedWorkRequest sWork, TaggedWorkRequest... mWorks) {
        try {
            WorkContinuation continuation = WorkManager.getInstance(context).beginUniqueWork(
                    sWork.getTag(),
                    ExistingWorkPolicy.APPEND_OR_REPLACE,
                    (OneTimeWorkRequest) sWork.getWorkRequest())
            ;
            for (TaggedWorkRequest next : mWorks) {
                continuation = continuation.then((OneTimeWorkRequest) next.getWorkRequest());
            }
            continuation.enqueue();
        } catch (Exception e) {
            AppLogger.logError("Exception in startSeriesOfUniqueWorkers " + e.getMessage(), "WorkManagerController");
        }
    }

    public void cancelWorkerByTag(String tag) {
        try {
            WorkManager.getInstance(AppContextProvider.getContext()).cancelAllWorkByTag(tag);
        } catch (Exception e) {
            AppLogger.logError("Exception in cancelWorkerByTag TAG: " + tag + " Exception: " + e.getMessage(), "WorkManagerController");
        }
    }

    /**
     * Each tag is cancelled on its own, and since cancelWorkerByTag logs its failures, one failing
     * tag does not stop the rest.
     */
    public void cancelWorkersByTags(String... tags) {
        for (String tag : tags) {
            cancelWorkerByTag(tag);
        }
    }

    public void cancelAllWork() {
        try {
            WorkManager.getInstance(AppContextProvider.getContext()).cancelAllWork();
        } catch (Exception e) {
            AppLogger.logError("Exception in cancelAllWork " + e.getMessage(), "WorkManagerController");
        }
    }
}
