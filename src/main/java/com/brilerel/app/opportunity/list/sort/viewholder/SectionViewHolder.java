package com.brilerel.app.opportunity.list.sort.viewholder;

import android.view.View;
import android.widget.TextView;

import com.brilerel.app.R;

import butterknife.BindView;

import common.ActivityItem;
import common.BaseViewHolder;

/**
 * Header row in the sort list.
 */
public class SectionViewHolder extends BaseViewHolder {
    @BindView(R.id.textViewSectionName)
    TextView textViewSectionName;

    public SectionViewHolder(View itemView) {
        super(itemView);
    }

    /** Fills the base's abstract bind; nothing binds an item to a section header. */
    @Override
    public void bind(ActivityItem activityItem) {
    }
}
