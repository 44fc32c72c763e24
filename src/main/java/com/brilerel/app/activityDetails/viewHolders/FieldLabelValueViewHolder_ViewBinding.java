/*
 * Fills a FieldLabelValueViewHolder's label, value and divider fields from the item view by id;
 * the divider is kept as a plain View, not cast to a subtype. unbind nulls all three fields.
 * Unbinding twice throws IllegalStateException, since the first call clears the target reference.
 */
package com.brilerel.app.activityDetails.viewHolders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brilerel.app.R;

import common.ViewFinder;

public class FieldLabelValueViewHolder_ViewBinding implements Unbinder {
  private FieldLabelValueViewHolder target;

  public FieldLabelValueViewHolder_ViewBinding(FieldLabelValueViewHolder target, View source) {
    this.target = target;

    target.fieldLabelTv = ViewFinder.findRequiredViewAsType(source, R.id.field_label_tv, "field 'fieldLabelTv'", TextView.class);
    target.fieldValueTv = ViewFinder.findRequiredViewAsType(source, R.id.field_value_tv, "field 'fieldValueTv'", TextView.class);
    target.bottomLineView = ViewFinder.findRequiredView(source, R.id.bottom_line_view, "field 'bottomLineView'");
  }

  @Override
  public void unbind() {
    FieldLabelValueViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fieldLabelTv = null;
    target.fieldValueTv = null;
    target.bottomLineView = null;
  }
}
