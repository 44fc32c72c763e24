package com.brilerel.app.customtab;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import o.setShouldSkipGmsCoreVersionCheck;

public class CustomTabListFragment_ViewBinding implements Unbinder {
    private CustomTabListFragment target;

    public CustomTabListFragment_ViewBinding(CustomTabListFragment customTabListFragment, View view) {
        this.target = customTabListFragment;
        // Assigns mRecyclerView directly, so the fragment must not read it before this binding has
        // run.
        customTabListFragment.mRecyclerView = setShouldSkipGmsCoreVersionCheck.onNavigationEvent(view, 2131362578, "field 'mRecyclerView'", RecyclerView.class);
    }
}
