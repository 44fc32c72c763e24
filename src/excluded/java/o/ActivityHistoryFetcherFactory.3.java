/*
 * Supplies a fetcher for the history of the one activity id given at construction. createFetcher
 * returns null, not a fetcher, when the device reports no network connection.
 */
package o;

import android.content.Context;

import com.brilerel.app.bl.Task.Fetcher;

import java.util.HashMap;

public class ActivityHistoryFetcherFactory implements AccountActivityHistoryFragment<HashMap<String, String>> {

    private String activityId;

    public ActivityHistoryFetcherFactory(final String activityId) {
        this.activityId = activityId;
    }

    @Override
    public Fetcher<HashMap<String, String>> createFetcher(final Context context) {
        if (!ConnectivityUtils.isNetworkAvailable(context)) return null;

        return new CustomActivityAddedViewHolder(context, activityId);
    }
}
