/*
 * Assigns ContentTypeViewHolder's title, clickable value and border fields from views found by
 * their R.id ids, passing a description string with each lookup. unbind nulls those fields once
 * and throws IllegalStateException on a repeat call.
 */
package com.brilerel.app.opportunity.details.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brilerel.app.R;
import com.brilerel.app.views.ClickableTextView;

import common.ViewFinder;

public class ContentTypeViewHolder_ViewBinding implements Unbinder {
    private ContentTypeViewHolder target;

    public ContentTypeViewHolder_ViewBinding(ContentTypeViewHolder target, View itemView) {
        this.target = target;
        target.textViewTitle = ViewFinder.findRequiredViewAsType(itemView, R.id.text_view_title, "field 'textViewTitle'", TextView.class);
        target.textViewValue = ViewFinder.findRequiredViewAsType(itemView, R.id.text_view_value, "field 'textViewValue'", ClickableTextView.class);
        target.viewBorder = ViewFinder.findRequiredView(itemView, R.id.view_border, "field 'viewBorder'");
    }

    @Override
    public void unbind() {
        ContentTypeViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields, so a second unbind stops at the check above.
        this.target = null;

        target.textViewTitle = null;
        target.textViewValue = null;
        target.viewBorder = null;
    }
}
