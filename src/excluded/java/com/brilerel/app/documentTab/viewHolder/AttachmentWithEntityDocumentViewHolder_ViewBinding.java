package com.brilerel.app.documentTab.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brilerel.app.R;

import common.ButterKnifeUtils;
import common.DebouncingClickListener;

/**
 * Binds views of AttachmentWithEntityDocumentViewHolder by id and wires card clicks to its
 * onClick; every lookup is required, so a layout missing an id fails at bind time.
 */
public class AttachmentWithEntityDocumentViewHolder_ViewBinding implements Unbinder {
    private AttachmentWithEntityDocumentViewHolder target;
    private View cardContentView;

    public AttachmentWithEntityDocumentViewHolder_ViewBinding(AttachmentWithEntityDocumentViewHolder target, View source) {
        this.target = target;

        View view;
        target.entityName = ButterKnifeUtils.findRequiredViewAsType(source, R.id.textView_entityName, "field 'entityName'", TextView.class);
        target.entityTypeImage = ButterKnifeUtils.findRequiredViewAsType(source, R.id.imageView_entityTypeImage, "field 'entityTypeImage'", ImageView.class);
        target.modifiedBy = ButterKnifeUtils.findRequiredViewAsType(source, R.id.textView_modifiedBy, "field 'modifiedBy'", TextView.class);
        target.modifiedOn = ButterKnifeUtils.findRequiredViewAsType(source, R.id.textView_modifiedOn, "field 'modifiedOn'", TextView.class);
        target.attachmentImage = ButterKnifeUtils.findRequiredViewAsType(source, R.id.attachment_icon, "field 'attachmentImage'", ImageView.class);
        target.imageName = ButterKnifeUtils.findRequiredViewAsType(source, R.id.imageName, "field 'imageName'", TextView.class);
        target.fileName = ButterKnifeUtils.findRequiredViewAsType(source, R.id.fileName, "field 'fileName'", TextView.class);
        target.entityTypeLayout = ButterKnifeUtils.findRequiredViewAsType(source, R.id.entity_type_layout, "field 'entityTypeLayout'", RelativeLayout.class);
        // The click target is the whole card content view, not any single child.
        view = ButterKnifeUtils.findRequiredView(source, R.id.rl_entireDocumentCardContent, "method 'onClick'");
        cardContentView = view;
        // DebouncingClickListener drops rapid repeat taps so onItemClick fires once per tap burst.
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
        // unbind may run only once; a second call throws instead of silently doing nothing.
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

        // Removing the listener drops the reference to the holder held by the view.
        cardContentView.setOnClickListener(null);
        cardContentView = null;
    }
}
