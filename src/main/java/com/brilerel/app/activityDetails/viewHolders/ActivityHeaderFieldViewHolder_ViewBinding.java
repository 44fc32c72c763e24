/*
 * Assigns the header title and value TextViews of an ActivityHeaderFieldViewHolder from required
 * ids, and unbind nulls them both.
 */
package com.brilerel.app.activityDetails.viewHolders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brilerel.app.R;

import o.ViewBindingUtils;

public class ActivityHeaderFieldViewHolder_ViewBinding implements Unbinder {
  private ActivityHeaderFieldViewHolder target;

  public ActivityHeaderFieldViewHolder_ViewBinding(
      ActivityHeaderFieldViewHolder target,
      View source
  ) {
    this.target = target;

    target.headerTitleTv = ViewBindingUtils.findRequiredViewAsType(source, R.id.headerTitleTv, "field 'headerTitleTv'", TextView.class);
    target.headerValueTv = ViewBindingUtils.findRequiredViewAsType(source, R.id.headerValueTv, "field 'headerValueTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ActivityHeaderFieldViewHolder target = this.target;
    // A second unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTitleTv = null;
    target.headerValueTv = null;
  }
}
