/*
 * Binds each view field of the task-row holder to the view with the matching id inside one row
 * layout, and clears those fields again on unbind. The constructor must run on the inflated row
 * before any holder field is read. Unbind can run only once: it nulls every field it set, and a
 * second call throws.
 */
package com.brilerel.app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brilerel.app.R;

import butterknife.Unbinder;

import common.ViewFinder;

public class TaskListAdapterNew$TaskViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It is set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private TaskListAdapterNew.TaskViewHolder target;

  /**
   * Finds every view by id inside source and stores it on target, so source must be a row layout
   * that contains all of these ids.
   */
  public TaskListAdapterNew$TaskViewHolder_ViewBinding(TaskListAdapterNew.TaskViewHolder target, View source) {
    this.target = target;

    // Each lookup gets the id, a label naming the field, and the field's view class, so the result
    // can be assigned without a cast here.
    target.mTaskTypeIndicator = ViewFinder.findView(source, R.id.mTaskTypeIndicator, "field 'mTaskTypeIndicator'", RelativeLayout.class);
    target.mTaskTypeText = ViewFinder.findView(source, R.id.mTaskTypeText, "field 'mTaskTypeText'", TextView.class);
    target.mLeadNameText = ViewFinder.findView(source, R.id.mLeadNameText, "field 'mLeadNameText'", TextView.class);
    target.mOpportunityNameText = ViewFinder.findView(source, R.id.mOpportunityNameText, "field 'mOpportunityNameText'", TextView.class);
    target.mOpportunityNameLayout = ViewFinder.findView(source, R.id.mOpportunityNameLayout, "field 'mOpportunityNameLayout'", LinearLayout.class);
    target.mLeadNameLayout = ViewFinder.findView(source, R.id.mLeadNameLayout, "field 'mLeadNameLayout'", LinearLayout.class);
    target.mLeadIcon = ViewFinder.findView(source, R.id.mLeadIcon, "field 'mLeadIcon'", ImageView.class);
    target.mTaskStartTimeText = ViewFinder.findView(source, R.id.mTaskStartTimeText, "field 'mTaskStartTimeText'", TextView.class);
    target.mTaskDurationText = ViewFinder.findView(source, R.id.mTaskDurationText, "field 'mTaskDurationText'", TextView.class);
    target.mTaskOwnerText = ViewFinder.findView(source, R.id.mTaskOwnerText, "field 'mTaskOwnerText'", TextView.class);
    target.mHeaderText = ViewFinder.findView(source, R.id.mHeaderText, "field 'mHeaderText'", TextView.class);
    target.mIsRecurring = ViewFinder.findView(source, R.id.mIsRecurring, "field 'mIsRecurring'", ImageView.class);
    target.taskSortDistanceText = ViewFinder.findView(source, R.id.taskSortDistanceText, "field 'taskSortDistanceText'", TextView.class);
    target.mIsGeoFencing = ViewFinder.findView(source, R.id.mIsGeoFencing, "field 'mIsGeoFencing'", ImageView.class);
    target.mTaskTypeIcon = ViewFinder.findView(source, R.id.mTaskTypeIcon, "field 'mTaskTypeIcon'", ImageView.class);
    target.rlMarkCompleteLayout = ViewFinder.findView(source, R.id.rlMarkCompleteLayout, "field 'rlMarkCompleteLayout'", RelativeLayout.class);
    target.rlCompletedLayout = ViewFinder.findView(source, R.id.rlCompletedLayout, "field 'rlCompletedLayout'", RelativeLayout.class);
    target.rlCancelledLayout = ViewFinder.findView(source, R.id.rlCancelledLayout, "field 'rlCancelledLayout'", RelativeLayout.class);
    target.llNoMarkCompleteLayout = ViewFinder.findView(source, R.id.llNoMarkCompleteLayout, "field 'llNoMarkCompleteLayout'", LinearLayout.class);
    target.rlCallLayout = ViewFinder.findView(source, R.id.rlCallLayout, "field 'rlCallLayout'", RelativeLayout.class);
    target.rlLocationDirectionLayout = ViewFinder.findView(source, R.id.rlLocationDirectionLayout, "field 'rlLocationDirectionLayout'", RelativeLayout.class);
    // rlCallLayoutBig and rlLocationDirectionBig are looked up as LinearLayout, matching their
    // declared types in the holder rather than their prefix.
    target.rlCallLayoutBig = ViewFinder.findView(source, R.id.rlCallLayoutBig, "field 'rlCallLayoutBig'", LinearLayout.class);
    target.tvOverdue = ViewFinder.findView(source, R.id.tvOverdue, "field 'tvOverdue'", TextView.class);
    target.rlLocationDirectionBig = ViewFinder.findView(source, R.id.rlLocationDirectionBig, "field 'rlLocationDirectionBig'", LinearLayout.class);
    target.mDistanceLayout = ViewFinder.findView(source, R.id.mDistanceLayout, "field 'mDistanceLayout'", RelativeLayout.class);
    target.imageViewAction = ViewFinder.findView(source, R.id.imageViewAction, "field 'imageViewAction'", ImageView.class);
    target.ownerNameLayout = ViewFinder.findView(source, R.id.ownerNameLayout, "field 'ownerNameLayout'", LinearLayout.class);
    target.linearLayoutTaskDuration = ViewFinder.findView(source, R.id.linearLayoutTaskDuration, "field 'linearLayoutTaskDuration'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies target into a local so this.target can be cleared first, and the fields are then
    // nulled through the local.
    TaskListAdapterNew.TaskViewHolder target = this.target;
    // A second unbind finds target already null and fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row views, so the holder must not be
    // used to bind a row after this.
    target.mTaskTypeIndicator = null;
    target.mTaskTypeText = null;
    target.mLeadNameText = null;
    target.mOpportunityNameText = null;
    target.mOpportunityNameLayout = null;
    target.mLeadNameLayout = null;
    target.mLeadIcon = null;
    target.mTaskStartTimeText = null;
    target.mTaskDurationText = null;
    target.mTaskOwnerText = null;
    target.mHeaderText = null;
    target.mIsRecurring = null;
    target.taskSortDistanceText = null;
    target.mIsGeoFencing = null;
    target.mTaskTypeIcon = null;
    target.rlMarkCompleteLayout = null;
    target.rlCompletedLayout = null;
    target.rlCancelledLayout = null;
    target.llNoMarkCompleteLayout = null;
    target.rlCallLayout = null;
    target.rlLocationDirectionLayout = null;
    target.rlCallLayoutBig = null;
    target.tvOverdue = null;
    target.rlLocationDirectionBig = null;
    target.mDistanceLayout = null;
    target.imageViewAction = null;
    target.ownerNameLayout = null;
    target.linearLayoutTaskDuration = null;
  }
}
