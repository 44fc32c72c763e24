/*
 * Binds the layout views of a PhoneOTPViewHolder onto its fields when the binding is constructed,
 * and clears them again in unbind. The constructor looks up each view under source by id and
 * assigns it to the holder. Four of those views also get click listeners that call back into the
 * holder. The binding keeps its own references to those four clickable views so that unbind can
 * remove their listeners after nulling the holder's fields.
 */
package com.brilerel.app.forms.viewholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brilerel.app.R;

import common.ViewClickListener;
import common.ViewFinder;

/**
 * Connects PhoneOTPViewHolder to its layout views. Clicks on the country code, verify, and prefill
 * yes/no views go to the matching handlers.
 */
public class PhoneOTPViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks this binding as already
   * cleared.
   */
  private PhoneOTPViewHolder target;

  /**
   * Each of these four fields keeps a clickable view so unbind can remove its listener. The two
   * prefill views have no holder field to recover them from.
   */
  private View countryCodeView;

  private View verifyView;

  private View noPrefillView;

  private View prefillFormView;

  public PhoneOTPViewHolder_ViewBinding(final PhoneOTPViewHolder target, View source) {
    this.target = target;

    target.mTextInputLayout = ViewFinder.findViewAsType(source, R.id.dropdown_text_input, "field 'mTextInputLayout'", TextInputLayout.class);
    target.mTextInputLayoutCountryCode = ViewFinder.findViewAsType(source, R.id.country_code_layout, "field 'mTextInputLayoutCountryCode'", TextInputLayout.class);
    // Reused for each clickable view: it is found once as a plain View, cast for the holder field
    // where there is one, stored here, and given a listener.
    View view;
    view = ViewFinder.findView(source, R.id.country_code_et, "field 'mCountryCodeTv' and method 'handleCountryCodeTvClick'");
    target.mCountryCodeTv = ViewFinder.castView(view, R.id.country_code_et, "field 'mCountryCodeTv'", TextInputEditText.class);
    countryCodeView = view;
    // The listener captures the final target parameter, not this.target, so it keeps calling the
    // holder even after unbind nulls that field. This is why unbind removes each listener itself.
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void onViewClick(View p0) {
        target.handleCountryCodeTvClick();
      }
    });
    target.mPhoneEt = ViewFinder.findViewAsType(source, R.id.valueEt, "field 'mPhoneEt'", TextInputEditText.class);
    target.mPhoneErrorTv = ViewFinder.findViewAsType(source, R.id.mPhoneErrorTv, "field 'mPhoneErrorTv'", TextView.class);
    view = ViewFinder.findView(source, R.id.tv_verify, "field 'mVerifyTv' and method 'handleVerifyTvClick'");
    target.mVerifyTv = ViewFinder.castView(view, R.id.tv_verify, "field 'mVerifyTv'", TextView.class);
    verifyView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void onViewClick(View p0) {
        target.handleVerifyTvClick();
      }
    });
    target.fetchingDataLayout = ViewFinder.findViewAsType(source, R.id.rl_fetching_data, "field 'fetchingDataLayout'", RelativeLayout.class);
    target.prefillDialogLayout = ViewFinder.findViewAsType(source, R.id.prefillDialogLayout, "field 'prefillDialogLayout'", RelativeLayout.class);
    // The prefill No and Yes views are bound only for their click handlers. They are held here,
    // not on the holder, so unbind can detach them.
    view = ViewFinder.findView(source, R.id.prefillNoTv, "method 'handleNoPrefillClick'");
    noPrefillView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void onViewClick(View p0) {
        target.handleNoPrefillClick();
      }
    });
    view = ViewFinder.findView(source, R.id.prefillYesTv, "method 'handlePrefillFormClick'");
    prefillFormView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void onViewClick(View p0) {
        target.handlePrefillFormClick();
      }
    });
  }

  /**
   * Can run only once; a second call throws IllegalStateException. Clearing the holder's fields
   * first and then the four listeners lets neither side keep the views reachable.
   */
  @Override
  public void unbind() {
    // Copied to a local so the holder's fields can still be cleared after the field is nulled on
    // the next lines.
    PhoneOTPViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextInputLayout = null;
    target.mTextInputLayoutCountryCode = null;
    target.mCountryCodeTv = null;
    target.mPhoneEt = null;
    target.mPhoneErrorTv = null;
    target.mVerifyTv = null;
    target.fetchingDataLayout = null;
    target.prefillDialogLayout = null;

    // Each listener holds the holder through its captured target, so detaching the listeners ends
    // the views' references to it.
    countryCodeView.setOnClickListener(null);
    countryCodeView = null;
    verifyView.setOnClickListener(null);
    verifyView = null;
    noPrefillView.setOnClickListener(null);
    noPrefillView = null;
    prefillFormView.setOnClickListener(null);
    prefillFormView = null;
  }
}
