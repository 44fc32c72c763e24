/*
 * Binds the shimmer row's LinearLayout to the view holder and clears that field on unbind.
 */
package com.brilerel.app.forms.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.brilerel.app.R;

import o.ViewBindingUtils;

public class ShimmerAdapter$ShimmerViewHolder_ViewBinding implements Unbinder {
  private ShimmerAdapter.ShimmerViewHolder target;

  public ShimmerAdapter$ShimmerViewHolder_ViewBinding(ShimmerAdapter.ShimmerViewHolder target,
      View source) {
    this.target = target;

    target.mShimmerItemLayout = ViewBindingUtils.findRequiredViewAsType(source, R.id.view_shimmer_frame_layout, "field 'mShimmerItemLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The field is cleared before target, and there is no null check, so a second unbind call
    // throws NullPointerException.
    target.mShimmerItemLayout = null;
    target = null;
  }
}
