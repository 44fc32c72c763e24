/*
 * Builds a single page of starred prospects. fetchProspects gets the list from ProspectBroker,
 * either online with the saved sort or from the offline list. filterProspects keeps the starred
 * ones and caps the count, and loadPage wraps the outcome in a Page. hasNextPage is always false
 * and fetchNextPage does not consult it, so each call runs the whole fetch again.
 */
package common;

import android.content.Context;

import com.brilerel.app.bl.Task.Fetcher;
import com.brilerel.app.models.Prospect;
import com.brilerel.app.models.sort.SelectedSort;

import o.AppConfig;
import o.LeadSortConfig;
import o.Page;
import o.ProspectBroker;
import o.SearchSupport;
import o.SortPreferences;

import java.util.ArrayList;
import java.util.List;

public class StarredLeadFetcher implements Fetcher<Prospect> {

    private Context context;

    public StarredLeadFetcher(Context context) {
        this.context = context;
    }

    @Override
    public Page<Prospect> fetchNextPage() throws NoNextPageAvailableException {
        return fetchPage();
    }

    @Override
    public Boolean hasNextPage() {
        return false;
    }

    public Page<Prospect> fetchPage() {
        return loadPage();
    }

    private Page<Prospect> loadPage() {
        synchronized (this) {
            Page<Prospect> prospectPage = new Page<>();

            ProspectBroker prospectBroker = ProspectBroker.forContext(context);
            prospectBroker.open();
            List<Prospect> prospectsToBeDeleted = filterProspects();
            // A null list means the broker call failed; the page then carries status 1 and no
            // items.
            if (prospectsToBeDeleted != null) {
                prospectPage.setTotalCount((long) prospectsToBeDeleted.size());
                prospectPage.setStatus(0);
                prospectPage.setItems(prospectsToBeDeleted);
                // Everything fits in one page, so the index is always 0 and the total is the
                // capped count.
                prospectPage.setPageIndex(0);
            } else {
                prospectPage.setStatus(1);
            }
            return prospectPage;
        }
    }

    private List<Prospect> filterProspects() {
        List<Prospect> prospects = fetchProspects();
        if (prospects == null) {
            return null;
        }
        List<Prospect> prospectList = new ArrayList<>();
        for (Prospect prospect : prospects) {
            if (prospect.getIsStarredLead()) {
                prospectList.add(prospect);
            }
        }
        // Caps the result at AppConfig.getInstance().getPageSize(). For example, 250 eligible with a max of
        // 100 returns the first 100, as a subList view of prospectList.
        if (prospectList.size() > AppConfig.getInstance().getPageSize()) {
            return prospectList.subList(0, AppConfig.getInstance().getPageSize());
        } else {
            return prospectList;
        }
    }

    private List<Prospect> fetchProspects()  {
        // When the offline-mode flag is set, it is cleared and an empty list is returned, so this
        // call yields an empty successful page and the next one goes to the broker.
        if (AppUtils.isOfflineMode(context)) {
            AppUtils.setOfflineMode(context, false);
            return new ArrayList<>();
        } else {
            List<Prospect> prospects = new ArrayList<>();
            ProspectBroker prospectBroker = ProspectBroker.forContext(context);
            prospectBroker.open();
            // Any exception from the broker gives null, so the page reports a failure.
            try {
                if (AppUtils.isOnline(context)) {
                    SelectedSort selectedSort = new SortPreferences().getSort(context);
                    // The saved sort is sent only when its post value is one of
                    // LeadSortConfig.SORTABLE_FIELDS; otherwise the list is requested with an
                    // empty sort value.
                    if (LeadSortConfig.SORTABLE_FIELDS.contains(selectedSort.getPostValue())) {
                        String value = SearchSupport.toQueryValue(selectedSort);
                        prospects = prospectBroker.fetchList("", "", value);
                    } else {
                        prospects = prospectBroker.fetchList("", "", "");
                    }
                } else {
                    // Without a connection the broker's offline list is used, with the same empty
                    // first two arguments.
                    prospects = prospectBroker.fetchOfflineList("", "", context);
                }
            } catch (Exception e) {
                return null;
            }
            return prospects;
        }
    }
}
