/*
 * Supplies the data sync background work as a list holding one tagged periodic WorkManager
 * request.
 */
package o;

import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;

import com.brilerel.app.workers.DataSyncWorker;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class DataSyncRequests {
    public List<TaggedWorkRequest> getRequests() {
        List<TaggedWorkRequest> requests = new ArrayList();
        requests.add(createDataSyncRequest());
        return requests;
    }

    private TaggedWorkRequest createDataSyncRequest() {
        // The request runs every two hours, waits two hours before its first run, and needs a
        // connected network. The same tag names the wrapper and the request.
        return new TaggedWorkRequest("DataSyncRequestTag", new PeriodicWorkRequest.Builder(DataSyncWorker.class, 2L, TimeUnit.HOURS).addTag("DataSyncRequestTag").setInitialDelay(2L, TimeUnit.HOURS).setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()).build());
    }
}
