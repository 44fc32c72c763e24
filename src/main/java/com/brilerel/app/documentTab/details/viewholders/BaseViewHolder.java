package com.brilerel.app.documentTab.details.viewholders;

import android.view.View;

import com.brilerel.app.documentTab.details.downloads.DownloadResult;

import common.ListItem;

/**
 * The base of the document details rows: a list row that also hears its file's download, so the
 * list can start one (setAutoDownload), show its progress and bind its result. Rows without a
 * file ignore these.
 */
public abstract class BaseViewHolder extends o.BaseViewHolder<ListItem> {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void setAutoDownload(boolean autoDownload);

    public abstract void setProgress(int progress);

    public abstract void bindResult(DownloadResult downloadResult);
}
