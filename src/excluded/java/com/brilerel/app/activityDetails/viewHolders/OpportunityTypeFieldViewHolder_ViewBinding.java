/*
 * Connects an OpportunityTypeFieldViewHolder to the label, value and divider views of its row and
 * sends taps on the value view to onValueClick. unbind clears the holder's view fields and the
 * listener, and throws if it is called a second time.
 */
package com.brilerel.app.activityDetails.viewHolders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brilerel.app.R;

import o.ClickListener;
import o.ViewFinder;

public class OpportunityTypeFieldViewHolder_ViewBinding implements Unbinder {
  private OpportunityTypeFieldViewHolder target;

  private View fieldValueView;

  public OpportunityTypeFieldViewHolder_ViewBinding(final OpportunityTypeFieldViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.fieldLabelTv = ViewFinder.findRequiredViewAsType(source, R.id.textView_fieldLabel_Field, "field 'fieldLabelTv'", TextView.class);
    // The value is first found as a plain View, so the same reference can carry the listener and
    // then be cast for the field.
    view = ViewFinder.findRequiredView(source, R.id.textView_fieldValue_Field, "field 'fieldValueTv' and method 'onValueClick'");
    target.fieldValueTv = ViewFinder.castView(view, R.id.textView_fieldValue_Field, "field 'fieldValueTv'", TextView.class);
    fieldValueView = view;
    fieldValueView.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.onValueClick();
      }
    });
    // The divider stays a plain View, since the holder only changes its visibility.
    target.bottomLineView = ViewFinder.findRequiredView(source, R.id.view_bottom_field, "field 'bottomLineView'");
  }

  @Override
  public void unbind() {
    OpportunityTypeFieldViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fieldLabelTv = null;
    target.fieldValueTv = null;
    target.bottomLineView = null;

    // fieldValueView is kept here so unbind can still detach the listener after the holder's
    // fields are set to null.
    fieldValueView.setOnClickListener(null);
    fieldValueView = null;
  }
}
