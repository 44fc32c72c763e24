package o;

import android.content.Context;

import com.brilerel.app.documentTab.fetcher.Fetcher;
import com.brilerel.app.models.documenttab.DocumentDetails;

import common.FetchError;
import common.FetchParameter;
import core.ResourceUtils;

/**
 * The documents of an opportunity. No address for them is known to the app, so the fetch fails.
 */
public class OpportunityDocumentFetcher implements Fetcher<DocumentDetails> {
    private final Context context;

    public OpportunityDocumentFetcher(Context context, String leadId, String opportunityId, FetchParameter parameters) {
        this.context = context;
    }

    @Override
    public Page<DocumentDetails> nextPage() throws NoNextPageAvailableException {
        Page<DocumentDetails> response = new Page<>();
        response.setStatus(1);
        response.setError(new FetchError(0, ResourceUtils.getString(context, 2131886881)));
        return response;
    }
}
