/*
 * Connects AppointmentReminderFieldViewHolder's view fields to views found under the source view,
 * and attaches debounced click listeners to the text box and the input layout, both calling
 * showReminderOptions. unbind undoes this once: it nulls the holder's view fields and detaches
 * both listeners, and a second call throws IllegalStateException.
 */
package com.brilerel.app.forms.viewholder;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.brilerel.app.R;

public class AppointmentReminderFieldViewHolder_ViewBinding implements Unbinder {
  private AppointmentReminderFieldViewHolder target;

  /**
   * Held so unbind can detach the click listener after the holder's own fields are nulled.
   */
  private View appointmentTimeView;

  private View mTextInputLayoutView;

  public AppointmentReminderFieldViewHolder_ViewBinding(
      final AppointmentReminderFieldViewHolder target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: a missing id throws at binding time with the field name in the
    // message.
    target.mErrorTv = Utils.findRequiredViewAsType(source, R.id.mErrorTv, "field 'mErrorTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.appointmentTimeEt, "field 'appointmentTimeEt' and method 'showReminderOptions'");
    target.appointmentTimeEt = Utils.castView(view, R.id.appointmentTimeEt, "field 'appointmentTimeEt'", EditText.class);
    appointmentTimeView = view;
    // The debouncing listener ignores rapid repeat taps, so one quick double tap does not open two
    // pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showReminderOptions();
      }
    });
    view = Utils.findRequiredView(source, R.id.mTextInputLayout, "field 'mTextInputLayout' and method 'showReminderOptions'");
    target.mTextInputLayout = Utils.castView(view, R.id.mTextInputLayout, "field 'mTextInputLayout'", TextInputLayout.class);
    mTextInputLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showReminderOptions();
      }
    });
    target.fetchingDataLayout = Utils.findRequiredViewAsType(source, R.id.fetchingDataLayout, "field 'fetchingDataLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AppointmentReminderFieldViewHolder target = this.target;
    // target is cleared before the views are released, so only the first call does the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mErrorTv = null;
    target.appointmentTimeEt = null;
    target.mTextInputLayout = null;
    target.fetchingDataLayout = null;

    appointmentTimeView.setOnClickListener(null);
    appointmentTimeView = null;
    mTextInputLayoutView.setOnClickListener(null);
    mTextInputLayoutView = null;
  }
}
