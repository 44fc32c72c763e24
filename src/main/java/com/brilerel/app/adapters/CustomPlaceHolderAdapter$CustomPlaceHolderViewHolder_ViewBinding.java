package com.brilerel.app.adapters;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brilerel.app.R;

import common.ViewFinder;

public class CustomPlaceHolderAdapter$CustomPlaceHolderViewHolder_ViewBinding implements Unbinder {
  private CustomPlaceHolderAdapter.CustomPlaceHolderViewHolder target;

  @UiThread
  public CustomPlaceHolderAdapter$CustomPlaceHolderViewHolder_ViewBinding(
      CustomPlaceHolderAdapter.CustomPlaceHolderViewHolder target, View source) {
    this.target = target;
    target.progressBar = ViewFinder.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomPlaceHolderAdapter.CustomPlaceHolderViewHolder target = this.target;
    // Repeated unbind is rejected: the first call nulls target, so the second sees null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
