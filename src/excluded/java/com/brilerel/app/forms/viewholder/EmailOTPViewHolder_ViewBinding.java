/*
 * Connects the view holder to its layout: the constructor looks up seven views by id and assigns
 * them to the holder's fields, and sets click listeners on three views that forward to
 * handleVerifyTvClick, handleNoPrefillClick and handlePrefillFormClick. The clicked views are kept
 * so that unbind can remove their listeners and null out the holder's fields. unbind works once; a
 * second call throws IllegalStateException.
 */
package com.brilerel.app.forms.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brilerel.app.R;

import o.getValue;
import o.setShouldSkipGmsCoreVersionCheck;

public class EmailOTPViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; null marks the bindings as already cleared.
   */
  private EmailOTPViewHolder target;

  /**
   * Kept, with the two fields below, only so that unbind can remove their click listeners.
   */
  private View verifyView;

  private View noPrefillView;

  private View prefillFormView;

  public EmailOTPViewHolder_ViewBinding(final EmailOTPViewHolder target, View source) {
    this.target = target;

    View view;
    target.mParentLayout = setShouldSkipGmsCoreVersionCheck.onNavigationEvent(source, R.id.email_et_ll, "field 'mParentLayout'", LinearLayout.class);
    target.mTextFieldEt = setShouldSkipGmsCoreVersionCheck.onNavigationEvent(source, R.id.et_email, "field 'mTextFieldEt'", TextInputEditText.class);
    target.mErrorTv = setShouldSkipGmsCoreVersionCheck.onNavigationEvent(source, R.id.email_error_tv, "field 'mErrorTv'", TextView.class);
    // The same view is both the mVerifyTv field and the verify click target.
    view = setShouldSkipGmsCoreVersionCheck.extraCallback(source, R.id.email_send_tv, "field 'mVerifyTv' and method 'handleVerifyTvClick'");
    target.mVerifyTv = setShouldSkipGmsCoreVersionCheck.extraCallbackWithResult(view, R.id.email_send_tv, "field 'mVerifyTv'", TextView.class);
    verifyView = view;
    view.setOnClickListener(new getValue() {
      @Override
      public void ICustomTabsCallback(View view) {
        target.handleVerifyTvClick();
      }
    });
    target.mTextInputLayout = setShouldSkipGmsCoreVersionCheck.onNavigationEvent(source, R.id.email_til, "field 'mTextInputLayout'", TextInputLayout.class);
    target.fetchingDataLayout = setShouldSkipGmsCoreVersionCheck.onNavigationEvent(source, R.id.fetching_data_form_layout, "field 'fetchingDataLayout'", RelativeLayout.class);
    target.prefillDialogLayout = setShouldSkipGmsCoreVersionCheck.onNavigationEvent(source, R.id.rl_prefill_dialog_layout, "field 'prefillDialogLayout'", RelativeLayout.class);
    view = setShouldSkipGmsCoreVersionCheck.extraCallback(source, R.id.tv_no_thanks_btn, "method 'handleNoPrefillClick'");
    noPrefillView = view;
    view.setOnClickListener(new getValue() {
      @Override
      public void ICustomTabsCallback(View view) {
        target.handleNoPrefillClick();
      }
    });
    view = setShouldSkipGmsCoreVersionCheck.extraCallback(source, R.id.tv_prefill_form_btn, "method 'handlePrefillFormClick'");
    prefillFormView = view;
    view.setOnClickListener(new getValue() {
      @Override
      public void ICustomTabsCallback(View view) {
        target.handlePrefillFormClick();
      }
    });
  }

  @Override
  public void unbind() {
    EmailOTPViewHolder target = this.target;
    // Rejects a second unbind instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mParentLayout = null;
    target.mTextFieldEt = null;
    target.mErrorTv = null;
    target.mVerifyTv = null;
    target.mTextInputLayout = null;
    target.fetchingDataLayout = null;
    target.prefillDialogLayout = null;

    // Removing the listeners stops the views from calling into the holder after its fields are
    // nulled.
    verifyView.setOnClickListener(null);
    verifyView = null;
    noPrefillView.setOnClickListener(null);
    noPrefillView = null;
    prefillFormView.setOnClickListener(null);
    prefillFormView = null;
  }
}
