package o;

import androidx.work.PeriodicWorkRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Enqueues and cancels the app's background work by tag. The requests are the ones the app builds
 * in WorkRequestFactory and DataSyncRequests; WorkManagerController hands them to WorkManager.
 */
public final class WorkScheduler {
    private static final WorkScheduler INSTANCE = new WorkScheduler();

    private WorkScheduler() {
    }

    public static WorkScheduler getInstance() {
        return INSTANCE;
    }

    /**
     * Enqueues the request built under the tag again: a periodic one keeps an existing schedule, a
     * one-time one follows pending work of the same tag. An unknown tag enqueues nothing.
     */
    public void enqueueRequest(String tag) {
        TaggedWorkRequest request = find(tag);
        if (request == null) {
            return;
        }
        if (request.getWorkRequest() instanceof PeriodicWorkRequest) {
            WorkManagerController.getInstance().startUniquePeriodicWorker(request);
        } else {
            WorkManagerController.getInstance().startUniqueWorker(request);
        }
    }

    public void cancelRequest(String tag) {
        WorkManagerController.getInstance().cancelWorkerByTag(tag);
    }

    private TaggedWorkRequest find(String tag) {
        List<TaggedWorkRequest> requests = new ArrayList<>(new DataSyncRequests().getRequests());
        WorkRequestFactory factory = new WorkRequestFactory();
        requests.add(factory.createLocationTrackingRequest());
        requests.add(factory.createAppLaunchRequest());
        for (TaggedWorkRequest request : requests) {
            if (request.getTag().equals(tag)) {
                return request;
            }
        }
        return null;
    }
}
