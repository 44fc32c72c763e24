/*
 * Builds the activity history fetcher on each create call: an ActivityHistoryFetcher with the
 * stored ids and filter string when DateUtils reports a network connection, otherwise a
 * FirstPageFetcher that reports no internet.
 */
package o;

import android.content.Context;

import com.brilerel.app.bl.Task.Fetcher;

public class FetcherProvider implements FetcherFactory<com.brilerel.app.models.accounts.activities.AccountActivityHistory> {
    private String relatedId;
    private String relatedType;
    private String accountId;

    @Override
    public Fetcher<com.brilerel.app.models.accounts.activities.AccountActivityHistory> create(Context context) {
        // Connectivity is checked once, when create is called, and not again for later pages.
        if (DateUtils.isNetworkAvailable(context)) {
            return new ActivityHistoryFetcher(context, this.accountId, this.relatedId, this.relatedType);
        }
        return new FirstPageFetcher(context);
    }

    public FetcherProvider(String accountId, String relatedId, String relatedType) {
        this.accountId = accountId;
        this.relatedId = relatedId;
        this.relatedType = relatedType;
    }
}
