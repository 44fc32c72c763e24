/*
 * Binds the history fragment's loading shimmer, both recycler views, the swipe-refresh layout and
 * the four empty, error, offline and no-filter-results illustration layouts to views found in the
 * layout. Clicks on both the login and try-again buttons go to the same retry handler. Each lookup
 * throws, naming the field, if the view is absent, and typed lookups also throw on a view of
 * another class. unbind clears every field and detaches both listeners, and it may run only once
 * per binding.
 */
package com.brilerel.app.Accounts.activities.activityHistory;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.brilerel.app.R;
import com.brilerel.app.widget.paginatedadapter.PaginatedRecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AccountActivityHistoryFragment_ViewBinding implements Unbinder {
  private AccountActivityHistoryFragment target;

  private View loginButtonView;

  private View tryAgainButtonView;

  public AccountActivityHistoryFragment_ViewBinding(AccountActivityHistoryFragment target,
      View source) {
    this.target = target;

    target.mShimmerFrameLayout = Utils.findRequiredViewAsType(source, R.id.shimmerLayout, "field 'mShimmerFrameLayout'", ShimmerFrameLayout.class);
    target.mShimmerRecyclerView = Utils.findRequiredViewAsType(source, R.id.shimmerRecyclerView, "field 'mShimmerRecyclerView'", RecyclerView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.actualRecyclerView, "field 'mRecyclerView'", PaginatedRecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mNoActivityFoundIllustrationLayout = Utils.findRequiredViewAsType(source, R.id.rlNoActivityFoundIllustration, "field 'mNoActivityFoundIllustrationLayout'", RelativeLayout.class);
    target.mDataFetchErrorIllustrationLayout = Utils.findRequiredViewAsType(source, R.id.rlErrorLoadingData, "field 'mDataFetchErrorIllustrationLayout'", RelativeLayout.class);
    target.mNoInternetIllustrationLayout = Utils.findRequiredViewAsType(source, R.id.rlOffline, "field 'mNoInternetIllustrationLayout'", LinearLayout.class);
    // Looked up without a type cast, so the field receives a plain View.
    target.mNoFilterFoundIllustrationLayout = Utils.findRequiredView(source, R.id.rlNoFilterResultsFoundIllustration, "field 'mNoFilterFoundIllustrationLayout'");
    View view;
    // Although the id is the login button, its click calls tryAgain, the same handler used by the
    // try-again button below.
    view = Utils.findRequiredView(source, R.id.btnLogin, "method 'tryAgain'");
    loginButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tryAgain();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnTryAgain, "method 'tryAgain'");
    tryAgainButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tryAgain();
      }
    });
  }

  @Override
  public void unbind() {
    AccountActivityHistoryFragment target = this.target;
    // target doubles as a bound flag, so a repeated unbind throws here rather than nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mShimmerFrameLayout = null;
    target.mShimmerRecyclerView = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mNoActivityFoundIllustrationLayout = null;
    target.mDataFetchErrorIllustrationLayout = null;
    target.mNoInternetIllustrationLayout = null;
    target.mNoFilterFoundIllustrationLayout = null;
    // Listeners are removed before the references are dropped, so the buttons stop calling into
    // the fragment after unbind.
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
    tryAgainButtonView.setOnClickListener(null);
    tryAgainButtonView = null;
  }
}
