/*
 * Connects LabelValueTypeViewHolder's title, value and border fields to the row views. There are
 * no click handlers, so unbind only nulls the three fields, and it may run only once.
 */
package com.brilerel.app.opportunity.details.viewholders;

import android.view.View;
import android.widget.TextView;

import com.brilerel.app.R;

import butterknife.Unbinder;

import common.ViewFinder;

public class LabelValueTypeViewHolder_ViewBinding implements Unbinder {
  private LabelValueTypeViewHolder target;

  public LabelValueTypeViewHolder_ViewBinding(LabelValueTypeViewHolder target, View source) {
    this.target = target;

    target.textViewTitle = ViewFinder.findRequiredViewAsType(source, R.id.text_view_title, "field 'textViewTitle'", TextView.class);
    target.textViewValue = ViewFinder.findRequiredViewAsType(source, R.id.text_view_value, "field 'textViewValue'", TextView.class);
    target.viewBorder = ViewFinder.findRequiredView(source, R.id.view_border, "field 'viewBorder'");
  }

  @Override
  public void unbind() {
    LabelValueTypeViewHolder target = this.target;
    // target is cleared at once, so a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.textViewValue = null;
    target.viewBorder = null;
  }
}
