/*
 * Connects a to-do schedule field holder to the views found under source. The constructor fills
 * ten view fields on the target and attaches four click listeners, which forward to the target's
 * onDateOptionsClick or onCustomDateOptionClick. unbind undoes this by nulling the target's fields
 * and detaching the listeners from the views kept for that purpose. It clears target first, so a
 * second unbind call throws IllegalStateException.
 */
package com.brilerel.app.forms.viewholder;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;

import binding.DebouncedClickListener;
import binding.ViewBindingUtils;

public class ToDoScheduleFieldViewHolder_ViewBinding implements Unbinder {
  private ToDoScheduleFieldViewHolder target;

  /**
   * These four fields hold only the views that received a click listener, so unbind can detach
   * those listeners later; views bound without a listener are not kept here.
   */
  private View dateOptionsView;

  private View startDateView;

  private View endDateView;

  private View dateOptionsLayoutView;

  public ToDoScheduleFieldViewHolder_ViewBinding(final ToDoScheduleFieldViewHolder target,
      View source) {
    this.target = target;

    View view;
    // The lookup returns a plain View first, so the same reference can be cast into the target's
    // field and also kept for listener removal.
    view = ViewBindingUtils.findRequiredView(source, 2131362633, "field 'dateOptionsEt' and method 'onDateOptionsClick'");
    target.dateOptionsEt = ViewBindingUtils.castView(view, 2131362633, "field 'dateOptionsEt'", EditText.class);
    dateOptionsView = view;
    // onDateOptionsClick takes no arguments, so the clicked view v is not passed on.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View v) {
        target.onDateOptionsClick();
      }
    });
    view = ViewBindingUtils.findRequiredView(source, 2131364729, "field 'startDateEt' and method 'onCustomDateOptionClick'");
    target.startDateEt = ViewBindingUtils.castView(view, 2131364729, "field 'startDateEt'", EditText.class);
    startDateView = view;
    // startDateEt and endDateEt share onCustomDateOptionClick, and passing v tells the shared
    // handler which of the two views was clicked.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View v) {
        target.onCustomDateOptionClick(v);
      }
    });
    view = ViewBindingUtils.findRequiredView(source, 2131362879, "field 'endDateEt' and method 'onCustomDateOptionClick'");
    target.endDateEt = ViewBindingUtils.castView(view, 2131362879, "field 'endDateEt'", EditText.class);
    endDateView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View v) {
        target.onCustomDateOptionClick(v);
      }
    });
    target.mLabel = ViewBindingUtils.findRequiredViewAsType(source, 2131363330, "field 'mLabel'", TextView.class);
    target.mErrorTv = ViewBindingUtils.findRequiredViewAsType(source, 2131362930, "field 'mErrorTv'", TextView.class);
    target.customDateSection = ViewBindingUtils.findRequiredViewAsType(source, 2131363086, "field 'customDateSection'", LinearLayout.class);
    // This layout is wired to the same onDateOptionsClick as dateOptionsEt, so a click on either
    // view reaches one method.
    view = ViewBindingUtils.findRequiredView(source, 2131365066, "field 'mTextInputLayoutDateOptions' and method 'onDateOptionsClick'");
    target.mTextInputLayoutDateOptions = ViewBindingUtils.castView(view, 2131365066, "field 'mTextInputLayoutDateOptions'", TextInputLayout.class);
    dateOptionsLayoutView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View v) {
        target.onDateOptionsClick();
      }
    });
    target.mTextInputLayoutStartDate = ViewBindingUtils.findRequiredViewAsType(source, 2131365071, "field 'mTextInputLayoutStartDate'", TextInputLayout.class);
    target.mTextInputLayoutEndDate = ViewBindingUtils.findRequiredViewAsType(source, 2131365070, "field 'mTextInputLayoutEndDate'", TextInputLayout.class);
    target.fetchingDataLayout = ViewBindingUtils.findRequiredViewAsType(source, 2131362981, "field 'fetchingDataLayout'", RelativeLayout.class);
  }
  @Override
  public void unbind() {
    ToDoScheduleFieldViewHolder target = this.target;
    // Copying target to a local and nulling this.target before any other step makes a repeated
    // unbind fail here instead of running the clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    
    target.dateOptionsEt = null;
    target.startDateEt = null;
    target.endDateEt = null;
    target.mLabel = null;
    target.mErrorTv = null;
    target.customDateSection = null;
    target.mTextInputLayoutDateOptions = null;
    target.mTextInputLayoutStartDate = null;
    target.mTextInputLayoutEndDate = null;
    target.fetchingDataLayout = null;
    
    // Listeners are removed through the kept views because the matching target fields were already
    // set to null above.
    dateOptionsView.setOnClickListener(null);
    dateOptionsView = null;
    startDateView.setOnClickListener(null);
    startDateView = null;
    endDateView.setOnClickListener(null);
    endDateView = null;
    dateOptionsLayoutView.setOnClickListener(null);
    dateOptionsLayoutView = null;
  }
}
