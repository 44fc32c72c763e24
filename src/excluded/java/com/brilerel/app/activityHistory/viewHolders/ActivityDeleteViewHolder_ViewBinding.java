/*
 * Looks up the three text views of ActivityDeleteViewHolder by id and assigns them to its fields;
 * unbind clears them again. No listeners are attached, so unbind only sets the fields to null.
 */
package com.brilerel.app.activityHistory.viewHolders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import common.ViewFinder;

public class ActivityDeleteViewHolder_ViewBinding implements Unbinder {
    private ActivityDeleteViewHolder target;

    public ActivityDeleteViewHolder_ViewBinding(ActivityDeleteViewHolder target, View source) {
        this.target = target;

        target.mActivityNameTv = ViewFinder.findRequiredViewAsType(source, 2131361991, "field 'mActivityNameTv'", TextView.class);
        target.mActivityAddedByTv = ViewFinder.findRequiredViewAsType(source, 2131361944, "field 'mActivityAddedByTv'", TextView.class);
        target.mActivityDateTv = ViewFinder.findRequiredViewAsType(source, 2131361952, "field 'mActivityDateTv'", TextView.class);
    }

    @Override
    public void unbind() {
        ActivityDeleteViewHolder target = this.target;
        // Returns quietly instead of throwing, so a second unbind does nothing here, while the
        // added-row and fragment bindings throw in the same case.
        if (target == null) {
            return;
        }
        this.target = null;

        target.mActivityNameTv = null;
        target.mActivityAddedByTv = null;
        target.mActivityDateTv = null;
    }

}
