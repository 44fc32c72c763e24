/*
 * Looks up CFSTypeViewHolder's title, nested list and border views by id and assigns them to its
 * fields. unbind nulls those fields and rejects a second call with IllegalStateException.
 */
package com.brilerel.app.opportunity.details.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import o.ViewFinder;

public class CFSTypeViewHolder_ViewBinding implements Unbinder {
    private CFSTypeViewHolder target;

    public CFSTypeViewHolder_ViewBinding(CFSTypeViewHolder target, View itemView) {
        this.target = target;
        target.textViewTitle = ViewFinder.findRequiredViewAsType(itemView, 2131365212, "field 'textViewTitle'", TextView.class);
        target.recyclerViewCfs = ViewFinder.findRequiredViewAsType(itemView, 2131364394, "field 'recyclerViewCfs'", RecyclerView.class);
        target.viewBorder = ViewFinder.findRequiredView(itemView, 2131365378, "field 'viewBorder'");
    }

    @Override
    public void unbind() {
        CFSTypeViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields, so a repeat call fails at the check above
        // instead of touching a released holder.
        this.target = null;

        target.textViewTitle = null;
        target.recyclerViewCfs = null;
        target.viewBorder = null;
    }
}
