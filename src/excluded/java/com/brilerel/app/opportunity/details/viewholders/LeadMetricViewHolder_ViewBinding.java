/*
 * Binder for LeadMetricViewHolder: the constructor assigns mLeadMetricTv and mLeadMetricLl from
 * onNavigationEvent, using their R.id ids and expected classes, and unbind clears both fields.
 */
package com.brilerel.app.opportunity.details.viewholders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brilerel.app.R;

import o.setShouldSkipGmsCoreVersionCheck;

public class LeadMetricViewHolder_ViewBinding implements Unbinder {
  private LeadMetricViewHolder target;

  public LeadMetricViewHolder_ViewBinding(LeadMetricViewHolder target, View source) {
    this.target = target;

    target.mLeadMetricTv = setShouldSkipGmsCoreVersionCheck.onNavigationEvent(source, R.id.lead_metric_tv, "field 'mLeadMetricTv'", TextView.class);
    target.mLeadMetricLl = setShouldSkipGmsCoreVersionCheck.onNavigationEvent(source, R.id.lead_metric_ll, "field 'mLeadMetricLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LeadMetricViewHolder target = this.target;
    // target is nulled on the first unbind, so a second call fails here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLeadMetricTv = null;
    target.mLeadMetricLl = null;
  }
}
