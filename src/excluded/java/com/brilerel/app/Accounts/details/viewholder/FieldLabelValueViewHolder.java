/*
 * Holds the label and value text views of one field row, filled by ButterKnife, and adds no
 * methods to BaseLabelValueViewHolder.
 */
package com.brilerel.app.Accounts.details.viewholder;

import android.widget.TextView;

import butterknife.BindView;

import common.BaseLabelValueViewHolder;

public class FieldLabelValueViewHolder extends BaseLabelValueViewHolder {
    @BindView
    TextView mLabelTv;

    @BindView
    TextView mValueTv;
}
