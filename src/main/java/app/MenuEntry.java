package app;

/**
 * One row of a MenuGroup: a title, and what a click on the row at a position does (nothing by
 * default).
 */
public abstract class MenuEntry {
    private String title;

    protected MenuEntry(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void onClick(int position) {
    }
}
