/*
 * Finds the holder's four views in its row by id, checks their types and stores them in the
 * holder's fields. Clicks on the text box are sent to handleDateTimeEtClick through a
 * SingleClickListener. unbind undoes this once, clearing the fields and the click listener; a
 * second call throws IllegalStateException.
 */
package com.brilerel.app.forms.viewholder;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.brilerel.app.R;

import common.SingleClickListener;
import common.ViewLookup;

public class DateTimeFieldViewHolder_ViewBinding implements Unbinder {
  private DateTimeFieldViewHolder target;

  /**
   * Kept so unbind can remove the click listener set on the text box.
   */
  private View view;

  public DateTimeFieldViewHolder_ViewBinding(final DateTimeFieldViewHolder target, View source) {
    this.target = target;

    View view;
    target.mTextInputLayout = ViewLookup.requireViewAsType(source, R.id.mTextInputLayout, "field 'mTextInputLayout'", TextInputLayout.class);
    view = ViewLookup.requireView(source, R.id.mDateTimeET, "field 'mDateTimeET' and method 'handleDateTimeEtClick'");
    target.mDateTimeET = ViewLookup.castView(view, R.id.mDateTimeET, "field 'mDateTimeET'", EditText.class);
    this.view = view;
    // Taps go through onSingleClick of SingleClickListener rather than straight to the holder.
    view.setOnClickListener(new SingleClickListener() {
      @Override
      public void onSingleClick(View v) {
        target.handleDateTimeEtClick();
      }
    });
    target.mDateFieldErrorTv = ViewLookup.requireViewAsType(source, R.id.mDateFieldErrorTv, "field 'mDateFieldErrorTv'", TextView.class);
    target.fetchingDataLayout = ViewLookup.requireViewAsType(source, R.id.fetchingDataLayout, "field 'fetchingDataLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DateTimeFieldViewHolder target = this.target;
    // The target is nulled on the first call, which is what makes any later call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextInputLayout = null;
    target.mDateTimeET = null;
    target.mDateFieldErrorTv = null;
    target.fetchingDataLayout = null;

    view.setOnClickListener(null);
    view = null;
  }
}
