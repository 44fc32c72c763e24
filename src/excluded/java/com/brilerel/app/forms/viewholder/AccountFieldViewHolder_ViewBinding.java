/*
 * Looks up the three views of AccountFieldViewHolder by id and stores them in its fields; a view
 * that is absent or of the wrong type makes the lookup fail and names the field. unbind nulls
 * those fields again.
 */
package com.brilerel.app.forms.viewholder;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.brilerel.app.R;

import o.ViewUtils;

public class AccountFieldViewHolder_ViewBinding implements Unbinder {
  private AccountFieldViewHolder target;

  public AccountFieldViewHolder_ViewBinding(AccountFieldViewHolder target, View source) {
    this.target = target;

    target.AccountEt = ViewUtils.findRequiredViewAsType(source, R.id.accountEt, "field 'AccountEt'", EditText.class);
    target.mTextInputLayout = ViewUtils.findRequiredViewAsType(source, R.id.SpinnerTextInputLayout, "field 'mTextInputLayout'", TextInputLayout.class);
    target.mAccountFieldErrorTv = ViewUtils.findRequiredViewAsType(source, R.id.mAccountFieldErrorTv, "field 'mAccountFieldErrorTv'", TextView.class);
  }

  @Override
  public void unbind() {
    AccountFieldViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.AccountEt = null;
    target.mTextInputLayout = null;
    target.mAccountFieldErrorTv = null;
  }
}
