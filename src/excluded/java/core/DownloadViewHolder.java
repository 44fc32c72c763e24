/*
 * Abstract list row holder for download entries. It stores a title string and leaves four jobs to
 * subclasses: binding an item, reacting to a download result, setting an icon resource and showing
 * selection.
 */
package core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.documentTab.details.downloads.DownloadResult;

public abstract class DownloadViewHolder extends RecyclerView.ViewHolder {
    private String title;

    public DownloadViewHolder(View itemView) {
        super(itemView);
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
    public abstract void bind(DownloadItem itemInterface);
    public abstract void onDownloadResult(DownloadResult result);
    public abstract void setIconRes(int icon);
    public abstract void setSelected(boolean isSelected);
}
