/*
 * Binds CustomTabListViewHolder's title TextView and routes clicks on the parent_layout view to
 * its onClick. The clicked view is kept only so that unbind can remove the listener.
 */
package com.brilerel.app.customtab;

import android.view.View;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CustomTabListViewHolder_ViewBinding implements Unbinder {
    private CustomTabListViewHolder target;
    private View clickView;

    public CustomTabListViewHolder_ViewBinding(final CustomTabListViewHolder customTabListViewHolder, View view) {
        this.target = customTabListViewHolder;
        customTabListViewHolder.textView = Utils.findRequiredViewAsType(view, R.id.title, "field 'textView'", TextView.class);
        View itemClickView = Utils.findRequiredView(view, R.id.parent_layout, "method 'onClick'");
        this.clickView = itemClickView;
        // ButterKnife's debouncing listener drops repeat clicks that arrive in the same burst, so
        // rapid taps reach onClick once.
        itemClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                customTabListViewHolder.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        // The text field is cleared before target is dropped, and removing the listener stops the
        // clicked view from referencing the holder.
        this.target.textView = null;
        this.target = null;
        this.clickView.setOnClickListener(null);
        this.clickView = null;
    }
}
