/*
 * Binds the custom field set row's views for ButterKnife. The constructor looks up each required
 * view by id, assigns it to the holder's package-private field, and sets a DebouncingClickListener
 * on the unique_document_layout view whose doClick calls the holder's onClick. unbind undoes this
 * once: it nulls the holder's fields, removes the click listener and drops its own references, and
 * a second call throws IllegalStateException.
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

public class CustomFieldSetDocumentViewHolder_ViewBinding implements Unbinder {
    private CustomFieldSetDocumentViewHolder target;
    /**
     * Kept so unbind can remove the click listener from the view it was set on.
     */
    private View cardContentView;

    public CustomFieldSetDocumentViewHolder_ViewBinding(CustomFieldSetDocumentViewHolder target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws an exception naming the field when an id is missing or the
        // view has another type, so the layout must contain all eight ids, including the entity
        // views that the holder only hides.
        target.activityName = Utils.findRequiredViewAsType(source, R.id.activity_name, "field 'activityName'", TextView.class);
        target.entityName = Utils.findRequiredViewAsType(source, R.id.entity_name, "field 'entityName'", TextView.class);
        target.entityTypeImage = Utils.findRequiredViewAsType(source, R.id.icon_entity_type, "field 'entityTypeImage'", ImageView.class);
        target.attachmentText = Utils.findRequiredViewAsType(source, R.id.attachment_count, "field 'attachmentText'", TextView.class);
        target.modifiedBy = Utils.findRequiredViewAsType(source, R.id.modifier_name, "field 'modifiedBy'", TextView.class);
        target.modifiedOn = Utils.findRequiredViewAsType(source, R.id.modified_on, "field 'modifiedOn'", TextView.class);
        target.activityImage = Utils.findRequiredViewAsType(source, R.id.lead_image, "field 'activityImage'", ImageView.class);
        target.entityTypeLayout = Utils.findRequiredViewAsType(source, R.id.entity_type_layout, "field 'entityTypeLayout'", RelativeLayout.class);
        // The whole unique_document_layout view is the click target; the description string names
        // onClick for the error raised if the id is absent.
        view = Utils.findRequiredView(source, R.id.unique_document_layout, "method 'onClick'");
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
        CustomFieldSetDocumentViewHolder target = this.target;
        // Clearing target before the fields makes a repeated unbind call fail here.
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

        cardContentView.setOnClickListener(null);
        cardContentView = null;
    }
}
