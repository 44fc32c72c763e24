/*
 * Fetcher that yields no data: it reports one available page, and the first fetch returns null and
 * clears that flag, so a paging loop stops after one call.
 */
package common;

import o.PageResult;

import android.content.Context;

import com.brilerel.app.bl.Task.Fetcher;

import java.util.HashMap;

public class EmptyRecordFetcher implements Fetcher<HashMap<String, String>> {
    private Context context;
    private String fields;
    /**
     * Starts true so a caller that checks hasNextPage first still makes one fetch, which turns it
     * false.
     */
    private boolean hasMore = true;
    private String filter;
    private int pageSize;
    private String sortOrder;
    private String tableName;

    public EmptyRecordFetcher(Context context, int pageSize, String tableName, String fields, String filter, String sortOrder) {
        this.context = context;
        this.pageSize = pageSize;
        this.tableName = tableName;
        this.fields = fields;
        this.filter = filter;
        this.sortOrder = sortOrder;
    }

    @Override
    public PageResult<HashMap<String, String>> fetchNextPage() throws NoNextPageAvailableException {
        this.hasMore = false;
        return null;
    }

    @Override
    public Boolean hasNextPage() {
        return Boolean.valueOf(this.hasMore);
    }
}
