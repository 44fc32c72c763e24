/*
 * Connects a LeadTypeFieldViewHolder to the label, value and divider views of its row and sends
 * taps on the value view to onValueClick. unbind clears the holder's view fields and the listener.
 * It works once only and throws on a repeat call.
 */
package com.brilerel.app.activityDetails.viewHolders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brilerel.app.R;

import o.ClickListener;
import common.ViewFinder;

public class LeadTypeFieldViewHolder_ViewBinding implements Unbinder {
  private LeadTypeFieldViewHolder target;

  private View fieldValueView;

  public LeadTypeFieldViewHolder_ViewBinding(final LeadTypeFieldViewHolder target, View source) {
    this.target = target;

    View view;
    target.fieldLabelTv = ViewFinder.findRequiredViewAsType(source, R.id.textView_fieldLabel_Field, "field 'fieldLabelTv'", TextView.class);
    // One lookup serves both the value field and the click listener, so the message names both.
    view = ViewFinder.findRequiredView(source, R.id.textView_fieldValue_Field, "field 'fieldValueTv' and method 'onValueClick'");
    target.fieldValueTv = ViewFinder.castView(view, R.id.textView_fieldValue_Field, "field 'fieldValueTv'", TextView.class);
    fieldValueView = view;
    fieldValueView.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The click is passed straight on; onValueClick applies its own checks on the kept lead.
        target.onValueClick();
      }
    });
    target.bottomLineView = ViewFinder.findRequiredView(source, R.id.view_bottom_field, "field 'bottomLineView'");
  }

  @Override
  public void unbind() {
    LeadTypeFieldViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated call fails the null check above.
    this.target = null;

    target.fieldLabelTv = null;
    target.fieldValueTv = null;
    target.bottomLineView = null;

    // Detaching the listener drops the anonymous class's hold on the holder.
    fieldValueView.setOnClickListener(null);
    fieldValueView = null;
  }
}
