/*
 * Static helpers that map a query type to its entity name and count document ids across child
 * documents.
 */
package o;

import com.brilerel.app.models.documenttab.ChildDocumentDetails;
import com.brilerel.app.models.documenttab.DocumentDetails;

public class QueryHelper {

    /**
     * Types without a case give null.
     */
    public static String typeName(EntityQueryType type) {
        switch (type) {
            case OPPORTUNITY_LEAD:
                return "Lead";
            case OPPORTUNITY:
                return "Opportunity";
            case OPPORTUNITY_ACTIVITY:
                return "Activities";
            case ATTACHMENT:
                return "attachment";
            case CUSTOM_FIELD_SET:
                return "customfieldset";
        }

        return null;
    }

    /**
     * Sums comma-separated ids over all child documents, e.g. "a,b" and "c" give 3; an empty id
     * string still counts as 1 because split returns one empty element.
     */
    public static String countDocumentIds(DocumentDetails mDocumentDetails) {

        int count = 0;
        if (mDocumentDetails.getChildDocuments() == null || mDocumentDetails.getChildDocuments().size() == 0) {
            return "0";
        }
        for (ChildDocumentDetails childDocumentDetails : mDocumentDetails.getChildDocuments())
            count += childDocumentDetails.getDocumentIds().split(",").length;

        return String.valueOf(count);
    }
}
