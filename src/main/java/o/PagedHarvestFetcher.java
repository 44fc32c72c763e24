package o;

import android.content.Context;

import com.google.gson.Gson;
import com.brilerel.app.bl.Task.Fetcher;

import java.util.HashMap;

public class PagedHarvestFetcher implements Fetcher<HashMap<String, String>> {
    private Context context;
    private Gson gson;
    /**
     * Starts true and nothing in this class clears it, so hasNextPage always reports true.
     */
    private boolean hasMore = true;
    private int pageSize;
    private String query;

    public PagedHarvestFetcher(Context context2, int i, String str) {
        this.context = context2;
        this.pageSize = i;
        this.query = str;
        this.gson = new Gson();
    }

    @Override
    public Page<HashMap<String, String>> fetchNextPage() throws Fetcher.NoNextPageAvailableException {
        hasNextPage().booleanValue();
        return null;
    }

    @Override
    public Boolean hasNextPage() {
        return Boolean.valueOf(this.hasMore);
    }
}
