package o;

import android.content.Context;

import com.brilerel.app.documentTab.fetcher.Fetcher;
import com.brilerel.app.models.documenttab.DocumentDetails;

import common.FetchParameter;

/**
 * The documents of an opportunity. No address for them is known to the app, so the first page
 * already ends the list.
 */
public class OpportunityDocumentFetcher implements Fetcher<DocumentDetails> {
    public OpportunityDocumentFetcher(Context context, String leadId, String opportunityId, FetchParameter parameters) {
    }

    @Override
    public Page<DocumentDetails> nextPage() throws NoNextPageAvailableException {
        throw new NoNextPageAvailableException();
    }
}
