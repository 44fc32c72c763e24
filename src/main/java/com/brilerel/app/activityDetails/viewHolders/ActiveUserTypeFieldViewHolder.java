/*
 * Shows one label and value field row with an optional bottom line. bind stores the FieldItem in
 * the inherited item field, and getFieldId later reads that field to report the item's key.
 */
package com.brilerel.app.activityDetails.viewHolders;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilerel.app.R;

import o.FieldItem;
import o.FieldViewHolder;

public class ActiveUserTypeFieldViewHolder extends FieldViewHolder {
    @BindView(R.id.detailFieldLabelTv)
    TextView fieldLabelTv;

    @BindView(R.id.detailFieldValueTv)
    TextView fieldValueTv;

    @BindView(R.id.v_bottom_line)
    View bottomLineView;

    public ActiveUserTypeFieldViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(FieldItem issuer) {
        // The item is stored before the views are updated, so getFieldId reflects the latest bind.
        this.item = issuer;
        setLabel(issuer.getLabel());
        setValue(issuer.getValue());
        setBottomLineVisible(issuer.isBottomLineVisible());
    }

    @Override
    public String getFieldId() {
        // Returns null before the first bind.
        return item != null ? item.getKey() : null;
    }

    private void setBottomLineVisible(boolean bottomLineVisible) {
        // GONE rather than INVISIBLE, so a hidden line takes up no space in the row.
        bottomLineView.setVisibility(bottomLineVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Public, so callers can replace the shown value without rebinding. The stored item is left
     * unchanged.
     */
    public void setValue(String value) {
        // Null or empty values are both shown as an empty string.
        fieldValueTv.setText(TextUtils.isEmpty(value) ? "" : value);
    }

    private void setLabel(String label) {
        fieldLabelTv.setText(label);
    }
}
