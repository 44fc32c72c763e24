/*
 * Fills a DefaultItemViewHolder's five view fields from its row by id, casting each to TextView,
 * and unbind nulls them again. No click handlers are attached here, so taps on these rows reach no
 * holder method.
 */
package com.brilerel.app.activityHistory.viewHolders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brilerel.app.R;

import common.ViewFinder;

public class DefaultItemViewHolder_ViewBinding implements Unbinder {
    private DefaultItemViewHolder target;

    /**
     * Each lookup is required, and each description names the holder field it fills.
     */
    public DefaultItemViewHolder_ViewBinding(DefaultItemViewHolder target, View source) {
        this.target = target;

        target.mActivityNameTv = ViewFinder.findRequiredViewAsType(source, R.id.activity_name, "field 'mActivityNameTv'", TextView.class);
        target.mActivityNoteTv = ViewFinder.findRequiredViewAsType(source, R.id.activity_note, "field 'mActivityNoteTv'", TextView.class);
        target.mActivityScoreTv = ViewFinder.findRequiredViewAsType(source, R.id.activity_score, "field 'mActivityScoreTv'", TextView.class);
        target.mActivityAddedByTv = ViewFinder.findRequiredViewAsType(source, R.id.activity_added_by, "field 'mActivityAddedByTv'", TextView.class);
        target.mActivityDateTv = ViewFinder.findRequiredViewAsType(source, R.id.activity_date, "field 'mActivityDateTv'", TextView.class);
    }

    public void unbind() {
        DefaultItemViewHolder target = this.target;
        // unbind works only once; a second call throws because target was cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the holder's references to the row's views.
        target.mActivityNameTv = null;
        target.mActivityNoteTv = null;
        target.mActivityScoreTv = null;
        target.mActivityAddedByTv = null;
        target.mActivityDateTv = null;
    }
}
