package common;

import com.brilerel.app.documentTab.details.downloads.DownloadResult;

/**
 * A row of the document details list; its view type picks the row that shows it.
 */
public interface ListItem {
    int getViewType();

    /** The name the row shows; rows that name no file have none. */
    default String getDisplayName() {
        return null;
    }

    /** The row's file download, null where the row holds no file or it has not started. */
    default DownloadResult getDownloadResult() {
        return null;
    }
}
