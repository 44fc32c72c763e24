/*
 * Sets the adapter's row-view fields to the views inside one row, and clears them again. The
 * constructor fills each annotated field from the source view by resource id, and unbind nulls
 * those same fields. Each ButterKnife.bind call on the adapter creates a new instance of this
 * class, so every bind points the shared fields at the newest row.
 */
package com.brilerel.app.adapters;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brilerel.app.R;

import o.ViewBindingUtils;

public class TaskRecyclerAdapter_ViewBinding implements Unbinder {
  /**
   * The adapter whose fields are set. It becomes null after unbind, which is how a repeated unbind
   * is detected.
   */
  private TaskRecyclerAdapter target;

  public TaskRecyclerAdapter_ViewBinding(TaskRecyclerAdapter target, View source) {
    this.target = target;

    // The indicator is fetched as a plain View because the adapter only sets its background color.
    // The other views are cast to their widget classes, and each lookup also passes the field's
    // name as text.
    target.mTaskTypeIndicator = ViewBindingUtils.findRequiredView(source, R.id.task_type_indicator, "field 'mTaskTypeIndicator'");
    target.mTaskTypeText = ViewBindingUtils.findRequiredViewAsType(source, R.id.task_type_text, "field 'mTaskTypeText'", TextView.class);
    target.mLeadNameText = ViewBindingUtils.findRequiredViewAsType(source, R.id.lead_name_txt, "field 'mLeadNameText'", TextView.class);
    target.mAddressText = ViewBindingUtils.findRequiredViewAsType(source, R.id.task_address_txt, "field 'mAddressText'", TextView.class);
    target.mTaskStartTimeText = ViewBindingUtils.findRequiredViewAsType(source, R.id.task_start_time_txt, "field 'mTaskStartTimeText'", TextView.class);
    target.mTaskDurationText = ViewBindingUtils.findRequiredViewAsType(source, R.id.task_duration_time_txt, "field 'mTaskDurationText'", TextView.class);
    target.mTaskOwnerText = ViewBindingUtils.findRequiredViewAsType(source, R.id.task_owner_txt, "field 'mTaskOwnerText'", TextView.class);
    target.mTaskStatusText = ViewBindingUtils.findRequiredViewAsType(source, R.id.task_status_txt, "field 'mTaskStatusText'", TextView.class);
    target.mTaskCompleteButton = ViewBindingUtils.findRequiredViewAsType(source, R.id.task_complete_icon, "field 'mTaskCompleteButton'", ImageButton.class);
  }

  @Override
  public void unbind() {
    TaskRecyclerAdapter target = this.target;
    // A second unbind call throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same nine fields the constructor set, so the adapter holds no row views until it
    // is bound again.
    target.mTaskTypeIndicator = null;
    target.mTaskTypeText = null;
    target.mLeadNameText = null;
    target.mAddressText = null;
    target.mTaskStartTimeText = null;
    target.mTaskDurationText = null;
    target.mTaskOwnerText = null;
    target.mTaskStatusText = null;
    target.mTaskCompleteButton = null;
  }
}
