/*
 * Chooses where activity history is fetched from, based on connectivity and the offline setting.
 * Online gives a remote fetcher built from the stored endpoint, resource and filter, wrapped in a
 * caching fetcher when offline mode is enabled. Offline with offline mode enabled gives a local
 * fetcher.
 */
package o;

import android.content.Context;

import com.brilerel.app.bl.Task.Fetcher;
import com.brilerel.app.models.activityHistory.ActivityHistoryData;

public class ActivityHistoryFetcherFactory implements FetcherFactory<ActivityHistoryData> {
    private String endpoint;
    private String filter;
    private String resource;

    public ActivityHistoryFetcherFactory(String endpoint, String resource, String filter) {
        this.endpoint = endpoint;
        this.resource = resource;
        this.filter = filter;
    }

    @Override
    public Fetcher<ActivityHistoryData> getFetcher(Context context) {
        if (AppUtils.isOnline(context)) {
            return createFetcher(context);
        }
        if (AppUtils.isOfflineEnabled(context)) {
            return new LocalActivityHistoryFetcher(context);
        }
        // Offline with offline mode disabled leaves no data source, so callers must handle null.
        return null;
    }

    private Fetcher<ActivityHistoryData> createFetcher(Context context) {
        RemoteActivityHistoryFetcher remoteFetcher = new RemoteActivityHistoryFetcher(context, this.endpoint, this.resource, this.filter);
        return AppUtils.isOfflineEnabled(context) ? new CachingActivityHistoryFetcher(context, remoteFetcher) : remoteFetcher;
    }
}
