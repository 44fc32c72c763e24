/*
 * Binds the attachment row's views for ButterKnife. The constructor looks up each required view by
 * id, assigns it to the holder's package-private field, and sets a DebouncingClickListener on the
 * view with id onClick whose doClick calls the holder's onClick. unbind undoes this once: it nulls
 * the holder's fields, removes the click listener and drops its own references, and a second call
 * throws IllegalStateException.
 */
package com.brilerel.app.documentTab.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilerel.app.R;

import common.DebouncingClickListener;

public class AttachmentWithEntityDocumentViewHolder_ViewBinding implements Unbinder {
    private AttachmentWithEntityDocumentViewHolder target;
    /**
     * Kept so unbind can remove the click listener from the same view it was set on.
     */
    private View cardContentView;

    public AttachmentWithEntityDocumentViewHolder_ViewBinding(AttachmentWithEntityDocumentViewHolder target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws an exception naming the field when the id is missing from
        // the layout or the view is of another type, so the row layout must contain all eight ids.
        target.entityName = Utils.findRequiredViewAsType(source, R.id.entityName, "field 'entityName'", TextView.class);
        target.entityTypeImage = Utils.findRequiredViewAsType(source, R.id.entityTypeImage, "field 'entityTypeImage'", ImageView.class);
        target.modifiedBy = Utils.findRequiredViewAsType(source, R.id.modifiedBy, "field 'modifiedBy'", TextView.class);
        target.modifiedOn = Utils.findRequiredViewAsType(source, R.id.modifiedOn, "field 'modifiedOn'", TextView.class);
        target.attachmentImage = Utils.findRequiredViewAsType(source, R.id.attachmentImage, "field 'attachmentImage'", ImageView.class);
        target.imageName = Utils.findRequiredViewAsType(source, R.id.imageName, "field 'imageName'", TextView.class);
        target.fileName = Utils.findRequiredViewAsType(source, R.id.fileName, "field 'fileName'", TextView.class);
        target.entityTypeLayout = Utils.findRequiredViewAsType(source, R.id.entityTypeLayout, "field 'entityTypeLayout'", RelativeLayout.class);
        // The description string names the method this view serves, for the error raised if the id
        // is absent.
        view = Utils.findRequiredView(source, R.id.onClick, "method 'onClick'");
        cardContentView = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        AttachmentWithEntityDocumentViewHolder target = this.target;
        // Clearing target first makes any later unbind call fail here rather than touch the holder
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.entityName = null;
        target.entityTypeImage = null;
        target.modifiedBy = null;
        target.modifiedOn = null;
        target.attachmentImage = null;
        target.imageName = null;
        target.fileName = null;
        target.entityTypeLayout = null;

        cardContentView.setOnClickListener(null);
        cardContentView = null;
    }
}
