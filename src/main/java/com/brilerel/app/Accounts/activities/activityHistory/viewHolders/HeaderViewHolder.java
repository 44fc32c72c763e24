/*
 * Section header row for the history list: the constructor injects the date text view, and bind
 * shows the item's title in it.
 */
package com.brilerel.app.Accounts.activities.activityHistory.viewHolders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilerel.app.R;

import common.ActivityItem;

public class HeaderViewHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.tvActivityDate) TextView mActivityData;

  public HeaderViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }

  public void bind(ActivityItem item) {
    mActivityData.setText(item.getTitle());
  }

}
