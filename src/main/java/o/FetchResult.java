package o;

import java.util.HashMap;
import java.util.List;

import common.FetchError;

/**
 * One page that a fetcher got: its items, the total the server counts, the page's index, and a
 * status (0 when the fetch succeeded) with the error when it didn't. setItems, setTotal, setPage and
 * setNextPage are the names most fetchers give the setters.
 */
public class FetchResult<T> {
    private int status;
    private List<T> data;
    private FetchError error;
    private long totalCount;
    private int pageIndex;
    private HashMap<String, HashMap<String, String>> extras;

    public FetchResult() {
    }

    public FetchResult(List<T> data, FetchError error) {
        this.data = data;
        this.error = error;
        this.status = error == null ? 0 : 1;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    public FetchError getError() {
        return error;
    }

    public void setError(FetchError error) {
        this.error = error;
    }

    public long getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(long totalCount) {
        this.totalCount = totalCount;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    /** What the server sent beside the items: each lead's attributes by lead id. */
    public void setExtras(HashMap<String, HashMap<String, String>> extras) {
        this.extras = extras;
    }

    public void setItems(List<T> items) {
        setData(items);
    }

    public void setTotal(long total) {
        setTotalCount(total);
    }

    public void setPage(int page) {
        setPageIndex(page);
    }

    public void setNextPage(int page) {
        setPageIndex(page);
    }
}
