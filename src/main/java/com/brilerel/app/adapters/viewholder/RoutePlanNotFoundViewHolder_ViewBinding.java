/*
 * Looks up the not-found text view and the generate-plan button in the source view and assigns
 * them to the holder. ButterKnife's findRequiredViewAsType throws if an id is missing or the view
 * has a different type.
 */
package com.brilerel.app.adapters.viewholder;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;


public class RoutePlanNotFoundViewHolder_ViewBinding implements Unbinder {
  private RoutePlanNotFoundViewHolder target;

  public RoutePlanNotFoundViewHolder_ViewBinding(RoutePlanNotFoundViewHolder target, View source) {
    this.target = target;

    target.mRoutePlanNotFoundTextView = Utils.findRequiredViewAsType(source, 2131364340, "field 'mRoutePlanNotFoundTextView'", TextView.class);
    target.mGenerateRoutePlanButton = Utils.findRequiredViewAsType(source, 2131363101, "field 'mGenerateRoutePlanButton'", Button.class);
  }

  @Override
  public void unbind() {
    RoutePlanNotFoundViewHolder target = this.target;
    // Clearing target before the fields makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRoutePlanNotFoundTextView = null;
    target.mGenerateRoutePlanButton = null;
  }
}
