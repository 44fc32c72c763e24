package common;

import android.content.Context;

import com.brilerel.app.bl.Task.Fetcher;
import com.brilerel.app.models.Prospect;

import java.util.ArrayList;
import java.util.List;

import core.LeadListFetcher;
import o.Page;

/**
 * The starred leads among those the server's lead list gives, page by page.
 */
public class StarredLeadListFetcher implements Fetcher<Prospect> {
    private final LeadListFetcher fetcher;

    public StarredLeadListFetcher(Context context, int pageSize, String searchText) {
        this.fetcher = new LeadListFetcher(context, pageSize, searchText);
    }

    @Override
    public Page<Prospect> fetchNextPage() throws NoNextPageAvailableException {
        Page<Prospect> page = fetcher.fetchNextPage();
        if (page.getData() != null) {
            List<Prospect> starred = new ArrayList<>();
            for (Prospect lead : page.getData()) {
                if (lead.getIsStarredLead()) {
                    starred.add(lead);
                }
            }
            page.setItems(starred);
            page.setTotalCount(starred.size());
        }
        return page;
    }

    @Override
    public Boolean hasNextPage() {
        return fetcher.hasNextPage();
    }
}
