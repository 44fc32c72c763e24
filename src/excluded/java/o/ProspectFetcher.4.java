package o;

import android.content.Context;

import com.brilerel.app.bl.Task.Fetcher;
import com.brilerel.app.models.Prospect;
import com.brilerel.app.models.sort.SelectedSort;

import java.util.ArrayList;
import java.util.List;

/**
 * Returns at most one page of eligible prospects. hasNextPage is always false, so callers get
 * everything from a single fetchPage call.
 */
public class ProspectFetcher implements Fetcher<Prospect> {

    private Context context;

    public ProspectFetcher(Context context) {
        this.context = context;
    }

    @Override
    public PageResult fetchNextPage() throws NoNextPageAvailableException {
        return fetchPage();
    }

    @Override
    public Boolean hasNextPage() {
        return false;
    }

    public ProspectPage fetchPage() {
        return loadPage();
    }

    private ProspectPage loadPage() {
        // Serialises loads on the same fetcher.
        synchronized (this) {
            ProspectPage prospectPage = new ProspectPage();

            ProspectBroker prospectBroker = ProspectBroker.forContext(context);
            prospectBroker.connect();
            List<Prospect> prospectsToBeDeleted = filterProspects();
            if (prospectsToBeDeleted != null) {
                // The total count is the size after the cap, not the number of eligible prospects
                // before truncation.
                prospectPage.setTotalCount((long) prospectsToBeDeleted.size());
                prospectPage.setStatus(0);
                prospectPage.setItems(prospectsToBeDeleted);
                int pageToken = TelemetryUtils.buildPageToken(prospectsToBeDeleted);
                prospectPage.setPageToken(pageToken);
            } else {
                prospectPage.setStatus(1);
            }
            return prospectPage;
        }
    }

    private List<Prospect> filterProspects() {
        List<Prospect> prospects = new ArrayList<>();
        prospects.addAll(fetchProspects());
        List<Prospect> prospectList = new ArrayList<>();
        for (Prospect prospect : prospects) {
            if (prospect.isEligible()) {
                prospectList.add(prospect);
            }
        }
        // Caps the result at PageSizeConfig.maxCount(). For example, 250 eligible with a max of
        // 100 returns the first 100, as a subList view of prospectList.
        if (prospectList.size() > PageSizeConfig.maxCount()) {
            return prospectList.subList(0, PageSizeConfig.maxCount());
        } else {
            return prospectList;
        }
    }

    private List<Prospect> fetchProspects()  {
        // When blocked, the flag is cleared and an empty list is returned, so the page ends up
        // with status 0 and no items.
        if (TelemetryUtils.isFetchBlocked(context)) {
            PermissionHelper.setFlag(context, false);
            return new ArrayList<>();
        } else {
            List<Prospect> prospects = new ArrayList<>();
            ProspectBroker prospectBroker = ProspectBroker.forContext(context);
            prospectBroker.connect();
            // Any exception from the broker leaves the empty list in place, so the page reports
            // zero items instead of failing.
            try {
                if (PermissionHelper.isSortEnabled(context)) {
                    SortFactory sf = new SortFactory();
                    SelectedSort selectedSort = sf.create(context);
                    // A sort value is passed only for keys in supportedKeys; other keys fetch with
                    // an empty sort value.
                    if (TelemetryUtils.supportedKeys.contains(selectedSort.key())) {
                        String value = TelemetryUtils.sortValue(selectedSort);
                        prospects = prospectBroker.fetch("", "", value);
                    } else {
                        prospects = prospectBroker.fetch("", "", "");
                    }
                } else {
                    prospects = prospectBroker.fetchFallback("", "", context);
                }
            } catch (Exception e) {
                //no-op
            }
            return prospects;
        }
    }
}
