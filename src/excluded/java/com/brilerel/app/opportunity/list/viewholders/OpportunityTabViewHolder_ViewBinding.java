/*
 * Each view is looked up under the source view by id and stored in the holder's package-visible
 * fields. Then the details view gets one click listener and one long-click listener, and both
 * forward to the holder's handlers. The target and the details view are kept in fields so that
 * unbind() can later clear the views and remove the listeners. After unbind() the holder's view
 * fields are null, so bind() on that holder would throw a NullPointerException.
 */
package com.brilerel.app.opportunity.list.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brilerel.app.R;

import o.ViewClickListener;
import o.ViewFinder;

/**
 * Assigns the bound fields of the target and wires its click and long-click handlers.
 */
public class OpportunityTabViewHolder_ViewBinding implements Unbinder {
  /**
   * A null value here marks the bindings as already released.
   */
  private OpportunityTabViewHolder target;

  /**
   * Holds the details view that carries both listeners, so unbind() can detach them.
   */
  private View view;

  public OpportunityTabViewHolder_ViewBinding(OpportunityTabViewHolder target, View source) {
    this.target = target;

    target.opportunityName = ViewFinder.findViewAsType(source, R.id.opportunity_name, "field 'opportunityName'", TextView.class);
    target.expectedDealSize = ViewFinder.findViewAsType(source, R.id.expected_deal_value, "field 'expectedDealSize'", TextView.class);
    target.status = ViewFinder.findViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.dealSizeLayout = ViewFinder.findViewAsType(source, R.id.layout_deal_size, "field 'dealSizeLayout'", RelativeLayout.class);
    target.checkBox = ViewFinder.findViewAsType(source, R.id.imgv_check, "field 'checkBox'", ImageView.class);
    // A plain lookup with no type check, because the field is declared as a View.
    target.view_spacing = ViewFinder.findView(source, R.id.view_spacing, "field 'view_spacing'");
    target.textViewOpportunityType = ViewFinder.findViewAsType(source, R.id.text_view_opportunity_type, "field 'textViewOpportunityType'", TextView.class);
    target.textViewOwner = ViewFinder.findViewAsType(source, R.id.text_view_owner, "field 'textViewOwner'", TextView.class);
    target.dealSizeImage = ViewFinder.findViewAsType(source, R.id.imgv_deal_type, "field 'dealSizeImage'", ImageView.class);
    // The same view carries both handlers, matching the id in @OnClick and @OnLongClick.
    view = ViewFinder.findView(source, R.id.view_layout_details, "method 'onClickItem' and method 'onLongPressed'");
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View source) {
        target.onClickItem();
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View source) {
        // If the holder returns false, the long press is not consumed, and releasing the finger
        // still delivers a normal click.
        return target.onLongPressed();
      }
    });
  }

  @Override
  public void unbind() {
    OpportunityTabViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before anything else, so a second unbind() call fails at the check
    // above rather than clearing the fields twice.
    this.target = null;

    target.opportunityName = null;
    target.expectedDealSize = null;
    target.status = null;
    target.dealSizeLayout = null;
    target.checkBox = null;
    target.view_spacing = null;
    target.textViewOpportunityType = null;
    target.textViewOwner = null;
    target.dealSizeImage = null;

    // The anonymous listeners capture target, so removing them drops the view's last references to
    // the holder.
    view.setOnClickListener(null);
    view.setOnLongClickListener(null);
    view = null;
  }

}
