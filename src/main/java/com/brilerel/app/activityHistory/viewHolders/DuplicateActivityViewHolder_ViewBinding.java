/*
 * Connects a DuplicateActivityViewHolder to its row. Three TextViews are looked up by id and
 * stored in the holder, and a tap handler on item_layout calls the holder's onItemClick. unbind
 * clears the fields and the handler, and may run only once.
 */
package com.brilerel.app.activityHistory.viewHolders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brilerel.app.R;

import common.OnViewClickListener;
import common.ViewFinder;

public class DuplicateActivityViewHolder_ViewBinding implements Unbinder {
    private DuplicateActivityViewHolder target;

    /**
     * Kept so that unbind can remove the tap handler from this view.
     */
    private View itemLayoutView;

    public DuplicateActivityViewHolder_ViewBinding(final DuplicateActivityViewHolder target, View source) {
        this.target = target;

        View view;
        target.mActivityNameTv = ViewFinder.findRequiredViewAsType(source, R.id.activity_name, "field 'mActivityNameTv'", TextView.class);
        target.mActivityAddedByTv = ViewFinder.findRequiredViewAsType(source, R.id.activity_added_by, "field 'mActivityAddedByTv'", TextView.class);
        target.mActivityDateTv = ViewFinder.findRequiredViewAsType(source, R.id.activity_date, "field 'mActivityDateTv'", TextView.class);
        view = ViewFinder.findRequiredView(source, R.id.item_layout, "method 'onItemClick'");
        itemLayoutView = view;
        view.setOnClickListener(new OnViewClickListener() {
            @Override
            public void doClick(View view) {
                target.onItemClick();
            }
        });
    }

    public void unbind() {
        DuplicateActivityViewHolder target = this.target;
        // Throws on a second call because target is nulled just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mActivityNameTv = null;
        target.mActivityAddedByTv = null;
        target.mActivityDateTv = null;

        // Removing the handler drops the anonymous class's reference to the holder.
        itemLayoutView.setOnClickListener(null);
        itemLayoutView = null;
    }
}
