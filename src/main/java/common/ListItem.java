package common;

/**
 * A row of the document details list; its view type picks the row that shows it.
 */
public interface ListItem {
    int getViewType();
}
