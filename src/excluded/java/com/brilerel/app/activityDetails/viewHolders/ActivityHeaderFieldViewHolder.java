package com.brilerel.app.activityDetails.viewHolders;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import o.HeaderItem;
import o.ItemViewHolder;
import o.ViewItem;

/**
 * Shows one header title and value pair.
 */
public class ActivityHeaderFieldViewHolder extends ItemViewHolder {

    @BindView
    TextView headerTitleTv;

    @BindView
    TextView headerValueTv;

    public ActivityHeaderFieldViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(ViewItem issuer) {
        // Throws ClassCastException if the item is not a HeaderItem.
        HeaderItem headerFieldItem = (HeaderItem) issuer;
        setTitle(headerFieldItem.getTitle());
        setValue(headerFieldItem.getValue());
    }

    private void setValue(String value) {
        // Only null becomes empty; an empty string is shown as given.
        headerValueTv.setText(value == null ? "" : value);
    }

    private void setTitle(String title) {
        headerTitleTv.setText(title);
    }

}
