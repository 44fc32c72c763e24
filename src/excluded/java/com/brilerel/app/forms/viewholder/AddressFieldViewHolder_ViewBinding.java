/*
 * Fills each view field of an AddressFieldViewHolder from a root view, and clears them again on
 * unbind. The constructor looks up each id with ViewFinder.findRequiredViewAsType, passing a
 * description that names the target field. The target reference is dropped at the start of unbind,
 * so a second unbind throws IllegalStateException.
 */
package com.brilerel.app.forms.viewholder;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.brilerel.app.R;

import o.ViewFinder;

public class AddressFieldViewHolder_ViewBinding implements Unbinder {
  private AddressFieldViewHolder target;

  public AddressFieldViewHolder_ViewBinding(AddressFieldViewHolder target, View source) {
    this.target = target;

    target.mEditTextStreet = ViewFinder.findRequiredViewAsType(source, R.id.et_street, "field 'mEditTextStreet'", EditText.class);
    target.mTextInputLayout = ViewFinder.findRequiredViewAsType(source, R.id.til_street, "field 'mTextInputLayout'", TextInputLayout.class);
    target.mErrorTv = ViewFinder.findRequiredViewAsType(source, R.id.err_tv, "field 'mErrorTv'", TextView.class);
    target.imageViewRemoveTextButton = ViewFinder.findRequiredViewAsType(source, R.id.imageViewRemoveTextButton, "field 'imageViewRemoveTextButton'", ImageView.class);
    target.fetchingDataLayout = ViewFinder.findRequiredViewAsType(source, R.id.fetching_data_layout, "field 'fetchingDataLayout'", RelativeLayout.class);
    target.fetchingDataTv = ViewFinder.findRequiredViewAsType(source, R.id.fetching_data_tv, "field 'fetchingDataTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressFieldViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the bindings can be undone only once.
    this.target = null;

    // After unbind, the holder no longer references these six views.
    target.mEditTextStreet = null;
    target.mTextInputLayout = null;
    target.mErrorTv = null;
    target.imageViewRemoveTextButton = null;
    target.fetchingDataLayout = null;
    target.fetchingDataTv = null;
  }
}
