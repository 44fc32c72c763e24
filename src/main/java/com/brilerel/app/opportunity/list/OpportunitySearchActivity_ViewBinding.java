/*
 * Fills the activity's annotated view fields by finding each id in the given source view as the
 * required type; unbind sets them all back to null. The constructor must run before the activity
 * uses those fields, and unbind may run only once, because a second call finds target null and
 * throws.
 */
package com.brilerel.app.opportunity.list;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.microsoft.identity.msal.R;

import common.ViewFinder;

/**
 * <p>
 * Butterknife view bindings for {@link OpportunitySearchActivity}.
 * </p>
 *
 */
public class OpportunitySearchActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind, which clears it to mark the bindings as released.
   */
  private OpportunitySearchActivity target;

  public OpportunitySearchActivity_ViewBinding(OpportunitySearchActivity target, View source) {
    this.target = target;

    // Each lookup passes the id, a description naming the target field and the expected class.
    target.toolbar = ViewFinder.findRequiredViewAsType(source, R.id.activity_search_toolbar, "field 'toolbar'", Toolbar.class);
    target.searchBar = ViewFinder.findRequiredViewAsType(source, R.id.search_bar, "field 'searchBar'", EditText.class);
    target.mic = ViewFinder.findRequiredViewAsType(source, R.id.mic, "field 'mic'", ImageView.class);
    target.crossImage = ViewFinder.findRequiredViewAsType(source, R.id.search_toolbar_back_button, "field 'crossImage'", ImageView.class);
    target.noOpportunityFoundLayout = ViewFinder.findRequiredViewAsType(source, R.id.no_activity_found_layout, "field 'noOpportunityFoundLayout'", RelativeLayout.class);
    target.searchCount = ViewFinder.findRequiredViewAsType(source, R.id.activity_search_count, "field 'searchCount'", TextView.class);
    target.backButton = ViewFinder.findRequiredViewAsType(source, R.id.search_action_button, "field 'backButton'", ImageView.class);
    target.searchCountLayout = ViewFinder.findRequiredViewAsType(source, R.id.activity_search_count_layout, "field 'searchCountLayout'", RelativeLayout.class);
    target.searchOpportunityView = ViewFinder.findRequiredViewAsType(source, R.id.search_activity_view, "field 'searchOpportunityView'", FrameLayout.class);
    target.searchLayout = ViewFinder.findRequiredViewAsType(source, R.id.search_content_layout, "field 'searchLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OpportunitySearchActivity target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the instance is marked released even while the
    // nulling runs.
    this.target = null;

    target.toolbar = null;
    target.searchBar = null;
    target.mic = null;
    target.crossImage = null;
    target.noOpportunityFoundLayout = null;
    target.searchCount = null;
    target.backButton = null;
    target.searchCountLayout = null;
    target.searchOpportunityView = null;
    target.searchLayout = null;
  }
}
