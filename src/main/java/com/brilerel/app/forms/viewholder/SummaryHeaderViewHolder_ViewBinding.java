/*
 * Connects a SummaryHeaderViewHolder to the views of its row layout and releases them again;
 * ButterKnife.bind in the holder's constructor finds this class by its name. The constructor fills
 * the holder's four view fields, each through a required lookup, so a missing id or a view of
 * another type fails while binding rather than leaving a null field.
 */
package com.brilerel.app.forms.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilerel.app.R;

public class SummaryHeaderViewHolder_ViewBinding implements Unbinder {
    private SummaryHeaderViewHolder target;

    public SummaryHeaderViewHolder_ViewBinding(SummaryHeaderViewHolder target, View source) {
        this.target = target;

        target.mEntityTypeImage = Utils.findRequiredViewAsType(source, R.id.entity_type_iv, "field 'mEntityTypeImage'", ImageView.class);
        target.mHeaderTextView = Utils.findRequiredViewAsType(source, R.id.header_tv, "field 'mHeaderTextView'", TextView.class);
        target.mHeaderStatus = Utils.findRequiredViewAsType(source, R.id.header_status, "field 'mHeaderStatus'", TextView.class);
        target.mSummaryActivitiesRecyclerView = Utils.findRequiredViewAsType(source, R.id.opportunity_rv, "field 'mSummaryActivitiesRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SummaryHeaderViewHolder target = this.target;
        // unbind works once: the saved target is cleared before the fields, so a second call
        // throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the holder's references to the row's views.
        target.mEntityTypeImage = null;
        target.mHeaderTextView = null;
        target.mHeaderStatus = null;
        target.mSummaryActivitiesRecyclerView = null;
    }
}
