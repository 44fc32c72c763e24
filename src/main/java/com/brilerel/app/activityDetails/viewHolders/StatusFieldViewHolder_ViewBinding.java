/*
 * Connects a StatusFieldViewHolder to the label, value and divider views of its row. There is no
 * click listener, so unbind only clears the target and the three fields. A second unbind throws
 * IllegalStateException.
 */
package com.brilerel.app.activityDetails.viewHolders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brilerel.app.R;

import common.ViewFinder;

public class StatusFieldViewHolder_ViewBinding implements Unbinder {
  private StatusFieldViewHolder target;

  public StatusFieldViewHolder_ViewBinding(StatusFieldViewHolder target, View source) {
    this.target = target;

    target.fieldLabelTv = ViewFinder.findRequiredViewAsType(source, R.id.textView_fieldLabel_Field, "field 'fieldLabelTv'", TextView.class);
    // The value is looked up directly as a TextView, since no click listener needs the raw View.
    target.fieldValueTv = ViewFinder.findRequiredViewAsType(source, R.id.textView_fieldValue_Field, "field 'fieldValueTv'", TextView.class);
    target.bottomLineView = ViewFinder.findRequiredView(source, R.id.view_bottom_field, "field 'bottomLineView'");
  }

  @Override
  public void unbind() {
    StatusFieldViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated call fails the check above.
    this.target = null;

    target.fieldLabelTv = null;
    target.fieldValueTv = null;
    target.bottomLineView = null;
  }
}
