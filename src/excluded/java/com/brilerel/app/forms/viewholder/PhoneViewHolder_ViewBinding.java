/*
 * Connects a phone-entry view holder to the views in its inflated layout. The constructor finds
 * each required view by id and stores it in the holder's fields. It attaches click listeners that
 * forward to the holder's handler methods: the country-code field, the "enter now" button and the
 * "try again" button. It keeps the three clicked views so that unbind can later detach their
 * listeners and clear every stored reference.
 */
package com.brilerel.app.forms.viewholder;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brilerel.app.R;

import common.ClickCallback;
import common.ViewFinder;

public class PhoneViewHolder_ViewBinding implements Unbinder {
  private PhoneViewHolder target;

  /**
   * Held only so that unbind can remove the listener set on this view; the other two View fields
   * serve the same purpose.
   */
  private View viewCountryCode;

  private View viewNoPrefill;

  private View viewPrefillForm;

  public PhoneViewHolder_ViewBinding(final PhoneViewHolder target, View source) {
    this.target = target;

    View view;
    target.mTextInputLayout = ViewFinder.findRequiredViewAsType(source, R.id.mPhoneTil, "field 'mTextInputLayout'", TextInputLayout.class);
    target.mTextInputLayoutCountryCode = ViewFinder.findRequiredViewAsType(source, R.id.mCountryCodeTil, "field 'mTextInputLayoutCountryCode'", TextInputLayout.class);
    // One lookup serves both the field and the click handler, so the same view is cast to EditText
    // and also used as the click target.
    view = ViewFinder.findRequiredView(source, R.id.cc_et, "field 'mCountryCodeTv' and method 'handleCountryCodeTvClick'");
    target.mCountryCodeTv = ViewFinder.castView(view, R.id.cc_et, "field 'mCountryCodeTv'", EditText.class);
    viewCountryCode = view;
    view.setOnClickListener(new ClickCallback() {
      @Override
      public void doClick(View v) {
        target.handleCountryCodeTvClick();
      }
    });
    target.mPhoneEt = ViewFinder.findRequiredViewAsType(source, R.id.mPhoneEt, "field 'mPhoneEt'", TextInputEditText.class);
    target.mPhoneErrorTv = ViewFinder.findRequiredViewAsType(source, R.id.mPhoneErrorTv, "field 'mPhoneErrorTv'", TextView.class);
    target.fetchingDataLayout = ViewFinder.findRequiredViewAsType(source, R.id.mFetchingDataLayout, "field 'fetchingDataLayout'", RelativeLayout.class);
    target.prefillDialogLayout = ViewFinder.findRequiredViewAsType(source, R.id.prefillFormDialog, "field 'prefillDialogLayout'", RelativeLayout.class);
    // This button is looked up only to receive a click listener and is not stored in any holder
    // field.
    view = ViewFinder.findRequiredView(source, R.id.prefForm_entertxtNowBtn, "method 'handleNoPrefillClick'");
    viewNoPrefill = view;
    view.setOnClickListener(new ClickCallback() {
      @Override
      public void doClick(View v) {
        target.handleNoPrefillClick();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.prefForm_tryAgan, "method 'handlePrefillFormClick'");
    viewPrefillForm = view;
    view.setOnClickListener(new ClickCallback() {
      @Override
      public void doClick(View v) {
        target.handlePrefillFormClick();
      }
    });
  }

  @Override
  public void unbind() {
    PhoneViewHolder target = this.target;
    // A second call to unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextInputLayout = null;
    target.mTextInputLayoutCountryCode = null;
    target.mCountryCodeTv = null;
    target.mPhoneEt = null;
    target.mPhoneErrorTv = null;
    target.fetchingDataLayout = null;
    target.prefillDialogLayout = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the detached holder.
    viewCountryCode.setOnClickListener(null);
    viewCountryCode = null;
    viewNoPrefill.setOnClickListener(null);
    viewNoPrefill = null;
    viewPrefillForm.setOnClickListener(null);
    viewPrefillForm = null;
  }
}
