/*
 * Serves a prospect's activities to a paging Fetcher, but loads the whole list in a single call. A
 * successful load closes paging. A view restriction or a failed load returns an error response and
 * leaves paging open, so the caller can try again. Loaded activities are filtered against the
 * activity view restrictions before they are returned. reset reopens paging for a fresh load.
 */
package core;

import android.content.Context;

import com.brilerel.app.bl.Task.Fetcher;
import com.brilerel.app.models.Prospect;
import com.brilerel.app.models.ProspectActivity;

import java.util.ArrayList;
import java.util.List;

public class ProspectActivitiesFetcher implements Fetcher<ProspectActivityList> {
    /**
     * Only reset writes this value, so every response reports page 0.
     */
    private int pageIndex = 0;
    private boolean hasMore = true;
    private Context context;
    private Prospect prospect;

    public ProspectActivitiesFetcher(Context context, Prospect prospect) {
        this.context = context;
        this.prospect = prospect;
    }

    public void reset() {
        pageIndex = 0;
        hasMore = true;
    }

    @Override
    public PagedResponse<ProspectActivityList> getNextPage() throws NoNextPageAvailableException {
        if (hasNextPage()) {
            return loadActivities();
        } else {
            throw new NoNextPageAvailableException();
        }
    }

    @Override
    public Boolean hasNextPage() {
        return hasMore;
    }

    private PagedResponse<ProspectActivityList> loadActivities() {
        synchronized (this) {
            ProspectActivityList prospectActivityListResult;
            // Cleared first so that success ends paging; each error path below sets it back to
            // true.
            hasMore = false;
            PagedResponse<ProspectActivityList> restResponse = new PagedResponse<>();

            // A view restriction gives status 1 with an error and no items.
            if (new AccessRestrictions(context).isRestricted(AccessType.View)) {
                restResponse.setStatus(1);
                restResponse.setError(new FetchError(0, ResourceStrings.get(context, 2131886879)));
                hasMore = true;
                return restResponse;
            }

            // Fetch the prospect's activities
            ActivityOperations obtainActivityOperations = ActivityOperations.getInstance(context);
            // prepare runs before each fetch, and the 0 passed to fetchActivities is fixed,
            // whatever pageIndex holds.
            obtainActivityOperations.prepare();
            prospectActivityListResult = obtainActivityOperations.fetchActivities(context,
                    prospect.getProspectId(),
                    0);

            if (prospectActivityListResult != null) {
                List<ProspectActivity> prospectActivities = prospectActivityListResult.getActivities();
                List<ProspectActivity> updatedProspectActivities = new ArrayList<>();
                // These codes are restricted for viewing. If the list holds 5, for example, an
                // activity with event code 5 is dropped.
                List<Integer> tabCodes = new RestrictionLoader().load(context, EntityType.Activity, AccessType.View).getRestrictedCodes();
                // Leave out activities whose event code is restricted
                for (ProspectActivity activity : prospectActivities) {
                    if (!tabCodes.contains(activity.getEventCode()))
                        updatedProspectActivities.add(activity);
                }

                // The result is rebuilt so that its total count equals the filtered size, not the
                // count the fetch reported.
                prospectActivityListResult = new ProspectActivityList();
                prospectActivityListResult.setActivities(updatedProspectActivities);
                prospectActivityListResult.setTotalCount(updatedProspectActivities.size());
            }

            // A null fetch result takes the error branch and reopens paging.
            if (prospectActivityListResult != null && prospectActivityListResult.getActivities() != null) {
                restResponse.setTotalCount((long) prospectActivityListResult.getTotalCount());
                restResponse.setStatus(0);
                restResponse.setItems(prospectActivityListResult.getActivities());
                restResponse.setPage(pageIndex);
            } else {
                restResponse.setStatus(1);
                restResponse.setError(new FetchError(0, ResourceStrings.get(context, 2131886879)));
                hasMore = true;
            }
            return restResponse;
        }
    }
}
