/*
 * Wires the views of an account sales-activity list fragment into that fragment's fields, and
 * hooks two retry controls to its tryAgain method. The constructor looks up each view by resource
 * id in the source view and assigns it straight into the fragment. The fragment's view fields are
 * therefore only filled between construction and unbind. Both the retry message and the API error
 * button call the same tryAgain through debounced click listeners. unbind clears every field and
 * listener it set, and it may run only once.
 */
package com.brilerel.app.Accounts.activities.salesActivities;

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

import common.ViewFinder;

public class AccountSalesActivityListFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private AccountSalesActivityListFragment target;

  /**
   * Kept only so unbind can detach the click listener attached below.
   */
  private View retryMessageView;

  private View apiErrorTryAgainButtonView;

  public AccountSalesActivityListFragment_ViewBinding(final AccountSalesActivityListFragment target,
      View source) {
    this.target = target;

    View view;
    target.mShimmerFrameLayout = ViewFinder.findRequiredViewAsType(source, R.id.shimmer_frame_layout, "field 'mShimmerFrameLayout'", ShimmerFrameLayout.class);
    target.mShimmerRecyclerView = ViewFinder.findRequiredViewAsType(source, R.id.shimmer_recycler_view, "field 'mShimmerRecyclerView'", RecyclerView.class);
    target.mRecyclerView = ViewFinder.findRequiredViewAsType(source, R.id.paginated_recycler_view, "field 'mRecyclerView'", PaginatedRecyclerView.class);
    target.mSwipeRefreshLayout = ViewFinder.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mNoActivityFoundIllustrationLayout = ViewFinder.findRequiredViewAsType(source, R.id.enti_illustration_rl, "field 'mNoActivityFoundIllustrationLayout'", RelativeLayout.class);
    target.mDataFetchErrorIllustrationLayout = ViewFinder.findRequiredViewAsType(source, R.id.fae_illustration_rl, "field 'mDataFetchErrorIllustrationLayout'", RelativeLayout.class);
    target.mNoInternetIllustrationLayout = ViewFinder.findRequiredViewAsType(source, R.id.ni_illustration_ll, "field 'mNoInternetIllustrationLayout'", LinearLayout.class);
    // Unlike the other views, this one is stored as a plain View with no type check.
    target.mNoFilterFoundIllustrationLayout = ViewFinder.findRequiredView(source, R.id.enfi_illustration_rl, "field 'mNoFilterFoundIllustrationLayout'");
    view = ViewFinder.findRequiredView(source, R.id.retry_message, "method 'tryAgain'");
    retryMessageView = view;
    // DebouncingOnClickListener drops a click that arrives right after another handled one, so
    // rapid taps do not fire tryAgain repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tryAgain();
      }
    });
    // A second control calls the same tryAgain, so retrying from the API error illustration
    // behaves the same as tapping the retry message.
    view = ViewFinder.findRequiredView(source, R.id.apiErrorTryAgainButton, "method 'tryAgain'");
    apiErrorTryAgainButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tryAgain();
      }
    });
  }

  @Override
  public void unbind() {
    AccountSalesActivityListFragment target = this.target;
    // A second unbind throws here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later call trips the guard above.
    this.target = null;

    target.mShimmerFrameLayout = null;
    target.mShimmerRecyclerView = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mNoActivityFoundIllustrationLayout = null;
    target.mDataFetchErrorIllustrationLayout = null;
    target.mNoInternetIllustrationLayout = null;
    target.mNoFilterFoundIllustrationLayout = null;

    // Removing the listeners drops the anonymous classes' references to the fragment, so these
    // views no longer keep it reachable.
    retryMessageView.setOnClickListener(null);
    retryMessageView = null;
    apiErrorTryAgainButtonView.setOnClickListener(null);
    apiErrorTryAgainButtonView = null;
  }
}
