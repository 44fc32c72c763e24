package o;

/**
 * A URL as it may go into a log: without its query, which can carry keys and user ids.
 */
public final class UrlSanitizer {
    private UrlSanitizer() {
    }

    public static String sanitizeUrl(String url) {
        if (url == null) {
            return "";
        }
        int query = url.indexOf('?');
        return query < 0 ? url : url.substring(0, query);
    }
}
