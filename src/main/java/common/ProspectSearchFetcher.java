/*
 * Loads the prospects that match one filter key and value as a single page. When online, the list
 * comes from the server, sorted if the saved sort field is sortable. Otherwise it comes from
 * offline storage. fetchPage wraps the list in a Page with status 0, or status 1 when loading
 * failed. hasNextPage is always false, so fetchNextPage simply reloads the same first page.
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

public class ProspectSearchFetcher implements Fetcher<Prospect>
{
    private final Context context;
    private String filterKey;
    private String filterValue;

    public ProspectSearchFetcher(Context context, String filterKey, String filterValue)
    {
        this.context = context;
        this.filterKey = filterKey;
        this.filterValue = filterValue;
    }

    public Page<Prospect> getPage()
    {
        return fetchPage();
    }

    private Page<Prospect> fetchPage()
    {
        // Synchronized so that concurrent calls on one fetcher do not interleave broker access.
        synchronized (this) {
            Page<Prospect> version = new Page<>();

            ProspectBroker.forContext(this.context).open();

            List<Prospect> records = fetchProspects();
            if (records != null) {
                // The total is the size after truncation to the page size, not the full number of
                // matches.
                version.setTotalCount(records.size());
                version.setStatus(0);
                version.setItems(records);
                version.setPageIndex(0);
            } else {
                version.setStatus(1);
            }
            return version;
        }
    }

    private List<Prospect> fetchProspects()
    {
        // When the offline-mode flag is set it is cleared and an empty list is returned once; the
        // next call performs a real fetch.
        if (AppUtils.isOfflineMode(this.context)) {
            AppUtils.setOfflineMode(this.context, false);
            return new ArrayList<>();
        }

        List records = new ArrayList();
        ProspectBroker broker = ProspectBroker.forContext(this.context);
        broker.open();
        try {
            if (AppUtils.isOnline(this.context)) {
                SelectedSort sort = new SortPreferences().getSort(this.context);
                // The sort is sent only if its post value is in SORTABLE_FIELDS; otherwise an
                // empty sort string is passed.
                if (LeadSortConfig.SORTABLE_FIELDS.contains(sort.getPostValue())) {
                    records = broker.fetchList(this.filterKey, this.filterValue, SearchSupport.toQueryValue(sort));
                } else {
                    records = broker.fetchList(this.filterKey, this.filterValue, "");
                }
            } else {
                records = broker.fetchOfflineList(this.filterKey, this.filterValue, this.context);
            }
            // The list is cut down to AppConfig.getInstance().getPageSize() items. For example, 120 records
            // with a page size of 50 return the first 50.
            if (records.size() > AppConfig.getInstance().getPageSize())
                records = records.subList(0, AppConfig.getInstance().getPageSize());
        }
        catch (Exception e)
        {
            // null signals failure, which fetchPage turns into status 1.
            return null;
        }

        return records;
    }

    @Override
    public Page<Prospect> fetchNextPage() throws Fetcher.NoNextPageAvailableException {
        return getPage();
    }

    @Override
    public Boolean hasNextPage() {
        return false;
    }
}
