/*
 * Connects ProspectStageViewHolder to its layout. The constructor looks up four required views in
 * source by id, stores them in the holder's fields, and sends clicks on the input to
 * handleDropdownInput. unbind clears those fields and the click listener, and works only once.
 */
package com.brilerel.app.forms.viewholder;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.brilerel.app.R;

import o.BindingClickListener;
import o.BindingUtils;

public class ProspectStageViewHolder_ViewBinding implements Unbinder {
  private ProspectStageViewHolder target;

  private View fieldInputView;

  public ProspectStageViewHolder_ViewBinding(final ProspectStageViewHolder target, View source) {
    this.target = target;

    View view;
    view = BindingUtils.findRequiredView(source, R.id.field_input, "field 'mFieldInput' and method 'handleDropdownInput'");
    target.mFieldInput = BindingUtils.castView(view, R.id.field_input, "field 'mFieldInput'", EditText.class);
    // The input view is kept here so that unbind can remove its click listener later.
    fieldInputView = view;
    view.setOnClickListener(new BindingClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleDropdownInput();
      }
    });
    target.mErrorTv = BindingUtils.findRequiredViewAsType(source, R.id.error_msg_tv, "field 'mErrorTv'", TextView.class);
    target.mTextInputLayout = BindingUtils.findRequiredViewAsType(source, R.id.layout_subleadinfo_prospectstage, "field 'mTextInputLayout'", TextInputLayout.class);
    target.fetchingDataLayout = BindingUtils.findRequiredViewAsType(source, R.id.layout_fetching_data, "field 'fetchingDataLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ProspectStageViewHolder target = this.target;
    // target is cleared just below, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFieldInput = null;
    target.mErrorTv = null;
    target.mTextInputLayout = null;
    target.fetchingDataLayout = null;

    // Removing the listener drops the view's reference to the holder.
    fieldInputView.setOnClickListener(null);
    fieldInputView = null;
  }
}
