/*
 * Picks a SalesActivity fetcher on each call. It returns an online fetcher carrying the stored
 * name when NetworkState reports a connection, and otherwise an offline fetcher.
 */
package core;

import android.content.Context;

import com.brilerel.app.bl.Task.Fetcher;
import com.brilerel.app.models.accounts.activities.SalesActivity;

public class SalesActivityFetcherProvider implements FetcherProvider<SalesActivity> {
    private String name;

    public SalesActivityFetcherProvider(String name) {
        this.name = name;
    }

    @Override
    public Fetcher<SalesActivity> getFetcher(Context context) {
        if (NetworkState.isConnected(context)) {
            return new OnlineSalesActivityFetcher(context, this.name);
        }
        return new OfflineSalesActivityFetcher(context);
    }
}
