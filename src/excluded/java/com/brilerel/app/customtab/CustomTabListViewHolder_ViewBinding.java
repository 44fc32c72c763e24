package com.brilerel.app.customtab;

import android.view.View;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;

import o.getValue;
import o.setShouldSkipGmsCoreVersionCheck;

public class CustomTabListViewHolder_ViewBinding implements Unbinder {
    private CustomTabListViewHolder target;
    private View clickView;

    public CustomTabListViewHolder_ViewBinding(final CustomTabListViewHolder customTabListViewHolder, View view) {
        this.target = customTabListViewHolder;
        // The title uses butterknife's R.id.title rather than a numeric app ID.
        customTabListViewHolder.textView = setShouldSkipGmsCoreVersionCheck.onNavigationEvent(view, R.id.title, "field 'textView'", TextView.class);
        // A click anywhere on the view with this ID is forwarded to the holder's onClick, which
        // then reports the adapter position.
        View itemClickView = setShouldSkipGmsCoreVersionCheck.extraCallback(view, 2131364025, "method 'onClick'");
        this.clickView = itemClickView;
        itemClickView.setOnClickListener(new getValue() {
            @Override
            public void ICustomTabsCallback(View view) {
                customTabListViewHolder.onClick();
            }
        });
    }
}
