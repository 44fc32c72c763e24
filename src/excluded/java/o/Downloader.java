/*
 * Contract for loading a list of download items, given a context and a sync flag.
 */
package o;

import android.content.Context;

import java.util.List;

public interface Downloader {
    List<DownloadItem> loadItems(Context context, boolean sync);
}
