/*
 * Connects a DataChangeViewHolder to its row layout. The constructor looks up each required view
 * by id, casts it to the field's type and stores it in the holder. It then puts both a tap handler
 * and a long-press handler on the item_layout view, and both call back into the holder. unbind
 * reverses this once, clearing the holder's fields and both handlers.
 */
package com.brilerel.app.activityHistory.viewHolders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brilerel.app.R;

import common.OnViewClickListener;
import common.ViewFinder;

public class DataChangeViewHolder_ViewBinding implements Unbinder {
    private DataChangeViewHolder target;

    /**
     * Kept so that unbind can remove the two listeners it set on this view.
     */
    private View itemLayoutView;

    public DataChangeViewHolder_ViewBinding(final DataChangeViewHolder target, View source) {
        this.target = target;

        View view;
        target.mActivityIcon = ViewFinder.findRequiredViewAsType(source, R.id.activity_item_icon, "field 'mActivityIcon'", ImageView.class);
        target.mActivityNameTv = ViewFinder.findRequiredViewAsType(source, R.id.activity_name, "field 'mActivityNameTv'", TextView.class);
        target.mDataChangeNote = ViewFinder.findRequiredViewAsType(source, R.id.activity_data_change_note, "field 'mDataChangeNote'", TextView.class);
        target.mActivityAddedByTv = ViewFinder.findRequiredViewAsType(source, R.id.activity_added_by, "field 'mActivityAddedByTv'", TextView.class);
        target.mActivityDateTv = ViewFinder.findRequiredViewAsType(source, R.id.activity_date, "field 'mActivityDateTv'", TextView.class);
        // One item_layout view carries both the tap handler and the long-press handler.
        view = ViewFinder.findRequiredView(source, R.id.item_layout, "method 'onItemClick' and method 'onItemLongClick'");
        itemLayoutView = view;
        view.setOnClickListener(new OnViewClickListener() {
            @Override
            public void doClick(View view) {
                target.onItemClick();
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // The holder's return value decides whether the long press is consumed.
                return target.onItemLongClick();
            }
        });
    }

    public void unbind() {
        DataChangeViewHolder target = this.target;
        // A second call throws because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mActivityIcon = null;
        target.mActivityNameTv = null;
        target.mDataChangeNote = null;
        target.mActivityAddedByTv = null;
        target.mActivityDateTv = null;

        // Removing the listeners drops the anonymous handlers, which each hold a reference to the
        // holder.
        itemLayoutView.setOnClickListener(null);
        itemLayoutView.setOnLongClickListener(null);
        itemLayoutView = null;
    }
}
