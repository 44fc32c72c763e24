package common;

/**
 * What a document fetcher is asked for: the document source whose files it lists.
 */
public class FetchParameter {
    private final DocumentTabSource source;

    public FetchParameter(DocumentTabSource source) {
        this.source = source;
    }

    public DocumentTabSource getSource() {
        return source;
    }
}
