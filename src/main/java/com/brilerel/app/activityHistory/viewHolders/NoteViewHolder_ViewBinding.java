/*
 * Connects a NoteViewHolder to its row. Four TextViews and the attachment LinearLayout are looked
 * up by id, cast and stored in the holder, and a tap handler on item_layout calls the holder's
 * onItemClick. unbind reverses this once, nulling all five fields and removing the handler.
 */
package com.brilerel.app.activityHistory.viewHolders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brilerel.app.R;

import common.OnViewClickListener;
import common.ViewFinder;

public class NoteViewHolder_ViewBinding implements Unbinder {
    private NoteViewHolder target;

    /**
     * Kept so that unbind can remove the tap handler it set on this view.
     */
    private View itemLayoutView;

    public NoteViewHolder_ViewBinding(final NoteViewHolder target, View source) {
        this.target = target;

        View view;
        target.mActivityNameTv = ViewFinder.findRequiredViewAsType(source, R.id.activity_name, "field 'mActivityNameTv'", TextView.class);
        target.mAttachmentNameTv = ViewFinder.findRequiredViewAsType(source, R.id.attachment_name, "field 'mAttachmentNameTv'", TextView.class);
        target.mActivityAddedByTv = ViewFinder.findRequiredViewAsType(source, R.id.activity_added_by, "field 'mActivityAddedByTv'", TextView.class);
        target.mActivityDateTv = ViewFinder.findRequiredViewAsType(source, R.id.activity_date, "field 'mActivityDateTv'", TextView.class);
        // Cast to LinearLayout to match the holder's field type; the other four lookups are
        // TextViews.
        target.mAttachmentLayout = ViewFinder.findRequiredViewAsType(source, R.id.attachment_layout, "field 'mAttachmentLayout'", LinearLayout.class);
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
        NoteViewHolder target = this.target;
        // A second call throws because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mActivityNameTv = null;
        target.mAttachmentNameTv = null;
        target.mActivityAddedByTv = null;
        target.mActivityDateTv = null;
        target.mAttachmentLayout = null;

        // Clearing the handler drops the anonymous class's reference to the holder.
        itemLayoutView.setOnClickListener(null);
        itemLayoutView = null;
    }
}
