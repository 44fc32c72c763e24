package com.brilerel.app.activityDetails.viewHolders;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import o.FieldItem;
import o.FieldViewHolder;

/**
 * Shows one label and value row, with an optional bottom divider line.
 */
public class ActiveUserTypeFieldViewHolder extends FieldViewHolder {
    @BindView
    TextView fieldLabelTv;

    @BindView
    TextView fieldValueTv;

    @BindView
    View bottomLineView;

    public ActiveUserTypeFieldViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(FieldItem issuer) {
        setLabel(issuer.getLabel());
        setValue(issuer.getValue());
        setBottomLineVisible(issuer.isBottomLineVisible());
    }

    private void setBottomLineVisible(boolean bottomLineVisible) {
        // GONE rather than INVISIBLE, so a hidden line takes no space.
        bottomLineView.setVisibility(bottomLineVisible ? View.VISIBLE : View.GONE);
    }

    public void setValue(String value) {
        fieldValueTv.setText(TextUtils.isEmpty(value) ? "" : value);
    }

    private void setLabel(String label) {
        fieldLabelTv.setText(label);
    }
}
