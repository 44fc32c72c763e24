/*
 * Wraps a single URL string, read through getUrl.
 */
package o;

public class UrlModel {

    private String URL;

    public String getUrl() {
        return URL;
    }

}
