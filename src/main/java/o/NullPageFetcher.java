/*
 * Fetcher whose hasNextPage and fetchNextPage both return null. Callers must null-check the
 * Boolean before unboxing it.
 */
package o;

import com.brilerel.app.bl.Task.Fetcher;
import com.brilerel.app.models.activityHistory.ActivityHistoryData;

public class NullPageFetcher implements Fetcher<ActivityHistoryData>
{
    @Override
    public Boolean hasNextPage() {
        return null;
    }

    @Override
    public PageResult<ActivityHistoryData> fetchNextPage() throws NoNextPageAvailableException {
        return null;
    }
}
