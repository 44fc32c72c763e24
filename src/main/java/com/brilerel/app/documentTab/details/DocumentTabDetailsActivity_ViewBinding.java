/*
 * Binds and releases the four view fields of DocumentTabDetailsActivity. The constructor finds
 * each id under source and assigns the view to the matching field on target. unbind sets those
 * fields to null and drops target. It can succeed only once; a second call throws
 * IllegalStateException.
 */
package com.brilerel.app.documentTab.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.brilerel.app.R;

import butterknife.Unbinder;

import common.ViewFinder;

public class DocumentTabDetailsActivity_ViewBinding implements Unbinder {
    private DocumentTabDetailsActivity target;

    public DocumentTabDetailsActivity_ViewBinding(DocumentTabDetailsActivity target, View source) {
        this.target = target;

        // Each id must match the one on the activity's @BindView for the same field, so changing
        // an id means changing both places.
        target.toolbar = ViewFinder.findRequiredViewAsType(source, R.id.toolbar_document_details, "field 'toolbar'", Toolbar.class);
        target.textViewEntityName = ViewFinder.findRequiredViewAsType(source, R.id.textView_entityName, "field 'textViewEntityName'", TextView.class);
        target.imageViewEntityImage = ViewFinder.findRequiredViewAsType(source, R.id.imageView_entityImage, "field 'imageViewEntityImage'", ImageView.class);
        target.textViewEntityType = ViewFinder.findRequiredViewAsType(source, R.id.textView_entityType, "field 'textViewEntityType'", TextView.class);
    }

    @Override
    public void unbind() {
        DocumentTabDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so any later unbind fails at the check above.
        this.target = null;

        target.toolbar = null;
        target.textViewEntityName = null;
        target.imageViewEntityImage = null;
        target.textViewEntityType = null;
    }
}
