/*
 * Connects a MultiSelectViewHolder to the views inside its item view. The constructor looks up
 * each view by id and stores it in the holder's fields. It also gives the input field a click
 * listener that forwards to handleDropdownInput. unbind reverses this: it nulls the holder's view
 * fields, removes that click listener and drops its own references. A second unbind throws
 * IllegalStateException because target is already null.
 */
package com.brilerel.app.forms.viewholder;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;
import com.brilerel.app.R;

import o.DebouncingOnClickListener;
import o.ViewFinder;

public class MultiSelectViewHolder_ViewBinding implements Unbinder {
  private MultiSelectViewHolder target;

  /**
   * Kept apart from the holder's mFieldInput because unbind nulls that field first and still needs
   * this view to detach its click listener.
   */
  private View fieldInputView;

  public MultiSelectViewHolder_ViewBinding(final MultiSelectViewHolder target, View source) {
    this.target = target;

    View view;
    view = ViewFinder.findRequiredView(source, R.id._formMSField, "field 'mFieldInput' and method 'handleDropdownInput'");
    target.mFieldInput = ViewFinder.castView(view, R.id._formMSField, "field 'mFieldInput'", EditText.class);
    fieldInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleDropdownInput();
      }
    });
    target.mErrorTv = ViewFinder.findRequiredViewAsType(source, R.id._formMSError, "field 'mErrorTv'", TextView.class);
    target.mLabel = ViewFinder.findRequiredViewAsType(source, R.id._formMSLabel, "field 'mLabel'", TextView.class);
    target.mTextInputLayout = ViewFinder.findRequiredViewAsType(source, R.id.multiSelectTextLayout, "field 'mTextInputLayout'", TextInputLayout.class);
    target.mRecyclerView = ViewFinder.findRequiredViewAsType(source, R.id._formMSList, "field 'mRecyclerView'", RecyclerView.class);
    target.mMultiSelectChipGroup = ViewFinder.findRequiredViewAsType(source, R.id.multiSelectChipGroup, "field 'mMultiSelectChipGroup'", ChipGroup.class);
    target.fetchingDataLayout = ViewFinder.findRequiredViewAsType(source, R.id.fetchingDependencyLayout, "field 'fetchingDataLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local and nulling the field before anything else makes a repeated
    // unbind fail at the null check instead of touching cleared fields.
    MultiSelectViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFieldInput = null;
    target.mErrorTv = null;
    target.mLabel = null;
    target.mTextInputLayout = null;
    target.mRecyclerView = null;
    target.mMultiSelectChipGroup = null;
    target.fetchingDataLayout = null;

    // Removing the listener stops the view from calling back into a holder whose fields are gone.
    fieldInputView.setOnClickListener(null);
    fieldInputView = null;
  }
}
