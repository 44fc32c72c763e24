/*
 * Reports one available page until the first fetch and none afterwards. fetchNextPage never yields
 * data and returns null on every call.
 */
package o;

import android.content.Context;

import com.brilerel.app.bl.Task.Fetcher;
import com.brilerel.app.models.activityHistory.ActivityHistoryData;

public class HasNextPageFetcher implements Fetcher<ActivityHistoryData>
{
    private Context context;
    private boolean hasNext;
    
    public HasNextPageFetcher(final Context context) {
        // Starts as true, so the first hasNextPage call invites exactly one fetch.
        this.hasNext = true;
        this.context = context;
    }
    
    @Override
    public PageResult<ActivityHistoryData> fetchNextPage() throws NoNextPageAvailableException {
        if (this.hasNextPage()) {
            this.hasNext = false;
        }
        return null;
    }
    
    @Override
    public Boolean hasNextPage() {
        return this.hasNext;
    }
}
