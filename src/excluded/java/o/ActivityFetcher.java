/*
 * Loads a prospect's activities through ProspectBroker as one page. It drops activities whose
 * event code is among the ids of the card type CardTypeProvider gives for activity view, and
 * returns the rest in a PageResult. The hasNext flag ties the methods together: each fetch clears
 * it, and only the failure paths and reset() set it back. So after one successful fetch,
 * fetchNextPage throws NoNextPageAvailableException until reset() is called.
 */
package o;

import android.content.Context;

import com.brilerel.app.bl.Task.Fetcher;
import com.brilerel.app.models.Prospect;
import com.brilerel.app.models.ProspectActivity;

import java.util.ArrayList;
import java.util.List;

public class ActivityFetcher implements Fetcher<ActivityPage> {

    /**
     * Only reset() writes this, and only to 0, so the page token set at the end of a successful
     * fetch is always 0.
     */
    private int offset = 0;
    private Context context;
    private boolean hasNext = true;
    private Prospect prospect;

    public ActivityFetcher(Context context, Prospect prospect) {
        this.context = context;
        this.prospect = prospect;
    }

    public void reset() {
        offset = 0;
        hasNext = true;
    }

    @Override
    public PageResult<ActivityPage> fetchNextPage() throws NoNextPageAvailableException {
        if (!hasNextPage()) {
            throw new NoNextPageAvailableException();
        }
        return fetchPage();
    }

    @Override
    public Boolean hasNextPage() {
        return hasNext;
    }

    private PageResult<ActivityPage> fetchPage() {
        synchronized (this) {
            // Cleared first so that a successful fetch ends paging; each failure branch below sets
            // it back to true so the caller can try again.
            hasNext = false;
            PageResult result = new PageResult<>();
            // A true result from this check stops the fetch with status 1 and the error string
            // before the broker is contacted.
            if (new PermissionChecker(context).check(ViewMode.View)) {
                result.setStatus(1);
                result.setError(new PageError(0, StringResources.get(context, R.string.accounts_card_permission_error)));
                hasNext=true;
                return result;
            }
            ActivityPage page = null;
            ProspectBroker broker = ProspectBroker.forContext(context);
            broker.connect();
            page = broker.fetchActivities(context, prospect.getProspectId(), 0);
            if (page != null) {
                List<ProspectActivity> activities = page.getActivities();
                List<ProspectActivity> nonDeletedActivities =  new ArrayList<>();
                CardTypeProvider cardTypeProvider = new CardTypeProvider();
                CardType cardTypeDeleted = cardTypeProvider.forView(context, ActivityType.Activity, ViewMode.View);
                // Example: with ids [3, 7] and activities with event codes 3, 5 and 7, only the
                // one with code 5 is kept and the rebuilt page's count becomes 1.
                List<Integer> deletedEventIds = cardTypeDeleted.getIds();
                for(ProspectActivity prospectActivity : activities){
                    if(!deletedEventIds.contains(prospectActivity.getEventCode())){
                        nonDeletedActivities.add(prospectActivity);
                    }
                }
                page = new ActivityPage();
                page.setActivities(nonDeletedActivities);
                page.setCount(nonDeletedActivities.size());
            }
            // A null page from the broker ends with the same status 1 and error string as the
            // check above.
            if (page == null || page.getActivities() == null) {
                result.setStatus(1);
                result.setError(new PageError(0, StringResources.get(context, R.string.accounts_card_permission_error)));
                hasNext = true;
                return result;
            }
            result.setTotalCount(page.getCount());
            result.setStatus(0);
            result.setItems(page.getActivities());
            result.setPageToken(offset);
            return result;
        }
    }

}
