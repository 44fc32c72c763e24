/*
 * Holds item flags, a hidden marker, a URL and a title as strings; only title and URL have
 * getters.
 */
package o;

public class ListItemInfo {

    private String CanDelete;

    private String CanClone;

    private String CanEdit;

    private String CanHide;

    private String URL;

    private String IsHidden;

    private String Title;

    public String getTitle() {
        return Title;
    }

    public String getUrl() {
        return URL;
    }
}
