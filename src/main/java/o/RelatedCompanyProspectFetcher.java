/*
 * One-shot Fetcher of prospects linked to a related company. The first fetchNextPage loads the
 * offline prospect list for the query through ProspectBroker. It keeps only prospects whose
 * custom-fields JSON contains the company id and returns them all as a single page with index 0.
 * It then clears canFetch, so hasNextPage reports false and later fetchNextPage calls return null.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import com.brilerel.app.bl.Task.Fetcher;
import com.brilerel.app.models.Prospect;

import java.util.ArrayList;
import java.util.List;

public class RelatedCompanyProspectFetcher implements Fetcher<Prospect> {

    private Context context;
    private String relatedCompanyId;
    private String query;
    private Boolean canFetch = true;

    public RelatedCompanyProspectFetcher(Context context,
                                  String relatedCompanyId,
                                  String query) {
        this.context = context;
        this.relatedCompanyId = relatedCompanyId;
        this.query = query;
    }

    @Override
    public Page<Prospect> fetchNextPage() {
        if (!canFetch) {
            return null;
        }

        return fetchRelatedProspects();
    }

    @Override
    public Boolean hasNextPage() {
        return canFetch;
    }

    private Page<Prospect> fetchRelatedProspects() {
        synchronized (this) {
            Page<Prospect> output = new Page<>();
            ProspectBroker leads = ProspectBroker.forContext(context);
            // The broker is opened before the list is read and closed again before filtering
            // begins.
            leads.open();
            List<Prospect> prospects = leads.fetchOfflineList(query, "", context);
            leads.close();
            prospects = filterByRelatedCompany(prospects);
            // Cleared before returning so any later fetchNextPage() returns null and hasNextPage() reports
            // false.
            canFetch = false;
            // The whole result is one page, so the total count is the filtered size, and it is 0
            // when the broker returned null.
            output.setTotalCount((long) prospects.size());
            output.setPageIndex(0);
            output.setItems(prospects);
            output.setStatus(0);
            return output;
        }
    }

    private List<Prospect> filterByRelatedCompany(List<Prospect> prospects) {
        List<Prospect> output = new ArrayList<>();
        // A null list from the broker gives an empty page instead of an exception.
        if (prospects == null) {
            return output;
        }

        // This is a plain substring match on the exact text. Id 42 matches
        // {"RelatedCompanyId":"42"}, but it does not match "420", because the closing quote is
        // required. It also misses {"RelatedCompanyId": "42"}, because of the space.
        String relatedCompanyIdStr = "\"RelatedCompanyId\":\"" + relatedCompanyId + "\"";
        for (Prospect prospect: prospects) {
            if (!TextUtils.isEmpty(prospect.getCustomFieldsJson()) && prospect.getCustomFieldsJson().contains(relatedCompanyIdStr)) {
                output.add(prospect);
            }
        }
        return output;
    }
}
