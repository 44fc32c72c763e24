/*
 * Binds a label and a value text view onto a FieldLabelValueViewHolder. Neither view gets a
 * listener, so the binding keeps only the holder.
 */
package com.brilerel.app.Accounts.details.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import common.ViewFinder;

public class FieldLabelValueViewHolder_ViewBinding implements Unbinder {
    private FieldLabelValueViewHolder target;

    /**
     * Both views are required, so a layout missing either ID fails while the holder is being
     * created.
     */
    public FieldLabelValueViewHolder_ViewBinding(FieldLabelValueViewHolder target, View source) {
        this.target = target;
        target.mLabelTv = ViewFinder.findRequiredViewAsType(source, 2131363331, "field 'mLabelTv'", TextView.class);
        target.mValueTv = ViewFinder.findRequiredViewAsType(source, 2131365346, "field 'mValueTv'", TextView.class);
    }

    @Override
    public void unbind() {
        FieldLabelValueViewHolder target = this.target;
        // Unlike the other bindings, a repeated unbind here returns quietly instead of throwing.
        if (target == null) return;
        this.target = null;
        target.mLabelTv = null;
        target.mValueTv = null;
    }
}
