/*
 * Assigns the required detailFieldRecyclerView view to the shimmer holder's recyclerView field,
 * and unbind nulls it. The holder's field name differs from the view id it is looked up by.
 */
package com.brilerel.app.activityDetails.shimmer;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.brilerel.app.R;

import o.ViewBindingUtils;

public class ShimmerActivityDetailViewHolder_ViewBinding implements Unbinder {
  private ShimmerActivityDetailViewHolder target;

  public ShimmerActivityDetailViewHolder_ViewBinding(
      ShimmerActivityDetailViewHolder target,
      View source
  ) {
    this.target = target;

    target.recyclerView = ViewBindingUtils.findRequiredViewAsType(source, R.id.detailFieldRecyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShimmerActivityDetailViewHolder target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
