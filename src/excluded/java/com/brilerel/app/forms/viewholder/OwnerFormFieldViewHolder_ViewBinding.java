/*
 * Binds the holder's four view fields by resource id from the source view and routes clicks on the
 * input field to handleDropdownInput. unbind clears those fields and the click listener.
 */
package com.brilerel.app.forms.viewholder;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.brilerel.app.R;

import common.ViewClickListener;
import common.ViewFinder;

public class OwnerFormFieldViewHolder_ViewBinding implements Unbinder {
  private OwnerFormFieldViewHolder target;

  /**
   * Kept so unbind can remove the click listener after the holder's fields are nulled.
   */
  private View fieldInputView;

  public OwnerFormFieldViewHolder_ViewBinding(final OwnerFormFieldViewHolder target, View source) {
    this.target = target;

    target.mTextInputLayout = ViewFinder.findViewAsType(source, R.id.dropdown_text_input, "field 'mTextInputLayout'", TextInputLayout.class);
    View view;
    // The input is looked up once, and the same view serves as mFieldInput and as the click
    // source.
    view = ViewFinder.findView(source, R.id.dropdown_input_field, "field 'mFieldInput' and method 'handleDropdownInput'");
    target.mFieldInput = ViewFinder.castView(view, R.id.dropdown_input_field, "field 'mFieldInput'", EditText.class);
    fieldInputView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void onViewClick(View p0) {
        target.handleDropdownInput();
      }
    });
    target.mErrorTv = ViewFinder.findViewAsType(source, R.id.dropdown_tv_error, "field 'mErrorTv'", TextView.class);
    target.fetchingDataLayout = ViewFinder.findViewAsType(source, R.id.rl_fetching_data, "field 'fetchingDataLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OwnerFormFieldViewHolder target = this.target;
    // Only one unbind is allowed. A second call finds target null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextInputLayout = null;
    target.mFieldInput = null;
    target.mErrorTv = null;
    target.fetchingDataLayout = null;

    fieldInputView.setOnClickListener(null);
    fieldInputView = null;
  }
}
