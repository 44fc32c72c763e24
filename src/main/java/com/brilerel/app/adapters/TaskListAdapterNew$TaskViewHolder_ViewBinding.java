package com.brilerel.app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import common.ViewFinder;

/**
 * ButterKnife.bind finds this class by the holder's binary name plus "_ViewBinding", so renaming
 * either class breaks the binding.
 */
public class TaskListAdapterNew$TaskViewHolder_ViewBinding implements Unbinder {
  private TaskListAdapterNew.TaskViewHolder target;

  public TaskListAdapterNew$TaskViewHolder_ViewBinding(TaskListAdapterNew.TaskViewHolder target, View source) {
    this.target = target;

    // Each id must stay equal to the @BindView id on the same holder field, and the class argument
    // must match the view type in the layout. The string names the field being bound.
    target.mTaskTypeIndicator = ViewFinder.findView(source, 2131365018, "field 'mTaskTypeIndicator'", RelativeLayout.class);
    target.mTaskTypeText = ViewFinder.findView(source, 2131365021, "field 'mTaskTypeText'", TextView.class);
    target.mLeadNameText = ViewFinder.findView(source, 2131363415, "field 'mLeadNameText'", TextView.class);
    target.mOpportunityNameText = ViewFinder.findView(source, 2131363960, "field 'mOpportunityNameText'", TextView.class);
    target.mOpportunityNameLayout = ViewFinder.findView(source, 2131363533, "field 'mOpportunityNameLayout'", LinearLayout.class);
    target.mLeadNameLayout = ViewFinder.findView(source, 2131363523, "field 'mLeadNameLayout'", LinearLayout.class);
    target.mLeadIcon = ViewFinder.findView(source, 2131363288, "field 'mLeadIcon'", ImageView.class);
    target.mTaskStartTimeText = ViewFinder.findView(source, 2131364996, "field 'mTaskStartTimeText'", TextView.class);
    target.mTaskDurationText = ViewFinder.findView(source, 2131364946, "field 'mTaskDurationText'", TextView.class);
    target.mTaskOwnerText = ViewFinder.findView(source, 2131364987, "field 'mTaskOwnerText'", TextView.class);
    target.mHeaderText = ViewFinder.findView(source, 2131363139, "field 'mHeaderText'", TextView.class);
    target.mIsRecurring = ViewFinder.findView(source, 2131364958, "field 'mIsRecurring'", ImageView.class);
    target.taskSortDistanceText = ViewFinder.findView(source, 2131364943, "field 'taskSortDistanceText'", TextView.class);
    target.mIsGeoFencing = ViewFinder.findView(source, 2131364956, "field 'mIsGeoFencing'", ImageView.class);
    target.mTaskTypeIcon = ViewFinder.findView(source, 2131363302, "field 'mTaskTypeIcon'", ImageView.class);
    target.rlMarkCompleteLayout = ViewFinder.findView(source, 2131364321, "field 'rlMarkCompleteLayout'", RelativeLayout.class);
    target.rlCompletedLayout = ViewFinder.findView(source, 2131364314, "field 'rlCompletedLayout'", RelativeLayout.class);
    target.rlCancelledLayout = ViewFinder.findView(source, 2131364312, "field 'rlCancelledLayout'", RelativeLayout.class);
    target.llNoMarkCompleteLayout = ViewFinder.findView(source, 2131363529, "field 'llNoMarkCompleteLayout'", LinearLayout.class);
    target.rlCallLayout = ViewFinder.findView(source, 2131364309, "field 'rlCallLayout'", RelativeLayout.class);
    target.rlLocationDirectionLayout = ViewFinder.findView(source, 2131364318, "field 'rlLocationDirectionLayout'", RelativeLayout.class);
    target.rlCallLayoutBig = ViewFinder.findView(source, 2131364310, "field 'rlCallLayoutBig'", LinearLayout.class);
    target.tvOverdue = ViewFinder.findView(source, 2131365245, "field 'tvOverdue'", TextView.class);
    target.rlLocationDirectionBig = ViewFinder.findView(source, 2131364317, "field 'rlLocationDirectionBig'", LinearLayout.class);
    target.mDistanceLayout = ViewFinder.findView(source, 2131364316, "field 'mDistanceLayout'", RelativeLayout.class);
    target.imageViewAction = ViewFinder.findView(source, 2131363301, "field 'imageViewAction'", ImageView.class);
    target.ownerNameLayout = ViewFinder.findView(source, 2131363537, "field 'ownerNameLayout'", LinearLayout.class);
    target.linearLayoutTaskDuration = ViewFinder.findView(source, 2131363545, "field 'linearLayoutTaskDuration'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TaskListAdapterNew.TaskViewHolder target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the holder no longer references the row's views.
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
