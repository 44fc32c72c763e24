/*
 * Binds LosFieldViewHolder's error text, input layout, input field and loading layout from a
 * source view. Clicks on the input field are routed through a DebouncedClickListener to
 * handleDropdownInput. unbind nulls those fields and removes the click listener through the view
 * saved in fieldInputView.
 */
package com.brilerel.app.forms.viewholder;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.brilerel.app.R;

import o.DebouncedClickListener;
import o.ViewFinder;

public class LosFieldViewHolder_ViewBinding implements Unbinder {
  private LosFieldViewHolder target;

  /**
   * Holds the input view after unbind clears mFieldInput, so its click listener can still be
   * removed.
   */
  private View fieldInputView;

  public LosFieldViewHolder_ViewBinding(final LosFieldViewHolder target, View source) {
    this.target = target;

    View view;
    target.mErrorTv = ViewFinder.findRequiredViewAsType(source, R.id.tv_fbd_error, "field 'mErrorTv'", TextView.class);
    target.mTextInputLayout = ViewFinder.findRequiredViewAsType(source, R.id.aslTxtInputLayout, "field 'mTextInputLayout'", TextInputLayout.class);
    // This view is stored as the holder's input field and is also the click target, so the
    // description names both.
    view = ViewFinder.findRequiredView(source, R.id.et_fbd_input, "field 'mFieldInput' and method 'handleDropdownInput'");
    target.mFieldInput = ViewFinder.castView(view, R.id.et_fbd_input, "field 'mFieldInput'", EditText.class);
    fieldInputView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.handleDropdownInput();
      }
    });
    target.fetchingDataLayout = ViewFinder.findRequiredViewAsType(source, R.id.aslLlFetchingDataLayout, "field 'fetchingDataLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // A local copy is needed because this.target is cleared before the holder's fields are nulled.
    LosFieldViewHolder target = this.target;
    this.target = null;

    target.mErrorTv = null;
    target.mTextInputLayout = null;
    target.mFieldInput = null;
    target.fetchingDataLayout = null;

    // Detaching the listener drops its captured reference to the holder.
    fieldInputView.setOnClickListener(null);
    fieldInputView = null;
  }
}
