package shared;

/**
 * Request codes of the screens that the map screen starts for a result.
 */
public final class RequestCodes {
    public static final int CURRENT_LOCATION = 3;

    private RequestCodes() {
    }
}
