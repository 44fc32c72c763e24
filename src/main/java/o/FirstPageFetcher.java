/*
 * Fetcher used when there is no network: each fetchNextPage call returns a failed page with status
 * 1 and a no-internet message, and it clears hasMore so that paging callers stop after that first
 * result.
 */
package o;

import android.content.Context;

import com.brilerel.app.bl.Task.Fetcher;

import common.FetchError;
import core.ResourceUtils;

public class FirstPageFetcher implements Fetcher<com.brilerel.app.models.accounts.activities.AccountActivityHistory> {
    private boolean hasMore = true;
    private Context context;

    @Override
    public Page<com.brilerel.app.models.accounts.activities.AccountActivityHistory> fetchNextPage() throws NoNextPageAvailableException {
        this.hasMore = false;
        Page<com.brilerel.app.models.accounts.activities.AccountActivityHistory> result = new Page<>();
        result.setStatus(1);
        // Uses error code 1, while ActivityHistoryFetcher uses 0 for all its failures.
        result.setError(new FetchError(1, ResourceUtils.getString(this.context, R.string.no_internet_connection)));
        return result;
    }

    @Override
    public Boolean hasNextPage() {
        return Boolean.valueOf(this.hasMore);
    }

    public FirstPageFetcher(Context context) {
        this.context = context;
    }
}
