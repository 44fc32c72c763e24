/*
 * Binds a TimePickerDialogFragment's time picker and its cancel and done buttons to fields. Clicks
 * on the buttons are routed to handlePickerCancelButtonClick and handlePickerDoneButtonClick. The
 * two buttons are also kept here, so unbind can clear their listeners after nulling the fields. A
 * second unbind throws IllegalStateException.
 */
package com.brilerel.app.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.TimePicker;

import com.brilerel.app.R;

import butterknife.Unbinder;

import o.ClickHandler;
import o.ViewUtils;

public class TimePickerDialogFragment_ViewBinding implements Unbinder {
  private TimePickerDialogFragment target;

  private View cancelButtonView;

  private View doneButtonView;

  /**
   * The picker gets no listener here. Its value is only reachable through the field, so the
   * fragment must read it itself, for example in the done handler.
   */
  public TimePickerDialogFragment_ViewBinding(final TimePickerDialogFragment target, View source) {
    this.target = target;

    target.mTimePicker = ViewUtils.findRequiredViewAsType(source, R.id.time_picker, "field 'mTimePicker'", TimePicker.class);
    View view;
    // The same looked-up view becomes both the typed field and the listener host, so the field and
    // the click target can't differ.
    view = ViewUtils.findRequiredView(source, R.id.time_picker_cancel_button, "field 'mTimePickerCancelButton' and method 'handlePickerCancelButtonClick'");
    target.mTimePickerCancelButton = ViewUtils.castViewAs(view, R.id.time_picker_cancel_button, "field 'mTimePickerCancelButton'", Button.class);
    cancelButtonView = view;
    view.setOnClickListener(new ClickHandler() {
      @Override
      public void doClick(View v) {
        target.handlePickerCancelButtonClick();
      }
    });
    view = ViewUtils.findRequiredView(source, R.id.time_picker_done_button, "field 'mTimePickerDoneButton' and method 'handlePickerDoneButtonClick'");
    target.mTimePickerDoneButton = ViewUtils.castViewAs(view, R.id.time_picker_done_button, "field 'mTimePickerDoneButton'", Button.class);
    doneButtonView = view;
    view.setOnClickListener(new ClickHandler() {
      @Override
      public void doClick(View v) {
        target.handlePickerDoneButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    TimePickerDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTimePicker = null;
    target.mTimePickerCancelButton = null;
    target.mTimePickerDoneButton = null;

    // Removing the listeners releases the captured fragment from the buttons.
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
    doneButtonView.setOnClickListener(null);
    doneButtonView = null;
  }
}
