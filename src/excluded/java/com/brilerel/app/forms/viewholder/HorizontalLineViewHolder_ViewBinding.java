/*
 * Injects the divider's parent layout by id when constructed; unbind clears it and may be called
 * only once.
 */
package com.brilerel.app.forms.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.brilerel.app.R;

import common.Utils;

public class HorizontalLineViewHolder_ViewBinding implements Unbinder {
    private HorizontalLineViewHolder target;

    public HorizontalLineViewHolder_ViewBinding(HorizontalLineViewHolder target, View source) {
        this.target = target;

        target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'mParentLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        HorizontalLineViewHolder target = this.target;
        // Calling unbind a second time throws because target has already been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mParentLayout = null;
    }
}
