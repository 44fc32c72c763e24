/*
 * Connects LeadPhotoFileViewHolder's annotated view fields to views in its item layout and routes
 * clicks on the input to handleFileTypeInput through a DebouncedClickListener. The constructor
 * looks up each view by id and type and assigns it to the holder. unbind reverses this by nulling
 * every field and removing the click listener. unbind may run only once, since it clears target
 * and a second call throws IllegalStateException.
 */
package com.brilerel.app.forms.viewholder;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.brilerel.app.R;

import o.DebouncedClickListener;
import o.ViewFinder;

public class LeadPhotoFileViewHolder_ViewBinding implements Unbinder {
  private LeadPhotoFileViewHolder target;

  /**
   * Kept so that unbind can detach the click listener from the same view.
   */
  private View fieldInputView;

  public LeadPhotoFileViewHolder_ViewBinding(final LeadPhotoFileViewHolder target, View source) {
    this.target = target;

    View view;
    // The input view serves both as the mFieldInput field and as the click source.
    view = ViewFinder.findRequiredView(source, R.id.et_field_input, "field 'mFieldInput' and method 'handleFileTypeInput'");
    target.mFieldInput = ViewFinder.castView(view, R.id.et_field_input, "field 'mFieldInput'", EditText.class);
    fieldInputView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handleFileTypeInput();
      }
    });
    target.mTextInputLayout = ViewFinder.findRequiredViewAsType(source, R.id.input_layout, "field 'mTextInputLayout'", TextInputLayout.class);
    target.mErrorTv = ViewFinder.findRequiredViewAsType(source, R.id.tv_error, "field 'mErrorTv'", TextView.class);
    target.mUploadingProgressBar = ViewFinder.findRequiredViewAsType(source, R.id.prgbar_file_uploading, "field 'mUploadingProgressBar'", ProgressBar.class);
    target.mFieldAttentionIcon = ViewFinder.findRequiredViewAsType(source, R.id.iv_field_attention, "field 'mFieldAttentionIcon'", ImageView.class);
    target.fetchingDataLayout = ViewFinder.findRequiredViewAsType(source, R.id.rl_layout_data_fetch_field, "field 'fetchingDataLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LeadPhotoFileViewHolder target = this.target;
    // A second unbind finds target already null and fails instead of silently repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFieldInput = null;
    target.mTextInputLayout = null;
    target.mErrorTv = null;
    target.mUploadingProgressBar = null;
    target.mFieldAttentionIcon = null;
    target.fetchingDataLayout = null;

    // Clearing the listener stops the view from holding a reference to the holder after unbinding.
    fieldInputView.setOnClickListener(null);
    fieldInputView = null;
  }
}
