/*
 * Connects a blocking dialog fragment to its task detail views. The constructor fills eighteen
 * target fields, mostly text and image views. It also wires two buttons so their clicks forward to
 * completeTaskAction and openMoreOptionsDialog. unbind nulls all eighteen fields, then detaches
 * the two listeners through the views kept in this class. A second unbind throws
 * IllegalStateException because target is cleared at the start.
 */
package com.brilerel.app.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brilerel.app.widget.DotView;

import binding.DebouncedClickListener;
import binding.ViewBindingUtils;

public class BlockingDialogFragment_ViewBinding implements Unbinder {
  private BlockingDialogFragment target;

  /**
   * completeTaskView and moreOptionsView keep the two buttons that get listeners, so unbind can
   * still reach them after the target's button fields are nulled.
   */
  private View completeTaskView;

  private View moreOptionsView;

  public BlockingDialogFragment_ViewBinding(final BlockingDialogFragment target, View source) {
    this.target = target;

    View view;
    target.mSerialNumberTextView = ViewBindingUtils.findRequiredViewAsType(source, 2131364994, "field 'mSerialNumberTextView'", TextView.class);
    // mTaskSeparatorView uses the untyped lookup, so the field receives a plain View with no cast.
    target.mTaskSeparatorView = ViewBindingUtils.findRequiredView(source, 2131364993, "field 'mTaskSeparatorView'");
    target.mTaskTimeTextView = ViewBindingUtils.findRequiredViewAsType(source, 2131365011, "field 'mTaskTimeTextView'", TextView.class);
    target.mTaskDurationTextView = ViewBindingUtils.findRequiredViewAsType(source, 2131364947, "field 'mTaskDurationTextView'", TextView.class);
    target.mTaskAppointeeNameTextView = ViewBindingUtils.findRequiredViewAsType(source, 2131364905, "field 'mTaskAppointeeNameTextView'", TextView.class);
    target.mTaskTypeImageView = ViewBindingUtils.findRequiredViewAsType(source, 2131365017, "field 'mTaskTypeImageView'", ImageView.class);
    target.mTaskTypeTextView = ViewBindingUtils.findRequiredViewAsType(source, 2131365022, "field 'mTaskTypeTextView'", TextView.class);
    target.mAppointeeAddressTextView = ViewBindingUtils.findRequiredViewAsType(source, 2131364904, "field 'mAppointeeAddressTextView'", TextView.class);
    target.mTaskAppointeePhoneNumberTextView = ViewBindingUtils.findRequiredViewAsType(source, 2131364906, "field 'mTaskAppointeePhoneNumberTextView'", TextView.class);
    target.mViewTaskDetailsTextView = ViewBindingUtils.findRequiredViewAsType(source, 2131365397, "field 'mViewTaskDetailsTextView'", TextView.class);
    target.mCloseTaskImageView = ViewBindingUtils.findRequiredViewAsType(source, 2131364912, "field 'mCloseTaskImageView'", ImageView.class);
    target.mPhoneNumberLayout = ViewBindingUtils.findRequiredViewAsType(source, 2131364071, "field 'mPhoneNumberLayout'", LinearLayout.class);
    target.mTaskStatusIndicatorDotView = ViewBindingUtils.findRequiredViewAsType(source, 2131364999, "field 'mTaskStatusIndicatorDotView'", DotView.class);
    target.mNearLeadTextView = ViewBindingUtils.findRequiredViewAsType(source, 2131363777, "field 'mNearLeadTextView'", TextView.class);
    // The description names both the field and its click method; one lookup serves both, and the
    // view is then cast to Button for the field.
    view = ViewBindingUtils.findRequiredView(source, 2131362488, "field 'mCompleteTaskButton' and method 'completeTaskAction'");
    target.mCompleteTaskButton = ViewBindingUtils.castView(view, 2131362488, "field 'mCompleteTaskButton'", Button.class);
    completeTaskView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View v) {
        target.completeTaskAction();
      }
    });
    // No click listener is attached to mCallButton in this class, so it is not kept for unbind.
    target.mCallButton = ViewBindingUtils.findRequiredViewAsType(source, 2131362324, "field 'mCallButton'", Button.class);
    view = ViewBindingUtils.findRequiredView(source, 2131363728, "field 'mMoreOptionsButton' and method 'openMoreOptionsDialog'");
    target.mMoreOptionsButton = ViewBindingUtils.castView(view, 2131363728, "field 'mMoreOptionsButton'", Button.class);
    moreOptionsView = view;
    // Clicks on the more-options button call openMoreOptionsDialog with no arguments; the clicked
    // view is not passed on.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View v) {
        target.openMoreOptionsDialog();
      }
    });
    target.mTaskStatusTextView = ViewBindingUtils.findRequiredViewAsType(source, 2131365002, "field 'mTaskStatusTextView'", TextView.class);
  }
  @Override
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is set to null, which is what
    // makes the check on the next line catch a repeated call.
    BlockingDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    
    target.mSerialNumberTextView = null;
    target.mTaskSeparatorView = null;
    target.mTaskTimeTextView = null;
    target.mTaskDurationTextView = null;
    target.mTaskAppointeeNameTextView = null;
    target.mTaskTypeImageView = null;
    target.mTaskTypeTextView = null;
    target.mAppointeeAddressTextView = null;
    target.mTaskAppointeePhoneNumberTextView = null;
    target.mViewTaskDetailsTextView = null;
    target.mCloseTaskImageView = null;
    target.mPhoneNumberLayout = null;
    target.mTaskStatusIndicatorDotView = null;
    target.mNearLeadTextView = null;
    target.mCompleteTaskButton = null;
    target.mCallButton = null;
    target.mMoreOptionsButton = null;
    target.mTaskStatusTextView = null;
    
    // Listener removal comes after the field clearing and uses the kept references, because
    // mCompleteTaskButton and mMoreOptionsButton are already null by now.
    completeTaskView.setOnClickListener(null);
    completeTaskView = null;
    moreOptionsView.setOnClickListener(null);
    moreOptionsView = null;
  }
}
