/*
 * Shows one modified-activity entry. bind reads the history record from the list item and sets the
 * name, the localised modified-by label and the formatted date, with no note or score. Once bind
 * has stored the item, taps on the row container go to the item's listener along with the item's
 * data.
 */
package com.brilerel.app.Accounts.activities.activityHistory.viewHolders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilerel.app.R;
import com.brilerel.app.models.accounts.activities.AccountActivityHistory;

import common.ActivityItem;
import common.BaseViewHolder;
import common.DateFormatter;
import common.ResourceStrings;

public class CustomActivityModifiedViewHolder extends BaseViewHolder {

  @BindView(R.id.tvActivityName) TextView mActivityNameTv;

  @BindView(R.id.tvActivityAddedBy) TextView mActivityAddedByTv;

  @BindView(R.id.tvActivityDate) TextView mActivityDateTv;

  private Context context;

  public CustomActivityModifiedViewHolder(View itemView, Context context) {
    super(itemView);
    ButterKnife.bind(this, itemView);
    this.context = context;
  }

  @Override
  public void bind(ActivityItem listItem) {
    this.item = listItem;
    AccountActivityHistory activityHistory = listItem.getHistory();
    setName(activityHistory.getActivityDisplayName());
    setAddedBy(activityHistory.getCreatedByName());
    setDate(DateFormatter.formatDate(activityHistory.getActivityDateTime()));
  }

  @OnClick(R.id.rlMainContainer) void onItemClick() {
    // A null item or listener makes the tap a no-op.
    if (item != null && item.getListener() != null) {
      item.getListener().onItemClick(item.getData());
    }
  }

  private void setAddedBy(String addedBy) {
    // Unlike the added row, joins the label and the author with a colon and a space, giving the
    // label text, then a colon, then the name.
    String text = ResourceStrings.getString(context, R.string.modifiedBy) + ": " + addedBy;
    mActivityAddedByTv.setText(text);
  }

  private void setDate(String date) {
    mActivityDateTv.setText(date);
  }

  private void setName(String name) {
    mActivityNameTv.setText(name);
  }

}
