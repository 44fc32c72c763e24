/*
 * Assigns the title, value and border views of an OwnerTypeViewHolder by id from its item view
 * through ViewFinder, and clears them again in unbind. No click listeners are attached, so unbind
 * only nulls the three fields after checking that it has not already run.
 */
package com.brilerel.app.opportunity.details.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brilerel.app.R;

import common.ViewFinder;

/**
 * Binding class to simplify View operations inside {@link OwnerTypeViewHolder}.
 *
 * @see OwnerTypeViewHolder#OwnerTypeViewHolder(Context, View)
 */
public class OwnerTypeViewHolder_ViewBinding implements Unbinder {
    private OwnerTypeViewHolder target;

    public OwnerTypeViewHolder_ViewBinding(OwnerTypeViewHolder holder, View source) {
        this.target = holder;

        // findRequiredViewAsType looks up and types each view in one call; since none of these
        // views takes a click, no raw view is kept here.
        holder.textViewTitle = ViewFinder.findRequiredViewAsType(source, R.id.tv_title, "field 'textViewTitle'", TextView.class);
        holder.textViewValue = ViewFinder.findRequiredViewAsType(source, R.id.tv_value, "field 'textViewValue'", TextView.class);
        holder.viewBorder = ViewFinder.findRequiredView(source, R.id.view_border, "field 'viewBorder'");
    }

    @Override
    public void unbind() {
        OwnerTypeViewHolder target = this.target;
        // target is nulled on the first call, so a second unbind throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textViewTitle = null;
        target.textViewValue = null;
        target.viewBorder = null;
    }
}
