/*
 * Shows one added-activity entry in the history list. bind takes the history record from the list
 * item and fills in the name, note, author, score and formatted date. A tap on the row container
 * is forwarded to the item's listener with the item's data. The context supplies localised strings
 * and colours.
 */
package com.brilerel.app.Accounts.activities.activityHistory.viewHolders;

import android.content.Context;
import android.text.TextUtils;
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

public class CustomActivityAddedViewHolder extends BaseViewHolder {

  @BindView(R.id.tvActivityName) TextView mActivityNameTv;

  @BindView(R.id.tvActivityNote) TextView mActivityNoteTv;

  @BindView(R.id.tvActivityScore) TextView mActivityScoreTv;

  @BindView(R.id.tvActivityAddedBy) TextView mActivityAddedByTv;

  @BindView(R.id.tvActivityDate) TextView mActivityDateTv;

  private Context context;

  public CustomActivityAddedViewHolder(View itemView, Context context) {
    super(itemView);
    // Injects the annotated views; this must happen before bind, since every setter writes to
    // them.
    ButterKnife.bind(this, itemView);
    this.context = context;
  }

  @Override
  public void bind(ActivityItem item) {
    // The click handler reads this field, so taps before the first bind do nothing.
    this.item = item;
    AccountActivityHistory activityHistory = item.getHistory();
    setName(activityHistory.getActivityDisplayName());
    setNote(activityHistory.getActivityNote());
    setAddedBy(activityHistory.getCreatedByName());
    setScore(activityHistory.getScore());
    setDate(DateFormatter.formatDate(activityHistory.getActivityDateTime()));
  }

  @OnClick(R.id.rlMainContainer) void onItemClick() {
    // A null item or listener makes the tap a no-op.
    if (item != null && item.getListener() != null) {
      item.getListener().onItemClick(item.getData());
    }
  }

  private void setDate(String date) {
    mActivityDateTv.setText(date);
  }

  private void setAddedBy(String addedBy) {
    // Joins the localised by-label and the author with one space.
    String text = ResourceStrings.getString(context, R.string.by) + " " + addedBy;
    mActivityAddedByTv.setText(text);
  }

  private void setScore(int activityScore) {
    // Zero gets a plus sign and its own colour, showing +0. Negatives use the negative colour and
    // keep their own minus sign, so -5 shows as -5. Positives get a plus sign and the positive
    // colour, so 5 shows as +5.
    if (activityScore == 0) {
      mActivityScoreTv.setTextColor(context.getResources().getColor(R.color.lead_activity_a_color));
      mActivityScoreTv.setText("+" + activityScore);
    } else if (activityScore < 0) {
      mActivityScoreTv.setTextColor(context.getResources().getColor(R.color.lead_activity_negative_color));
      mActivityScoreTv.setText(String.valueOf(activityScore));
    } else {
      mActivityScoreTv.setTextColor(context.getResources().getColor(R.color.lead_activity_positive_color));
      mActivityScoreTv.setText("+" + activityScore);
    }
  }

  private void setNote(String note) {
    // An empty or null note hides the view so it takes no space; the text is still set either way.
    mActivityNoteTv.setVisibility(TextUtils.isEmpty(note) ? View.GONE :
            View.VISIBLE);
    mActivityNoteTv.setText(note);
  }

  private void setName(String name) {
    mActivityNameTv.setText(name);
  }

}
