/*
 * Binds and unbinds the empty-state holder's frame layout. The constructor fills mEmptyViewLayout
 * from the item view, and unbind clears that field along with the target reference.
 */
package com.brilerel.app.adapters;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brilerel.app.R;

import common.ViewFinder;

public class CustomEmptyViewAdapter$CustomEmptyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose field gets filled. unbind sets this to null, so a second unbind call throws.
   */
  private CustomEmptyViewAdapter.CustomEmptyViewHolder target;

  @UiThread
  public CustomEmptyViewAdapter$CustomEmptyViewHolder_ViewBinding(
      CustomEmptyViewAdapter.CustomEmptyViewHolder target, View source) {
    this.target = target;
    target.mEmptyViewLayout = ViewFinder.findRequiredViewAsType(source, R.id.empty_frame_layout, "field 'mEmptyViewLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomEmptyViewAdapter.CustomEmptyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmptyViewLayout = null;
  }
}
