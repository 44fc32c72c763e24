/*
 * Binds the views of a CompleteDialogFragment's layout to its fields and wires two buttons to its
 * methods, then undoes both on unbind. The constructor looks up each view in the given source view
 * and stores it on the target. It keeps the two clickable views so their listeners can be removed
 * later. unbind may run once after construction; a second call throws.
 */
package com.brilerel.app.routes;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilerel.app.R;
import com.brilerel.app.widget.DotView;

/**
 * ButterKnife Binding class
 */

public class CompleteDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private CompleteDialogFragment target;

  /**
   * Held so unbind can clear the click listener set on the complete-task button.
   */
  private View completeTaskView;

  /**
   * Same role for the call button's view.
   */
  private View callView;

  public CompleteDialogFragment_ViewBinding(final CompleteDialogFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws an exception naming the field if the id is absent
    // from source or the view has another type, so a layout change fails here rather than as a
    // later null.
    target.mSerialNumberTextView = Utils.findRequiredViewAsType(source, R.id.serial_number_text_view, "field 'mSerialNumberTextView'", TextView.class);
    // Kept as a plain View, so no type check is made.
    target.mTaskSeparatorView = Utils.findRequiredView(source, R.id.task_status_indicator_seperator_view, "field 'mTaskSeparatorView'");
    target.mTaskTimeTextView = Utils.findRequiredViewAsType(source, R.id.task_time_text_view, "field 'mTaskTimeTextView'", TextView.class);
    target.mTaskDurationTextView = Utils.findRequiredViewAsType(source, R.id.task_duration_text_view, "field 'mTaskDurationTextView'", TextView.class);
    target.mTaskAppointeeNameTextView = Utils.findRequiredViewAsType(source, R.id.task_appointee_name_text_view, "field 'mTaskAppointeeNameTextView'", TextView.class);
    target.mTaskTypeImageView = Utils.findRequiredViewAsType(source, R.id.task_status_image_view, "field 'mTaskTypeImageView'", ImageView.class);
    target.mTaskTypeTextView = Utils.findRequiredViewAsType(source, R.id.task_status_text_view, "field 'mTaskTypeTextView'", TextView.class);
    target.mAppointeeAddressTextView = Utils.findRequiredViewAsType(source, R.id.task_appointee_address_text_view, "field 'mAppointeeAddressTextView'", TextView.class);
    target.mTaskAppointeePhoneNumberTextView = Utils.findRequiredViewAsType(source, R.id.task_appointee_phone_text_view, "field 'mTaskAppointeePhoneNumberTextView'", TextView.class);
    target.mViewTaskDetailsTextView = Utils.findRequiredViewAsType(source, R.id.view_task_details, "field 'mViewTaskDetailsTextView'", TextView.class);
    target.mCloseTaskImageView = Utils.findRequiredViewAsType(source, R.id.action_close_task, "field 'mCloseTaskImageView'", ImageView.class);
    target.mPhoneNumberLayout = Utils.findRequiredViewAsType(source, R.id.layout_tel_number, "field 'mPhoneNumberLayout'", LinearLayout.class);
    target.mTaskStatusIndicatorDotView = Utils.findRequiredViewAsType(source, R.id.task_status_indicator_dot_view, "field 'mTaskStatusIndicatorDotView'", DotView.class);
    // The lookup and the cast are split because the same view both fills mCompleteTaskButton and
    // receives the click listener.
    view = Utils.findRequiredView(source, R.id.complete_task_button, "field 'mCompleteTaskButton' and method 'completeTaskAction'");
    target.mCompleteTaskButton = Utils.castView(view, R.id.complete_task_button, "field 'mCompleteTaskButton'", Button.class);
    completeTaskView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // first, so a quick double tap calls completeTaskAction once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.completeTaskAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.call_task_button, "field 'mCallButton' and method 'dismissDialogAndRefreshRoutePlan'");
    target.mCallButton = Utils.castView(view, R.id.call_task_button, "field 'mCallButton'", Button.class);
    callView = view;
    // A tap on the call button runs dismissDialogAndRefreshRoutePlan on the target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dismissDialogAndRefreshRoutePlan();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before this.target is nulled so the fields can still be cleared below.
    CompleteDialogFragment target = this.target;
    // A second unbind fails here instead of hitting a null listener view further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields drops its references to views of a layout that may be discarded.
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
    target.mCompleteTaskButton = null;
    target.mCallButton = null;

    // Removing the listeners stops the views from holding the target through the anonymous
    // classes.
    completeTaskView.setOnClickListener(null);
    completeTaskView = null;
    callView.setOnClickListener(null);
    callView = null;
  }
}
