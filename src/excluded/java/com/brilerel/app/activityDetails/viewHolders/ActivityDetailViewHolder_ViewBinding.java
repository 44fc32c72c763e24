/*
 * Connects an ActivityDetailViewHolder to its layout by assigning the section title TextView and
 * the nested RecyclerView from required ids. unbind clears both fields again.
 */
package com.brilerel.app.activityDetails.viewHolders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.brilerel.app.R;

import o.ViewBindingUtils;

public class ActivityDetailViewHolder_ViewBinding implements Unbinder {
  private ActivityDetailViewHolder target;

  public ActivityDetailViewHolder_ViewBinding(
      ActivityDetailViewHolder target,
      View source
  ) {
    this.target = target;

    target.sectionTitleTv = ViewBindingUtils.findRequiredViewAsType(source, R.id.sectionTitleTv, "field 'sectionTitleTv'", TextView.class);
    target.detailFieldRecyclerView = ViewBindingUtils.findRequiredViewAsType(source, R.id.detailFieldRecyclerView, "field 'detailFieldRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ActivityDetailViewHolder target = this.target;
    // The first call nulls target, so a repeated unbind throws IllegalStateException instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sectionTitleTv = null;
    target.detailFieldRecyclerView = null;
  }
}
