package com.brilerel.app.opportunity.list.sort.viewholder;

import android.widget.TextView;

import com.brilerel.app.R;

import butterknife.BindView;

import common.BaseViewHolder;

/**
 * Header row in the sort list.
 */
public class SectionViewHolder extends BaseViewHolder {
    @BindView(R.id.textViewSectionName)
    TextView textViewSectionName;
}
