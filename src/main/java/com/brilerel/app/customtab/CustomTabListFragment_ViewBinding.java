/*
 * Assigns the R.id.custom_tab_list view, typed as a RecyclerView, to CustomTabListFragment's
 * mRecyclerView; unbind then nulls that field and the target reference.
 */
package com.brilerel.app.customtab;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CustomTabListFragment_ViewBinding implements Unbinder {
    private CustomTabListFragment target;

    public CustomTabListFragment_ViewBinding(CustomTabListFragment customTabListFragment, View view) {
        this.target = customTabListFragment;
        // ButterKnife's Utils.findRequiredViewAsType throws if the view is missing or has another
        // type, and names the field in its message.
        customTabListFragment.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.custom_tab_list, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        this.target.mRecyclerView = null;
        this.target = null;
    }
}
