/*
 * Connects an ActivityModifiedViewHolder to its item layout: the constructor looks up four
 * required views into the holder's fields and hangs click and long-click listeners on one more
 * view that forward to the holder. unbind clears those fields and listeners, so it must run only
 * after the constructor.
 */
package com.brilerel.app.activityHistory.viewHolders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import common.ViewClickListener;
import common.ViewFinder;

public class ActivityModifiedViewHolder_ViewBinding implements Unbinder {

    private ActivityModifiedViewHolder target;

    /**
     * Kept so unbind can detach both listeners from the same view they were attached to.
     */
    private View view2131363618;

    public ActivityModifiedViewHolder_ViewBinding(final ActivityModifiedViewHolder target, View source) {
        this.target = target;

        target.mActivityNameTv = ViewFinder.findRequiredViewAsType(source, 2131361991, "field 'mActivityNameTv'", TextView.class);
        target.mActivityAddedByTv = ViewFinder.findRequiredViewAsType(source, 2131361944, "field 'mActivityAddedByTv'", TextView.class);
        target.mActivityDateTv = ViewFinder.findRequiredViewAsType(source, 2131361952, "field 'mActivityDateTv'", TextView.class);
        // The icon view is required as well, so any layout used with this holder must contain it.
        target.mActivityIconIv = ViewFinder.findRequiredViewAsType(source, 2131363708, "field 'mActivityIconIv'", ImageView.class);
        View view;
        // Click and long click share this one view. The holder's long-click result decides whether
        // the press is consumed.
        view = ViewFinder.findRequiredView(source, 2131363618, "method 'onItemClick' and method 'onItemLongClick'");
        view2131363618 = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View p0) {
                // No view is passed on; the holder decides what a tap does.
                target.onItemClick();
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View p0) {
                return target.onItemLongClick();
            }
        });
    }

    @Override
    public void unbind() {
        ActivityModifiedViewHolder target = this.target;
        // The local copy keeps the holder reachable for the nulling below. Call unbind only once
        // per binding.
        this.target = null;

        target.mActivityNameTv = null;
        target.mActivityAddedByTv = null;
        target.mActivityDateTv = null;
        target.mActivityIconIv = null;

        // The anonymous listeners capture target, so removing them stops the view from keeping the
        // holder alive.
        view2131363618.setOnClickListener(null);
        view2131363618.setOnLongClickListener(null);
        view2131363618 = null;
    }

}
