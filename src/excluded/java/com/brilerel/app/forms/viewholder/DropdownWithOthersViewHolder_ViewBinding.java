/*
 * Wires a DropdownWithOthersViewHolder to its layout by id. It looks up four required views, casts
 * them into the holder's fields, and gives the input a debounced click listener that calls
 * handleDropdownInput. unbind clears those fields and the listener, and may run only once.
 */
package com.brilerel.app.forms.viewholder;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.brilerel.app.R;

import o.DebouncingClickListener;
import o.Utils;

public class DropdownWithOthersViewHolder_ViewBinding implements Unbinder {
  private DropdownWithOthersViewHolder target;

  /**
   * Kept so unbind can remove the click listener it installed.
   */
  private View fieldInputView;

  public DropdownWithOthersViewHolder_ViewBinding(final DropdownWithOthersViewHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fieldInput, "field 'mFieldInput' and method 'handleDropdownInput'");
    target.mFieldInput = Utils.castView(view, R.id.fieldInput, "field 'mFieldInput'", EditText.class);
    fieldInputView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.handleDropdownInput();
      }
    });
    target.mErrorTv = Utils.findRequiredViewAsType(source, R.id.errorTv, "field 'mErrorTv'", TextView.class);
    target.mTextInputLayout = Utils.findRequiredViewAsType(source, R.id.textInputLayout, "field 'mTextInputLayout'", TextInputLayout.class);
    target.fetchingDataLayout = Utils.findRequiredViewAsType(source, R.id.fetchingDataLayout, "field 'fetchingDataLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DropdownWithOthersViewHolder target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFieldInput = null;
    target.mErrorTv = null;
    target.mTextInputLayout = null;
    target.fetchingDataLayout = null;

    // Removing the listener stops the input from calling into the holder after unbinding.
    fieldInputView.setOnClickListener(null);
    fieldInputView = null;
  }
}
