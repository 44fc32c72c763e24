/*
 * Connects the reschedule task fragment to its views. Four of them get click listeners: the back
 * image, the from and to date edit texts, and the reschedule button. Each listener forwards to its
 * own no-argument handler on the target. mTaskNameEditText is bound with no listener. unbind nulls
 * the five fields, then detaches the four listeners through views kept here, and it throws
 * IllegalStateException on a repeated call.
 */
package com.brilerel.app.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.brilerel.app.views.FloatingActionButton;

import binding.DebouncedClickListener;
import binding.ViewBindingUtils;

public class RescheduleTaskFragment_ViewBinding implements Unbinder {
  private RescheduleTaskFragment target;

  /**
   * The four fields below keep each view that received a listener, so unbind can detach the
   * listeners once the target's fields are null.
   */
  private View backNavView;

  private View fromDateView;

  private View toDateView;

  private View rescheduleFabView;

  public RescheduleTaskFragment_ViewBinding(final RescheduleTaskFragment target, View source) {
    this.target = target;

    View view;
    view = ViewBindingUtils.findRequiredView(source, 2131362216, "field 'mBackNavImageView' and method 'handleBackImageClick'");
    target.mBackNavImageView = ViewBindingUtils.castView(view, 2131362216, "field 'mBackNavImageView'", ImageView.class);
    backNavView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View v) {
        target.handleBackImageClick();
      }
    });
    // The task name field gets no listener, so it has no kept view and is only nulled in unbind.
    target.mTaskNameEditText = ViewBindingUtils.findRequiredViewAsType(source, 2131364981, "field 'mTaskNameEditText'", EditText.class);
    view = ViewBindingUtils.findRequiredView(source, 2131363085, "field 'mFromDatePickerEditText' and method 'handleFromDatePickerEditTextClick'");
    target.mFromDatePickerEditText = ViewBindingUtils.castView(view, 2131363085, "field 'mFromDatePickerEditText'", EditText.class);
    fromDateView = view;
    // The from-date field opens no picker itself; clicks are forwarded to
    // handleFromDatePickerEditTextClick on the target.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View v) {
        target.handleFromDatePickerEditTextClick();
      }
    });
    view = ViewBindingUtils.findRequiredView(source, 2131365118, "field 'mToDatePickerEditText' and method 'handleToDatePickerEditTextClick'");
    target.mToDatePickerEditText = ViewBindingUtils.castView(view, 2131365118, "field 'mToDatePickerEditText'", EditText.class);
    toDateView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View v) {
        target.handleToDatePickerEditTextClick();
      }
    });
    view = ViewBindingUtils.findRequiredView(source, 2131364273, "field 'mRescheduleTaskFabButton' and method 'rescheduleTaskAction'");
    // The cast target is the FloatingActionButton from com.brilerel.app.views, as imported above,
    // not a library class of the same name.
    target.mRescheduleTaskFabButton = ViewBindingUtils.castView(view, 2131364273, "field 'mRescheduleTaskFabButton'", FloatingActionButton.class);
    rescheduleFabView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View v) {
        target.rescheduleTaskAction();
      }
    });
  }
  @Override
  public void unbind() {
    RescheduleTaskFragment target = this.target;
    // target is cleared before the fields are nulled, so the check here rejects any second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    
    target.mBackNavImageView = null;
    target.mTaskNameEditText = null;
    target.mFromDatePickerEditText = null;
    target.mToDatePickerEditText = null;
    target.mRescheduleTaskFabButton = null;
    
    // All four listeners are removed through the kept views, because the matching target fields
    // were already set to null above.
    backNavView.setOnClickListener(null);
    backNavView = null;
    fromDateView.setOnClickListener(null);
    fromDateView = null;
    toDateView.setOnClickListener(null);
    toDateView = null;
    rescheduleFabView.setOnClickListener(null);
    rescheduleFabView = null;
  }
}
