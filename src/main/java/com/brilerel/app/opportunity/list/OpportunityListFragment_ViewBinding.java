/*
 * Assigns thirteen view fields of OpportunityListFragment from its root view and attaches two
 * debounced click handlers that call tryAgainClicked and onAddLeadClick. unbind reverses both: it
 * nulls every field, removes the listeners and refuses a second call.
 */
package com.brilerel.app.opportunity.list;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.brilerel.app.R;
import com.brilerel.app.widget.paginatedadapter.PaginatedRecyclerView;

import common.ViewFinder;

public class OpportunityListFragment_ViewBinding implements Unbinder {
  private OpportunityListFragment target;

  /**
   * Kept so unbind can remove the listener it attached; the same holds for addLeadView.
   */
  private View tryAgainView;

  private View addLeadView;

  public OpportunityListFragment_ViewBinding(final OpportunityListFragment target, View source) {
    this.target = target;

    target.mRecyclerView = ViewFinder.findRequiredViewAsType(source, R.id.opportunity_list_view, "field 'mRecyclerView'", PaginatedRecyclerView.class);
    target.swipeRefreshLayout = ViewFinder.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // Looked up without a type, so this field stays a plain View.
    target.addOpportunityLayout = ViewFinder.findRequiredView(source, R.id.button_add_action, "field 'addOpportunityLayout'");
    target.llBottomAction = ViewFinder.findRequiredViewAsType(source, R.id.action_add, "field 'llBottomAction'", LinearLayout.class);
    target.layoutShimmerOpportunityList = ViewFinder.findRequiredViewAsType(source, R.id.layout_shimmer_opportunity_list, "field 'layoutShimmerOpportunityList'", ShimmerFrameLayout.class);
    target.textViewError = ViewFinder.findRequiredViewAsType(source, R.id.text_view_error, "field 'textViewError'", TextView.class);
    // Uses the same layout and child ids that the activity's setupEmptyState looks up for its
    // empty state.
    target.relativeLayoutNoOpportunityIllustration = ViewFinder.findRequiredViewAsType(source, R.id.tv_layout_no_opportunity_found, "field 'relativeLayoutNoOpportunityIllustration'", LinearLayout.class);
    target.textViewNoDataFound = ViewFinder.findRequiredViewAsType(source, R.id.text_view_no_data_found, "field 'textViewNoDataFound'", TextView.class);
    target.buttonAddOpportunity = ViewFinder.findRequiredViewAsType(source, R.id.button_add_item, "field 'buttonAddOpportunity'", Button.class);
    target.layoutNoInternet = ViewFinder.findRequiredViewAsType(source, R.id.layout_no_internet, "field 'layoutNoInternet'", LinearLayout.class);
    target.layoutMain = ViewFinder.findRequiredViewAsType(source, R.id.layout_main, "field 'layoutMain'", RelativeLayout.class);
    target.layoutNoFilterData = ViewFinder.findRequiredViewAsType(source, R.id.layout_no_filter_data, "field 'layoutNoFilterData'", LinearLayout.class);
    target.addOppoFab = ViewFinder.findRequiredViewAsType(source, R.id.add_oppo_fab, "field 'addOppoFab'", ImageButton.class);
    tryAgainView = ViewFinder.findRequiredView(source, R.id.button_try_again, "method 'tryAgainClicked'");
    // ButterKnife's debouncing listener drops clicks that arrive before it re-enables, so a quick
    // double tap calls tryAgainClicked only once.
    tryAgainView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tryAgainClicked();
      }
    });
    addLeadView = ViewFinder.findRequiredView(source, R.id.button_add_lead, "method 'onAddLeadClick'");
    addLeadView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAddLeadClick();
      }
    });
  }

  @Override
  public void unbind() {
    OpportunityListFragment target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mRecyclerView = null;
    target.swipeRefreshLayout = null;
    target.addOpportunityLayout = null;
    target.llBottomAction = null;
    target.layoutShimmerOpportunityList = null;
    target.textViewError = null;
    target.relativeLayoutNoOpportunityIllustration = null;
    target.textViewNoDataFound = null;
    target.buttonAddOpportunity = null;
    target.layoutNoInternet = null;
    target.layoutMain = null;
    target.layoutNoFilterData = null;
    target.addOppoFab = null;
    // Removing the listeners stops the retained views from calling back into a fragment whose
    // bindings are gone.
    tryAgainView.setOnClickListener(null);
    tryAgainView = null;
    addLeadView.setOnClickListener(null);
    addLeadView = null;
  }
}
