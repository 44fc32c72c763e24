/*
 * Binds five views found under source into a website field holder's fields, and sets those fields
 * back to null on unbind; no click listeners are attached, so no views are kept for later removal.
 */
package com.brilerel.app.forms.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import binding.ViewBindingUtils;

public class WebsiteFieldViewHolder_ViewBinding implements Unbinder {
  private WebsiteFieldViewHolder target;

  public WebsiteFieldViewHolder_ViewBinding(WebsiteFieldViewHolder target, View source) {
    this.target = target;

    // Each view uses the typed lookup directly because none of them needs a listener or a
    // separately kept reference.
    target.mParentLayout = ViewBindingUtils.findRequiredViewAsType(source, 2131364025, "field 'mParentLayout'", LinearLayout.class);
    target.mTextInputLayout = ViewBindingUtils.findRequiredViewAsType(source, 2131365064, "field 'mTextInputLayout'", TextInputLayout.class);
    target.mTextFieldEt = ViewBindingUtils.findRequiredViewAsType(source, 2131365060, "field 'mTextFieldEt'", TextInputEditText.class);
    target.mErrorTv = ViewBindingUtils.findRequiredViewAsType(source, 2131362930, "field 'mErrorTv'", TextView.class);
    target.fetchingDataLayout = ViewBindingUtils.findRequiredViewAsType(source, 2131362981, "field 'fetchingDataLayout'", RelativeLayout.class);
  }
  @Override
  public void unbind() {
    WebsiteFieldViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target first makes the null check above reject any later unbind call with
    // IllegalStateException.
    this.target = null;
    
    target.mParentLayout = null;
    target.mTextInputLayout = null;
    target.mTextFieldEt = null;
    target.mErrorTv = null;
    target.fetchingDataLayout = null;
    
  }
}
