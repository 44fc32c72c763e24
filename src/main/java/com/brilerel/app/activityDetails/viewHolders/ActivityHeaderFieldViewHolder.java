/*
 * Shows a header field as a title and value pair. bind reads both from the FieldItem and writes
 * them to two TextViews, and unlike the user-type holder it keeps no reference to the item.
 */
package com.brilerel.app.activityDetails.viewHolders;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilerel.app.R;

import o.FieldItem;
import o.OpportunityItemViewHolder;

public class ActivityHeaderFieldViewHolder extends OpportunityItemViewHolder {

    @BindView(R.id.headerTitleTv)
    TextView headerTitleTv;

    @BindView(R.id.headerValueTv)
    TextView headerValueTv;

    public ActivityHeaderFieldViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(FieldItem issuer) {
        FieldItem headerFieldItem = issuer;
        setTitle(headerFieldItem.getTitle());
        setValue(headerFieldItem.getValue());
    }

    private void setValue(String value) {
        // Null becomes "" here, and an empty string passes through unchanged. The title gets no
        // such null check.
        headerValueTv.setText(value == null ? "" : value);
    }

    private void setTitle(String title) {
        headerTitleTv.setText(title);
    }

}
