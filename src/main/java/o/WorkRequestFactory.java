/*
 * Builds three WorkManager requests and pairs each with the tag it is registered under. The same
 * tag string is passed both to TaggedWorkRequest and to addTag.
 */
package o;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.PeriodicWorkRequest;

import com.brilerel.app.appData.AppLaunchWorker;
import com.brilerel.app.workers.CheckInLocationTrackingWorker;
import com.brilerel.app.workers.MetaSyncWorker;

import java.util.concurrent.TimeUnit;

public class WorkRequestFactory {
    public TaggedWorkRequest createLocationTrackingRequest() {
        // Runs every 15 minutes, the shortest interval WorkManager allows for periodic work, with
        // the first run also delayed by 15 minutes. NetworkType.NOT_REQUIRED lets it run offline.
        return new TaggedWorkRequest("cico_location_tracking_request_tag", new PeriodicWorkRequest.Builder(CheckInLocationTrackingWorker.class, 15L, TimeUnit.MINUTES).addTag("cico_location_tracking_request_tag").setInitialDelay(15L, TimeUnit.MINUTES).setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.NOT_REQUIRED).build()).build());
    }

    public TaggedWorkRequest createMetaSyncRequest(SyncMode syncType) {
        // The sync mode goes to the worker as its enum name under MetaSyncWorker's mode key. The
        // request asks to be expedited, and when the expedited quota is used up it runs as
        // ordinary work. It waits for a connected network.
        return new TaggedWorkRequest("MetaSyncRequestTag", new OneTimeWorkRequest.Builder(MetaSyncWorker.class).addTag("MetaSyncRequestTag").setInputData(new Data.Builder().putString(MetaSyncWorker.Companion.getMetaSyncModeKey(), syncType.name()).build()).setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST).setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()).build());
    }

    public TaggedWorkRequest createAppLaunchRequest() {
        // One-time work that waits for a connected network, with no input data.
        return new TaggedWorkRequest("AppLaunchWorker", new OneTimeWorkRequest.Builder(AppLaunchWorker.class).addTag("AppLaunchWorker").setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()).build());
    }
}
