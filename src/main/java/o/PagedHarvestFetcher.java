package o;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brilerel.app.bl.Task.Fetcher;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import core.CacheRepository;
import core.CachedItem;

/**
 * The opportunities of one type (query is its event code) kept on the device, in the offline
 * opportunity list table: each row's copy changed on the device, else the server's copy, as its
 * field map, pageSize at a time (all at once when pageSize is 0).
 */
public class PagedHarvestFetcher implements Fetcher<HashMap<String, String>> {
    private static final Type ROW = new TypeToken<HashMap<String, String>>() {}.getType();
    private Context context;
    private Gson gson;
    /**
     * Cleared once the last stored opportunity has been handed out.
     */
    private boolean hasMore = true;
    private int pageSize;
    private String query;
    private int offset;

    public PagedHarvestFetcher(Context context, int pageSize, String query) {
        this.context = context;
        this.pageSize = pageSize;
        this.query = query;
        this.gson = new Gson();
    }

    @Override
    public Page<HashMap<String, String>> fetchNextPage() throws Fetcher.NoNextPageAvailableException {
        if (!hasNextPage().booleanValue()) {
            throw new Fetcher.NoNextPageAvailableException();
        }
        List<HashMap<String, String>> stored = new ArrayList<>();
        for (CachedItem<Object> item : new CacheRepository<>(context, "TableOpportunityListOfflineEntity", Object.class, gson).getAll()) {
            String json = item.getJsonBody() != null ? item.getJsonBody() : item.getFallbackBody();
            HashMap<String, String> opportunity = json == null ? null : gson.fromJson(json, ROW);
            if (opportunity != null && (TextUtils.isEmpty(query) || query.equals(opportunity.get("ActivityEvent")))) {
                stored.add(opportunity);
            }
        }
        int end = pageSize > 0 ? Math.min(offset + pageSize, stored.size()) : stored.size();
        Page<HashMap<String, String>> page = new Page<>(new ArrayList<>(stored.subList(Math.min(offset, end), end)), null);
        page.setTotalCount(stored.size());
        offset = end;
        hasMore = end < stored.size();
        return page;
    }

    @Override
    public Boolean hasNextPage() {
        return Boolean.valueOf(this.hasMore);
    }
}
