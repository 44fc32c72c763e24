/*
 * Wraps another Fetcher of activity-history pages. hasNextPage is forwarded unchanged.
 * fetchNextPage hands each page the delegate returns to onPageLoaded before returning it.
 */
package o;

import android.content.Context;

import com.brilerel.app.bl.Task.Fetcher;
import com.brilerel.app.models.activityHistory.ActivityHistoryData;

public class MapFieldViewHolder_ViewBinding implements Fetcher<ActivityHistoryData> {
    private Fetcher<ActivityHistoryData> delegate;
    private Context context;

    public MapFieldViewHolder_ViewBinding(Context context, Fetcher<ActivityHistoryData> delegate) {
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    public Page<ActivityHistoryData> fetchNextPage() throws NoNextPageAvailableException {
        // When the delegate throws NoNextPageAvailableException, the exception propagates and
        // onPageLoaded is not reached.
        Page<ActivityHistoryData> response = delegate.fetchNextPage();
        onPageLoaded(response);
        return response;
    }

    @Override
    public Boolean hasNextPage() {
        return delegate.hasNextPage();
    }

    private void onPageLoaded(Page<ActivityHistoryData> response) {
    }
}
