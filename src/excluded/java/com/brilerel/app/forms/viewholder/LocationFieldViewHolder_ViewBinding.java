/*
 * Connects a LocationFieldViewHolder to views found under a source view. Each required view is
 * looked up by id, cast to its type and stored in the holder's fields. The copy checkbox and the
 * info icon also get listeners that forward to holder methods. unbind undoes this: it nulls the
 * holder's fields, then detaches both listeners through the two views kept in this class.
 */
package com.brilerel.app.forms.viewholder;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.brilerel.app.R;

import o.DebouncedClickListener;
import o.ViewFinder;

public class LocationFieldViewHolder_ViewBinding implements Unbinder {
  private LocationFieldViewHolder target;

  /**
   * Kept so unbind can still reach the checkbox after it has set the holder's copyLocationCheckbox
   * field to null.
   */
  private View copyLocationCheckboxView;

  private View copyLocationInfoIvView;

  public LocationFieldViewHolder_ViewBinding(final LocationFieldViewHolder target, View source) {
    this.target = target;

    View view;
    target.mEditTextStreet = ViewFinder.findRequiredViewAsType(source, R.id.aslTxtInputLayoutEtStreet, "field 'mEditTextStreet'", EditText.class);
    target.mTextInputLayout = ViewFinder.findRequiredViewAsType(source, R.id.aslTxtInputLayout, "field 'mTextInputLayout'", TextInputLayout.class);
    target.imageViewRemoveTextButton = ViewFinder.findRequiredViewAsType(source, R.id.remove_text_icon, "field 'imageViewRemoveTextButton'", ImageView.class);
    target.mErrorTv = ViewFinder.findRequiredViewAsType(source, R.id.aslTxtInputLayoutTvErrorStreet, "field 'mErrorTv'", TextView.class);
    target.fetchingDataLayout = ViewFinder.findRequiredViewAsType(source, R.id.aslLlFetchingDataLayout, "field 'fetchingDataLayout'", RelativeLayout.class);
    // The description names both the field and the handler method that rely on this view.
    view = ViewFinder.findRequiredView(source, R.id.aslCopyAddressCheckbox, "field 'copyLocationCheckbox' and method 'onCopyLocationCheckChange'");
    target.copyLocationCheckbox = ViewFinder.castView(view, R.id.aslCopyAddressCheckbox, "field 'copyLocationCheckbox'", AppCompatCheckBox.class);
    // Keeps the raw view apart from the holder's field so the listener can be removed during
    // unbind.
    copyLocationCheckboxView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
        // Forwards the button and its new checked state unchanged, so the holder sees the same
        // values the checkbox reports.
        target.onCopyLocationCheckChange(arg0, arg1);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.aslIvInfo, "field 'copyLocationInfoIv' and method 'onCopyLocationInfoBtnClick'");
    target.copyLocationInfoIv = ViewFinder.castView(view, R.id.aslIvInfo, "field 'copyLocationInfoIv'", ImageView.class);
    copyLocationInfoIvView = view;
    // Clicks go through DebouncedClickListener, whose onDebouncedClick forwards to the holder's
    // info-button handler with no arguments.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onCopyLocationInfoBtnClick();
      }
    });
    target.copyLocationLayout = ViewFinder.findRequiredViewAsType(source, R.id.aslRlCopyAddress, "field 'copyLocationLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local because the field is cleared on the next line, while the holder is still
    // needed to null its view fields.
    LocationFieldViewHolder target = this.target;
    this.target = null;

    target.mEditTextStreet = null;
    target.mTextInputLayout = null;
    target.imageViewRemoveTextButton = null;
    target.mErrorTv = null;
    target.fetchingDataLayout = null;
    target.copyLocationCheckbox = null;
    target.copyLocationInfoIv = null;
    target.copyLocationLayout = null;

    ((CompoundButton) copyLocationCheckboxView).setOnCheckedChangeListener(null);
    copyLocationCheckboxView = null;
    // Removing both listeners stops the anonymous listeners, which capture target, from calling
    // into the holder after unbinding.
    copyLocationInfoIvView.setOnClickListener(null);
    copyLocationInfoIvView = null;
  }
}
