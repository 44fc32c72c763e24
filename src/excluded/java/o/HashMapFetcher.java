/*
 * Produces pages of string-to-string maps by delegating both paging calls straight to the
 * HashMapPageSource given at construction. The fetcher adds no buffering, so page order and the
 * end-of-data signal come entirely from that source.
 */
package o;

import android.content.Context;

import com.brilerel.app.bl.Task.Fetcher;

import java.util.HashMap;

public class HashMapFetcher implements Fetcher<HashMap<String, String>> {
    private Context context;
    private com.google.gson.Gson gson;
    private HashMapPageSource source;

    @Override
    public PageResult<HashMap<String, String>> fetchNextPage() throws Fetcher.NoNextPageAvailableException {
        return this.source.fetchNextPage();
    }

    @Override
    public Boolean hasNextPage() {
        return this.source.hasNextPage();
    }

    public HashMapFetcher(Context context, HashMapPageSource source) {
        this.context = context;
        this.source = source;
        this.gson = new com.google.gson.Gson();
    }
}
