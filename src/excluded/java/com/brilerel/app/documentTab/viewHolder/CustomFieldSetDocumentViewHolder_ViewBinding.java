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
 * Binds views of CustomFieldSetDocumentViewHolder by id and wires card clicks to its onClick; all
 * ids are required in the layout.
 */
public class CustomFieldSetDocumentViewHolder_ViewBinding implements Unbinder {
    private CustomFieldSetDocumentViewHolder target;
    private View cardContentView;

    public CustomFieldSetDocumentViewHolder_ViewBinding(CustomFieldSetDocumentViewHolder target, View source) {
        this.target = target;

        View view;
        target.activityName = ButterKnifeUtils.findRequiredViewAsType(source, R.id.textView_activityName, "field 'activityName'", TextView.class);
        target.entityName = ButterKnifeUtils.findRequiredViewAsType(source, R.id.textView_entityName, "field 'entityName'", TextView.class);
        target.entityTypeImage = ButterKnifeUtils.findRequiredViewAsType(source, R.id.imageView_entityTypeImage, "field 'entityTypeImage'", ImageView.class);
        target.attachmentText = ButterKnifeUtils.findRequiredViewAsType(source, R.id.attachment_text, "field 'attachmentText'", TextView.class);
        target.modifiedBy = ButterKnifeUtils.findRequiredViewAsType(source, R.id.textView_modifiedBy, "field 'modifiedBy'", TextView.class);
        target.modifiedOn = ButterKnifeUtils.findRequiredViewAsType(source, R.id.textView_modifiedOn, "field 'modifiedOn'", TextView.class);
        target.activityImage = ButterKnifeUtils.findRequiredViewAsType(source, R.id.imageView_activityImage, "field 'activityImage'", ImageView.class);
        target.entityTypeLayout = ButterKnifeUtils.findRequiredViewAsType(source, R.id.entity_type_layout, "field 'entityTypeLayout'", RelativeLayout.class);
        // The whole card content view is the click target.
        view = ButterKnifeUtils.findRequiredView(source, R.id.rl_entireDocumentCardContent, "method 'onClick'");
        cardContentView = view;
        // Debounced so a quick double tap opens the item once.
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        CustomFieldSetDocumentViewHolder target = this.target;
        // Guards against a second unbind; throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.activityName = null;
        target.entityName = null;
        target.entityTypeImage = null;
        target.attachmentText = null;
        target.modifiedBy = null;
        target.modifiedOn = null;
        target.activityImage = null;
        target.entityTypeLayout = null;

        // Detaching the listener releases its reference to the holder.
        cardContentView.setOnClickListener(null);
        cardContentView = null;
    }
}
