package o;

import android.content.Context;

/**
 * Lazily created singleton wrapping work scheduling; every method catches and logs its exceptions,
 * so callers never see a scheduling failure.
 */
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
            WorkScheduler instance = WorkScheduler.getInstance(ContextProvider.getAppContext());
            // KEEP leaves an already scheduled periodic worker with the same tag in place, so
            // calling this on every start does not restart existing schedules.
            for (WorkerSpec periodicWorker : new PeriodicWorkerRegistry().getWorkers()) {
                instance.enqueueUniquePeriodicWork(
                        periodicWorker.getTag(),
                        UniquePeriodicWorkPolicy.KEEP,
                        (PeriodicWork) periodicWorker.getWorkRequest())
                ;
            }
        } catch (Exception e) {
            AppLogger.logError("Exception in startUniquePeriodicWorker " + e.getMessage(), "WorkManagerController");
        }
    }

    public void startUniquePeriodicWorker(WorkerSpec periodicWorker) {
        try {
            WorkScheduler.getInstance(ContextProvider.getAppContext()).enqueueUniquePeriodicWork(
                    periodicWorker.getTag(),
                    UniquePeriodicWorkPolicy.KEEP,
                    (PeriodicWork) periodicWorker.getWorkRequest())
            ;
        } catch (Exception e) {
            AppLogger.logError("Exception in startUniquePeriodicWorker " + e.getMessage() + " tag-"+periodicWorker.getTag(), "WorkManagerController");
        }
    }

    public void startUniqueWorker(WorkerSpec work) {
        try {
            // APPEND_OR_REPLACE chains this work after pending work with the same tag rather than
            // dropping it.
            WorkScheduler.getInstance(ContextProvider.getAppContext()).enqueueUniqueWork(
                    work.getTag(),
                    UniqueWorkPolicy.APPEND_OR_REPLACE,
                    (OneTimeWork) work.getWorkRequest())
            ;
        } catch (Exception e) {
            AppLogger.logError("Exception in startUniqueWorker " + e.getMessage() +" tag-"+work.getTag(), "WorkManagerController");
        }
    }

    /**
     * The whole chain is enqueued under the first worker's tag, and the others run one after
     * another in argument order; an empty mWorks enqueues only the first.
     */
    public void startSeriesOfUniqueWorkers(Context context, WorkerSpec sWork, WorkerSpec... mWorks) {
        try {
            WorkChain continuation = WorkScheduler.getInstance(context).beginUniqueWork(
                    sWork.getTag(),
                    UniqueWorkPolicy.APPEND_OR_REPLACE,
                    (OneTimeWork) sWork.getWorkRequest())
            ;
            for (WorkerSpec next : mWorks) {
                continuation = continuation.then((OneTimeWork) next.getWorkRequest());
            }
            continuation.enqueue();
        } catch (Exception e) {
            AppLogger.logError("Exception in startSeriesOfUniqueWorkers " + e.getMessage(), "WorkManagerController");
        }
    }

    public void cancelWorkerByTag(String tag) {
        try {
            WorkScheduler.getInstance(ContextProvider.getAppContext()).cancelAllWorkByTag(tag);
        } catch (Exception e) {
            AppLogger.logError("Exception in cancelWorkerByTag TAG: " + tag + " Exception: " + e.getMessage(), "WorkManagerController");
        }
    }

    public void cancelWorkersByTags(String... tags) {
        // Each tag is cancelled independently, so a failure on one tag does not stop the rest.
        for (String tag : tags) {
            cancelWorkerByTag(tag);
        }
    }

    public void cancelAllWork() {
        try {
            WorkScheduler.getInstance(ContextProvider.getAppContext()).cancelAllWork();
        } catch (Exception e) {
            AppLogger.logError("Exception in cancelAllWork " + e.getMessage(), "WorkManagerController");
        }
    }
}
