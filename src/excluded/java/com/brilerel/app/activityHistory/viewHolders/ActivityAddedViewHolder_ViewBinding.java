/*
 * Connects ActivityAddedViewHolder to its row layout. The constructor looks up five text views by
 * id, stores them in the holder's fields, and then wires one view so that click and long-click
 * call the holder's handlers. unbind reverses this by clearing the fields and removing both
 * listeners. unbind may run only once: a second call throws because target is already null.
 */
package com.brilerel.app.activityHistory.viewHolders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import common.ViewClickListener;
import common.ViewFinder;

public class ActivityAddedViewHolder_ViewBinding implements Unbinder {

    private ActivityAddedViewHolder target;

    /**
     * Kept so unbind can remove both listeners from the same view they were set on.
     */
    private View view2131363618;

    public ActivityAddedViewHolder_ViewBinding(final ActivityAddedViewHolder target, View source) {
        this.target = target;

        target.mActivityNameTv = ViewFinder.findRequiredViewAsType(source, 2131361991, "field 'mActivityNameTv'", TextView.class);
        target.mActivityNoteTv = ViewFinder.findRequiredViewAsType(source, 2131361994, "field 'mActivityNoteTv'", TextView.class);
        target.mActivityScoreTv = ViewFinder.findRequiredViewAsType(source, 2131361999, "field 'mActivityScoreTv'", TextView.class);
        target.mActivityAddedByTv = ViewFinder.findRequiredViewAsType(source, 2131361944, "field 'mActivityAddedByTv'", TextView.class);
        target.mActivityDateTv = ViewFinder.findRequiredViewAsType(source, 2131361952, "field 'mActivityDateTv'", TextView.class);
        View view;
        view = ViewFinder.findRequiredView(source, 2131363618, "method 'onItemClick' and method 'onItemLongClick'");
        view2131363618 = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemClick();
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View p0) {
                // Passes the holder's result through, so a long press counts as handled only when
                // the holder had a listener to notify.
                return target.onItemLongClick();
            }
        });
    }

    @Override
    public void unbind() {
        ActivityAddedViewHolder target = this.target;
        // target also serves as the bound flag: null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mActivityNameTv = null;
        target.mActivityNoteTv = null;
        target.mActivityScoreTv = null;
        target.mActivityAddedByTv = null;
        target.mActivityDateTv = null;

        view2131363618.setOnClickListener(null);
        view2131363618.setOnLongClickListener(null);
        view2131363618 = null;
    }

}
