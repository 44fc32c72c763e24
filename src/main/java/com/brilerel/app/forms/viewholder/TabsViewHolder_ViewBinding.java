/*
 * Connects a TabsViewHolder to its tab name text and its sections list, and releases them in
 * unbind. The holder's constructor uses the sections list right after ButterKnife.bind, so both
 * lookups here must succeed first. Only these two view fields are touched; the holder's other
 * state is left as it is.
 */
package com.brilerel.app.forms.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.brilerel.app.R;

import butterknife.internal.Utils;

public class TabsViewHolder_ViewBinding implements Unbinder {
    private TabsViewHolder target;

    public TabsViewHolder_ViewBinding(TabsViewHolder target, View source) {
        this.target = target;

        target.mTabName = Utils.findRequiredViewAsType(source, R.id.tab_name, "field 'mTabName'", TextView.class);
        target.mSectionRecyclerView = Utils.findRequiredViewAsType(source, R.id.sections_rv, "field 'mSectionRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TabsViewHolder target = this.target;
        // unbind works once; the target is cleared first, so a repeated call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabName = null;
        target.mSectionRecyclerView = null;
    }
}
