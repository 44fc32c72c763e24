package o;

import com.brilerel.app.models.documenttab.DocumentDetails;

/**
 * What a document list row reads off a document.
 */
public final class DocumentDetailsUtils {
    private DocumentDetailsUtils() {
    }

    /** The number of files the document holds, as text: "0" when it holds none. */
    public static String getAttachmentCount(DocumentDetails details) {
        return String.valueOf(details.getChildProspectDetailsDocumentsList() == null ? 0 : details.getChildProspectDetailsDocumentsList().size());
    }
}
