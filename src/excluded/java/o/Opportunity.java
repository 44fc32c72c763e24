/*
 * Downloads every page of opportunity items, hands each page to an ItemSaver and reports overall
 * success as a FetchResult. fetch reads the clock first, then fetchAll loops while hasMore is set.
 * Each pass, fetchPage builds a new OpportunityDetails for the current pageIndex and clears
 * hasMore when a page comes back shorter than pageSize. The start time is written to preferences
 * only when every page was both fetched and saved.
 */
package o;

import android.content.Context;

import com.brilerel.app.models.LSError;

import java.util.List;

public class Opportunity implements Fetcher<Boolean> {

    private final Context context;
    private final PreferenceStore preferences;
    private final long fromTime;
    private final ItemSaver itemSaver;
    private final int pageSize;

    /**
     * Paging state lives in the instance and is never reset. A failed run leaves pageIndex on the
     * page that failed, so a later fetch on the same object resumes from that page.
     */
    private boolean hasMore;
    private int pageIndex;

    public Opportunity(Context context, PreferenceStore preferences, long fromTime, ItemSaver itemSaver, int pageSize) {
        this.pageIndex = 0;
        this.hasMore = true;
        this.context = context;
        this.preferences = preferences;
        this.fromTime = fromTime;
        this.itemSaver = itemSaver;
        this.pageSize = pageSize;
    }

    @Override
    public FetchResult<Boolean> fetch() {
        long startTime = System.currentTimeMillis();
        boolean isSuccess = fetchAll();
        if (isSuccess)
            saveStartTime(startTime);
        LSError error = isSuccess ? null : new LSError(ResourceStrings.get(context, 2131886879));
        return new FetchResult<>(isSuccess, error);
    }

    private boolean fetchAll() {
        try {
            // Example with pageSize 50: pages of 50, 50 and 12 items are all saved, the 12-item
            // page ends the loop, and pageIndex finishes at 3. A pageSize of 0 never yields a
            // short page, so only a failure stops the loop.
            while (hasMore) {
                List<OpportunityItem> data = fetchPage();
                if (data == null) {
                    ErrorLogger.log("fetchUserMeta : Could not save the data due to Null", "ModifiedUserFetcher");
                    return false;
                }
                if (!itemSaver.save(context, data)) {
                    ErrorLogger.log("fetchUserMeta : Could not save the data due to disposer fail ", "ModifiedUserFetcher");
                    return false;
                }
                pageIndex++;
            }
            Logger.info("Modified Users Fetched Successfully", "ModifiedUserFetcher");
        } catch (Exception e) {
            ErrorLogger.log("fetchUserMeta : Exception: " + e.getMessage(), "ModifiedUserFetcher");
            return false;
        }
        return true;
    }

    private List<OpportunityItem> fetchPage() {
        FetchResult<List<OpportunityItem>> response = new OpportunityDetails(context, pageIndex, pageSize, fromTime).fetch();
        if (response.getError() != null || response.getValue() == null) {
            return null;
        }
        List<OpportunityItem> value = response.getValue();
        if (value.size() < pageSize)
            hasMore = false;
        return value;
    }

    private void saveStartTime(long time) {
        preferences.putLong("UserMetaFetchStartTime", time);
    }
}
