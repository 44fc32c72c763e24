package com.brilerel.app.adapters;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brilerel.app.R;

import common.ViewFinder;

public class CustomErrorHolderAdapter$CustomErrorViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared on the first unbind. A second call finds null and throws IllegalStateException.
   */
  private CustomErrorHolderAdapter.CustomErrorViewHolder target;

  @UiThread
  public CustomErrorHolderAdapter$CustomErrorViewHolder_ViewBinding(
      CustomErrorHolderAdapter.CustomErrorViewHolder target, View source) {
    this.target = target;
    target.errorTv = ViewFinder.findRequiredViewAsType(source, R.id.error_tv, "field 'errorTv'", TextView.class);
    target.mErrorLinearLayout = ViewFinder.findRequiredViewAsType(source, R.id.error_ll, "field 'mErrorLinearLayout'", LinearLayout.class);
    target.mEmptyFrameLayout = ViewFinder.findRequiredViewAsType(source, R.id.empty_frame_layout, "field 'mEmptyFrameLayout'", FrameLayout.class);
    // retry_button is typed as TextView here, matching the holder field.
    target.retryButton = ViewFinder.findRequiredViewAsType(source, R.id.retry_button, "field 'retryButton'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomErrorHolderAdapter.CustomErrorViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.errorTv = null;
    target.mErrorLinearLayout = null;
    target.mEmptyFrameLayout = null;
    target.retryButton = null;
  }
}
