/*
 * Connects StatusChangeViewHolder to its row layout. The constructor looks up each view by id,
 * stores it in the holder's bound fields, and then attaches a DebouncingClickListener to item_view
 * whose doClick calls the holder's onItemClick. unbind undoes both by nulling every field the
 * constructor set and removing the click listener. The binding keeps its target until unbind, and
 * a second unbind call throws IllegalStateException because target is already null.
 */
package com.brilerel.app.activityHistory.viewHolders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brilerel.app.R;

import o.DebouncingClickListener;
import o.Utils;

public class StatusChangeViewHolder_ViewBinding implements Unbinder {
  private StatusChangeViewHolder target;

  /**
   * Kept so unbind can remove the listener from the same view it was attached to.
   */
  private View itemClickView;

  public StatusChangeViewHolder_ViewBinding(final StatusChangeViewHolder target, View source) {
    this.target = target;

    View view;
    target.mActivityNameTv = Utils.findRequiredViewAsType(source, R.id.tv_activity_name, "field 'mActivityNameTv'", TextView.class);
    target.mActivityAddedByTv = Utils.findRequiredViewAsType(source, R.id.tv_activity_added_by, "field 'mActivityAddedByTv'", TextView.class);
    target.mActivityDateTv = Utils.findRequiredViewAsType(source, R.id.tv_activity_date, "field 'mActivityDateTv'", TextView.class);
    target.mStatusFromTv = Utils.findRequiredViewAsType(source, R.id.tv_activity_status_from, "field 'mStatusFromTv'", TextView.class);
    target.mStatusToTv = Utils.findRequiredViewAsType(source, R.id.tv_activity_status_to, "field 'mStatusToTv'", TextView.class);
    target.toTv = Utils.findRequiredViewAsType(source, R.id.tv_to, "field 'toTv'", TextView.class);
    target.mStatusReasonTv = Utils.findRequiredViewAsType(source, R.id.tv_activity_status_reason, "field 'mStatusReasonTv'", TextView.class);
    target.mStatusCommentTv = Utils.findRequiredViewAsType(source, R.id.tv_activity_status_comment, "field 'mStatusCommentTv'", TextView.class);
    target.mActivityIcon = Utils.findRequiredViewAsType(source, R.id.iv_activity_icon, "field 'mActivityIcon'", ImageView.class);
    // The whole row is the click target rather than one child view.
    view = Utils.findRequiredView(source, R.id.item_view, "method 'onItemClick'");
    itemClickView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onItemClick();
      }
    });
  }

  @Override
  public void unbind() {
    StatusChangeViewHolder target = this.target;
    // A null target doubles as the "already unbound" flag.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActivityNameTv = null;
    target.mActivityAddedByTv = null;
    target.mActivityDateTv = null;
    target.mStatusFromTv = null;
    target.mStatusToTv = null;
    target.toTv = null;
    target.mStatusReasonTv = null;
    target.mStatusCommentTv = null;
    target.mActivityIcon = null;

    itemClickView.setOnClickListener(null);
    itemClickView = null;
  }
}
