package o;

/**
 * Holds a list of UrlUtil values and returns that same list from getResult.
 */
public class LocalBroadcaster$IReceiverCallback {
    private java.util.List<UrlUtil> RetrieveTaskTypeResult;

    /**
     * Returns the result.
     */
    public java.util.List<UrlUtil> getResult() {
        return RetrieveTaskTypeResult;
    }
}
