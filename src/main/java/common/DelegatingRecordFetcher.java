/*
 * Fetcher that forwards both paging calls unchanged to the wrapped fetcher, so paging state and
 * exceptions are all the delegate's; the context is only stored.
 */
package common;

import android.content.Context;

import com.brilerel.app.bl.Task.Fetcher;

import java.util.HashMap;

import o.Page;

public class DelegatingRecordFetcher implements Fetcher<HashMap<String, String>> {
    private Context context;
    private Fetcher<HashMap<String, String>> delegate;

    public DelegatingRecordFetcher(Context context, Fetcher<HashMap<String, String>> fetcher) {
        this.context = context;
        // A null delegate is accepted here and fails on the first call.
        this.delegate = fetcher;
    }

    @Override
    public Page<HashMap<String, String>> fetchNextPage() throws NoNextPageAvailableException {
        return this.delegate.fetchNextPage();
    }

    @Override
    public Boolean hasNextPage() {
        return this.delegate.hasNextPage();
    }
}
