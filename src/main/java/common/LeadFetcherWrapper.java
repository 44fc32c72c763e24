package common;

import android.content.Context;

import com.brilerel.app.bl.Task.Fetcher;
import com.brilerel.app.models.Prospect;

import o.Page;

/**
 * Pages through the leads of the fetcher it wraps.
 */
public class LeadFetcherWrapper implements Fetcher<Prospect> {
    private final Fetcher<Prospect> fetcher;

    public LeadFetcherWrapper(Context context, Fetcher<Prospect> fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public Page<Prospect> fetchNextPage() throws NoNextPageAvailableException {
        return fetcher.fetchNextPage();
    }

    @Override
    public Boolean hasNextPage() {
        return fetcher.hasNextPage();
    }
}
