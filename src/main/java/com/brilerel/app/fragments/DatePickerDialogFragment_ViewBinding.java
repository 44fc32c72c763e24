/*
 * Binds the date picker dialog's DatePicker and its cancel and next buttons, forwarding button
 * clicks to handlePickerCancelButtonClick and handlePickerNextButtonClick. The ids come from R.id
 * constants, so a renamed layout id must change here too. unbind nulls the three fields and
 * detaches both listeners, throwing IllegalStateException if called a second time.
 */
package com.brilerel.app.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;

import com.brilerel.app.R;

import butterknife.Unbinder;

import common.DebouncedClickListener;
import o.ViewBindingUtils;

public class DatePickerDialogFragment_ViewBinding implements Unbinder {
  private DatePickerDialogFragment target;

  /**
   * cancelButtonView and nextButtonView keep the two clickable buttons so unbind can remove their
   * listeners after the target's fields are cleared.
   */
  private View cancelButtonView;

  private View nextButtonView;

  public DatePickerDialogFragment_ViewBinding(final DatePickerDialogFragment target, View source) {
    this.target = target;

    View view;
    // The DatePicker gets no listener, so it uses the typed lookup and is not kept in this class.
    target.mDatePicker = ViewBindingUtils.findRequiredViewAsType(source, R.id.date_picker, "field 'mDatePicker'", DatePicker.class);
    view = ViewBindingUtils.findRequiredView(source, R.id.date_picker_cancel_button, "field 'mDatePickerCancelButton' and method 'handlePickerCancelButtonClick'");
    target.mDatePickerCancelButton = ViewBindingUtils.castView(view, R.id.date_picker_cancel_button, "field 'mDatePickerCancelButton'", Button.class);
    cancelButtonView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View v) {
        target.handlePickerCancelButtonClick();
      }
    });
    view = ViewBindingUtils.findRequiredView(source, R.id.date_picker_next_button, "field 'mDatePickerNextButton' and method 'handlePickerNextButtonClick'");
    target.mDatePickerNextButton = ViewBindingUtils.castView(view, R.id.date_picker_next_button, "field 'mDatePickerNextButton'", Button.class);
    nextButtonView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View v) {
        target.handlePickerNextButtonClick();
      }
    });
  }
  @Override
  public void unbind() {
    DatePickerDialogFragment target = this.target;
    // Nulling this.target right after this check is what makes a repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    
    target.mDatePicker = null;
    target.mDatePickerCancelButton = null;
    target.mDatePickerNextButton = null;
    
    // The kept references are used because mDatePickerCancelButton and mDatePickerNextButton were
    // set to null just above.
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
  }
}
