package com.brilerel.app.adapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatRadioButton;

import butterknife.Unbinder;

import com.brilerel.app.R;

import common.ViewFinder;

public class LanguageBottomDialogAdapter$LanguageItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, which nulls it so another call throws
   * IllegalStateException.
   */
  private LanguageBottomDialogAdapter.LanguageItemViewHolder target;

  @UiThread
  public LanguageBottomDialogAdapter$LanguageItemViewHolder_ViewBinding(
      LanguageBottomDialogAdapter.LanguageItemViewHolder target, View source) {
    this.target = target;
    // Typed as AppCompatRadioButton to match the public holder field.
    target.singleSelectRadioBtn = ViewFinder.findRequiredViewAsType(source, R.id.single_select_radio_btn, "field 'singleSelectRadioBtn'", AppCompatRadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LanguageBottomDialogAdapter.LanguageItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.singleSelectRadioBtn = null;
  }
}
