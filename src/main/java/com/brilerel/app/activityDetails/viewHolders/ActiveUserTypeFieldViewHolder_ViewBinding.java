/*
 * Assigns the label TextView, value TextView and bottom line view of an
 * ActiveUserTypeFieldViewHolder from required ids, and unbind nulls all three. A binding instance
 * can be unbound once.
 */
package com.brilerel.app.activityDetails.viewHolders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brilerel.app.R;

import o.ViewBindingUtils;

public class ActiveUserTypeFieldViewHolder_ViewBinding implements Unbinder {
  private ActiveUserTypeFieldViewHolder target;

  public ActiveUserTypeFieldViewHolder_ViewBinding(
      ActiveUserTypeFieldViewHolder target,
      View source
  ) {
    this.target = target;

    target.fieldLabelTv = ViewBindingUtils.findRequiredViewAsType(source, R.id.detailFieldLabelTv, "field 'fieldLabelTv'", TextView.class);
    target.fieldValueTv = ViewBindingUtils.findRequiredViewAsType(source, R.id.detailFieldValueTv, "field 'fieldValueTv'", TextView.class);
    // Fetched as a plain View without a cast, because the holder only toggles its visibility.
    target.bottomLineView = ViewBindingUtils.findRequiredView(source, R.id.v_bottom_line, "field 'bottomLineView'");
  }

  @Override
  public void unbind() {
    ActiveUserTypeFieldViewHolder target = this.target;
    // target is nulled on the first unbind, so any later call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fieldLabelTv = null;
    target.fieldValueTv = null;
    target.bottomLineView = null;
  }
}
