/*
 * Connects a SummaryItemViewHolder to the four views of its activity row and releases them again;
 * ButterKnife.bind in the holder's constructor finds this class by its name. Each field is filled
 * through a required lookup that also checks the view type, so a layout lacking one of these ids
 * fails during binding.
 */
package com.brilerel.app.forms.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilerel.app.R;

public class SummaryItemViewHolder_ViewBinding implements Unbinder {
    private SummaryItemViewHolder target;

    public SummaryItemViewHolder_ViewBinding(SummaryItemViewHolder target, View source) {
        this.target = target;

        target.mItemStatusImageView = Utils.findRequiredViewAsType(source, R.id.opportunity_image, "field 'mItemStatusImageView'", ImageView.class);
        target.mItemNameTV = Utils.findRequiredViewAsType(source, R.id.oppurtunity_title, "field 'mItemNameTV'", TextView.class);
        target.mItemStatusTV = Utils.findRequiredViewAsType(source, R.id.txt_opportunity_status, "field 'mItemStatusTV'", TextView.class);
        target.mItemErrorTV = Utils.findRequiredViewAsType(source, R.id.opportunity_error_txt, "field 'mItemErrorTV'", TextView.class);
    }

    @Override
    public void unbind() {
        SummaryItemViewHolder target = this.target;
        // The target is cleared before the fields, so a second unbind throws instead of running
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the holder holds no row views, and any later bind on it would touch null
        // fields.
        target.mItemStatusImageView = null;
        target.mItemNameTV = null;
        target.mItemStatusTV = null;
        target.mItemErrorTV = null;
    }
}
