/*
 * Assigns the suggested-task message view and button to the holder's package-private fields using
 * ButterKnife's required lookups, which throw IllegalStateException naming the field when an id is
 * absent.
 */
package com.brilerel.app.adapters.viewholder;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;


public class RoutePlanSuggestedTaskViewHolder_ViewBinding implements Unbinder {
  private RoutePlanSuggestedTaskViewHolder target;

  public RoutePlanSuggestedTaskViewHolder_ViewBinding(RoutePlanSuggestedTaskViewHolder target,
      View source) {
    this.target = target;

    target.mSuggestedTaskMessageTextView = Utils.findRequiredViewAsType(source, 2131364807, "field 'mSuggestedTaskMessageTextView'", TextView.class);
    target.mViewSuggestedTaskButton = Utils.findRequiredViewAsType(source, 2131365394, "field 'mViewSuggestedTaskButton'", Button.class);
  }

  @Override
  public void unbind() {
    // The local copy lets target be cleared first, so a repeated unbind hits the null check and
    // throws instead of nulling the fields again.
    RoutePlanSuggestedTaskViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSuggestedTaskMessageTextView = null;
    target.mViewSuggestedTaskButton = null;
  }
}
