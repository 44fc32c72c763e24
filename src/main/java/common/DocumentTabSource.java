/*
 * Lists the sources a document tab can draw from, each carrying a human-readable label returned by
 * getDocumentTabSource.
 */
package common;

public enum DocumentTabSource {
    CUSTOM_FIELD_SET("Custom Field Set Files"),
    ATTACHMENT("Attachment Files"),
    OPPORTUNITY_ACTIVITY("Activities"),
    OPPORTUNITY("Opportunity"),
    OPPORTUNITY_LEAD("Lead");
    
    String documentTabSource;

    private DocumentTabSource(String documentTabSource) {
        this.documentTabSource = documentTabSource;
    }

    public String getDocumentTabSource() {
        return this.documentTabSource;
    }
}
