/*
 * Shows a section header in the activity list by writing the item's title into the activity_date
 * text view. It extends RecyclerView.ViewHolder directly rather than BaseViewHolder.
 */
package com.brilerel.app.activityHistory.viewHolders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilerel.app.R;

import common.ActivityItem;

public class HeaderViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.activity_date)
    TextView mActivityData;

    public HeaderViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * The item is not stored, so no listener or click handling is involved.
     */
    public void bind(ActivityItem item) {
        mActivityData.setText(item.getTitle());
    }
}
