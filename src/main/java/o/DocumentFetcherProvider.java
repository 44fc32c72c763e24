/*
 * Picks a document fetcher by entity type. Leads get a ReflectiveDocumentFetcher built without the
 * owner id. Opportunities get a DocumentDetailsFetcher that also receives ownerId.
 */
package o;

import android.content.Context;

import com.brilerel.app.documentTab.fetcher.Fetcher;
import com.brilerel.app.models.documenttab.DocumentDetails;

import common.DocumentFetcher;
import common.FetchParameter;

public class DocumentFetcherProvider implements DocumentFetcher<DocumentDetails> {
    private final String ownerId;
    private final FetchParameter parameters;
    private final String documentId;
    private final EntityType entityType;

    public DocumentFetcherProvider(EntityType entityType, String documentId, String ownerId, FetchParameter parameters) {
        this.entityType = entityType;
        this.documentId = documentId;
        this.ownerId = ownerId;
        this.parameters = parameters;
    }

    @Override
    public Fetcher<DocumentDetails> createFetcher(Context context) {
        // Any other entity type falls through to null, so callers must check the result. A null
        // entityType makes the switch throw NullPointerException.
        switch (entityType) {
            case LEAD:
                return new ReflectiveDocumentFetcher(context, documentId, parameters);
            case OPPORTUNITY:
                return new DocumentDetailsFetcher(context, documentId, ownerId, parameters);
        }

        return null;
    }
}
