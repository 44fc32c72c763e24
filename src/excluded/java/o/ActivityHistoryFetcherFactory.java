/*
 * Picks how activity history data is fetched, based on connectivity and device type. With a
 * network it builds an ActivityHistoryFetcher bound to the stored user token, and on tablets wraps
 * it in a CachedFetcher. Offline, tablets get an OfflineFetcher.
 */
package o;

import android.content.Context;

import com.brilerel.app.bl.Task.Fetcher;
import com.brilerel.app.models.activityHistory.ActivityHistoryData;

public class ActivityHistoryFetcherFactory implements FetcherFactory<ActivityHistoryData> {
    private String userToken;

    public ActivityHistoryFetcherFactory(String userToken) {
        this.userToken = userToken;
    }

    @Override
    public Fetcher<ActivityHistoryData> create(Context context) {
        if (AppUtils.hasNetwork(context)) {
            return createFetcher(context);
        }
        if (AppUtils.isTablet(context)) {
            return new OfflineFetcher<>();
        }
        // Reached only offline on a non-tablet, so callers of create must handle a null fetcher.
        return null;
    }

    private Fetcher<ActivityHistoryData> createFetcher(Context context) {
        Fetcher<ActivityHistoryData> fetcher = new ActivityHistoryFetcher(context, userToken);
        if (AppUtils.isTablet(context)) {
            return new CachedFetcher<>(context, fetcher);
        }
        return fetcher;
    }
}
