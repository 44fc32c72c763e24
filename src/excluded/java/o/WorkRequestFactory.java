package o;

import com.brilerel.app.appData.AppLaunchWorker;
import com.brilerel.app.workers.CheckInLocationTrackingWorker;
import com.brilerel.app.workers.MetaSyncWorker;

import java.util.concurrent.TimeUnit;

public class WorkRequestFactory {
    public TaggedWorkRequest createLocationTrackingRequest() {
        // Repeats every 15 minutes after a first 15-minute delay. The network is not required, so
        // tracking can run offline.
        return new TaggedWorkRequest("cico_location_tracking_request_tag", new PeriodicWork.Builder(CheckInLocationTrackingWorker.class, 15L, TimeUnit.MINUTES).addTag("cico_location_tracking_request_tag").setInitialDelay(15L, TimeUnit.MINUTES).setConstraints(new WorkConstraints.Builder().setRequiredNetworkType(NetworkRequirement.NOT_REQUIRED).build()).build());
    }

    public TaggedWorkRequest createMetaSyncRequest(MetaSyncType syncType) {
        // The sync type is passed as its enum name under the worker's key, so renaming a constant
        // changes the stored value. The quota policy asks for expedited work, with ordinary work
        // as the fallback when quota runs out.
        return new TaggedWorkRequest("MetaSyncRequestTag", new OneTimeWork.Builder(MetaSyncWorker.class).addTag("MetaSyncRequestTag").setInputData(new WorkData.Builder().putString(MetaSyncWorker.Keys.getSyncTypeKey(), syncType.name()).build()).setExpedited(QuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST).setConstraints(new WorkConstraints.Builder().setRequiredNetworkType(NetworkRequirement.CONNECTED).build()).build());
    }

    public TaggedWorkRequest createAppLaunchRequest() {
        // One-time work that waits only for a connected network.
        return new TaggedWorkRequest("AppLaunchWorker", new OneTimeWork.Builder(AppLaunchWorker.class).addTag("AppLaunchWorker").setConstraints(new WorkConstraints.Builder().setRequiredNetworkType(NetworkRequirement.CONNECTED).build()).build());
    }
}
