package o;

import android.content.Context;

import com.brilerel.app.bl.Task.Fetcher;
import com.brilerel.app.models.Prospect;
import com.brilerel.app.models.sort.SelectedSort;

import java.util.ArrayList;
import java.util.List;

/**
 * Returns all matching prospects as one page, trimmed to the page size. hasNextPage is always
 * false, so there is never a second page.
 */
public class ProspectFetcher implements Fetcher<Prospect>
{
    private final Context context;
    private String filterKey;
    private String filterValue;

    public ProspectFetcher(Context context, String filterKey, String filterValue)
    {
        this.context = context;
        this.filterKey = filterKey;
        this.filterValue = filterValue;
    }

    public ProspectPage getPage()
    {
        return fetchPage();
    }

    private ProspectPage fetchPage()
    {
        synchronized (this) {
            ProspectPage version = new ProspectPage();

            ProspectBroker.forContext(this.context).open();

            List<Prospect> records = fetchProspects();
            // A null list marks a failure with result code 1. An empty list is still a success
            // with result code 0.
            if (records != null) {
                version.setTotalCount(records.size());
                version.setResultCode(0);
                version.setItems(records);
                version.setPagingInfo(SearchSupport.buildPagingMeta(records));
            } else {
                version.setResultCode(1);
            }
            return version;
        }
    }

    private List<Prospect> fetchProspects()
    {
        // In offline search mode the flag is cleared and an empty list is returned. The next call
        // then queries normally.
        if (SearchSupport.isOffline(this.context)) {
            NetworkStatus.setOfflineMode(this.context, false);
            return new ArrayList<>();
        }

        List records = new ArrayList();
        ProspectBroker broker = ProspectBroker.forContext(this.context);
        broker.open();
        try {
            if (NetworkStatus.isOnline(this.context)) {
                SelectedSort sort = new SortParser().parseSort(this.context);
                // Sort fields outside the supported set are dropped, and the query is sent with an
                // empty sort value.
                if (SearchSupport.SUPPORTED_SORTS.contains(sort.getField())) {
                    records = broker.fetchList(this.filterKey, this.filterValue, SearchSupport.toQueryValue(sort));
                } else {
                    records = broker.fetchList(this.filterKey, this.filterValue, "");
                }
            } else {
                records = broker.fetchOfflineList(this.filterKey, this.filterValue, this.context);
            }
            // The list is cut down to PageConfig.getPageSize() items. For example, 120 records
            // with a page size of 50 return the first 50.
            if (records.size() > PageConfig.getPageSize())
                records = records.subList(0, PageConfig.getPageSize());
        }
        catch (Exception e)
        {
        }

        return records;
    }

    @Override
    public FetchResult fetchNextPage() throws Fetcher.NoNextPageAvailableException {
        return getPage();
    }

    @Override
    public Boolean hasNextPage() {
        return false;
    }
}
