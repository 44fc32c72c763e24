package o;

/**
 * One report of the report list: its id, title and page url, the group it is listed under with
 * that group's title, and whether its screen shows the header image and the bookmark button.
 */
public class ReportItem {
    private String id;
    private String title;
    private String url;
    private String group;
    private String groupTitle;
    private Boolean headerVisible;
    private Boolean bookmarkVisible;

    /** A copy of the item, for listing it under another group. */
    public ReportItem(ReportItem item) {
        this.id = item.id;
        this.title = item.title;
        this.url = item.url;
        this.group = item.group;
        this.groupTitle = item.groupTitle;
        this.headerVisible = item.headerVisible;
        this.bookmarkVisible = item.bookmarkVisible;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public String getGroupTitle() {
        return groupTitle;
    }

    public void setGroupTitle(String groupTitle) {
        this.groupTitle = groupTitle;
    }

    public Boolean isHeaderVisible() {
        return headerVisible;
    }

    public Boolean isBookmarkVisible() {
        return bookmarkVisible;
    }
}
