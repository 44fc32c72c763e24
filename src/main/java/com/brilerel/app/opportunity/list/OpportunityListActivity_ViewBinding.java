/*
 * Fills the activity's three bound view fields from the inflated layout and sets them back to null
 * on unbind.
 */
package com.brilerel.app.opportunity.list;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brilerel.app.R;

import common.ViewFinder;

public class OpportunityListActivity_ViewBinding implements Unbinder {
  private OpportunityListActivity target;

  public OpportunityListActivity_ViewBinding(OpportunityListActivity target, View source) {
    this.target = target;

    target.frameLayoutOppo = ViewFinder.findRequiredViewAsType(source, R.id.frame_layout_opportunity, "field 'frameLayoutOppo'", FrameLayout.class);
    target.noOpportunityFoundLayout = ViewFinder.findRequiredViewAsType(source, R.id.tv_layout_no_opportunity_found, "field 'noOpportunityFoundLayout'", LinearLayout.class);
    target.filterCount = ViewFinder.findRequiredViewAsType(source, R.id.tv_filter_count, "field 'filterCount'", TextView.class);
  }

  @Override
  public void unbind() {
    OpportunityListActivity target = this.target;
    // target is cleared first, so a second unbind call throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.frameLayoutOppo = null;
    target.noOpportunityFoundLayout = null;
    target.filterCount = null;
  }
}
