/*
 * Binds the six sheet views onto a DownloadBottomDialogView and later releases them, in the shape
 * ButterKnife.bind uses for a generated binding. The constructor looks up each view by id with its
 * expected class, and unbind clears the stored target first, so a second call returns early, then
 * nulls every view field.
 */
package com.brilerel.app.documentTab.downloadBottomDialogView;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brilerel.app.R;

import common.ViewLookup;

public class DownloadBottomDialogView_ViewBinding implements Unbinder {
    private DownloadBottomDialogView target;

    public DownloadBottomDialogView_ViewBinding(DownloadBottomDialogView target, View source) {
        this.target = target;

        // Each lookup passes the field's name as the description alongside the id and class.
        target.imageName = ViewLookup.findRequiredViewAsType(source, R.id.txt_image_name, "field 'imageName'", TextView.class);
        target.downloadText = ViewLookup.findRequiredViewAsType(source, R.id.txt_download, "field 'downloadText'", TextView.class);
        target.progressBar = ViewLookup.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.downloadImage = ViewLookup.findRequiredViewAsType(source, R.id.img_download, "field 'downloadImage'", ImageView.class);
        target.downloadLayout = ViewLookup.findRequiredViewAsType(source, R.id.drawer_download, "field 'downloadLayout'", RelativeLayout.class);
        target.viewFile = ViewLookup.findRequiredViewAsType(source, R.id.img_view_file, "field 'viewFile'", ImageView.class);
    }

    @Override
    public void unbind() {
        DownloadBottomDialogView target = this.target;
        if (target == null) {
            return;
        }
        // Clearing target before the fields makes unbind a no-op after the first call.
        this.target = null;

        // After this, the target's show methods would dereference null views until they are bound
        // again.
        target.imageName = null;
        target.downloadText = null;
        target.progressBar = null;
        target.downloadImage = null;
        target.downloadLayout = null;
        target.viewFile = null;
    }
}
