/*
 * Binds ActivityHistoryFragment's views from its layout. The constructor finds, by resource id,
 * the shimmer placeholder and its list, the paginated list, the swipe-refresh container and four
 * illustration layouts, and assigns each to a field of the fragment. It then attaches click
 * handlers to two try-again views, both of which call tryAgain. The fragment's fields are usable
 * only between construction and unbind. unbind clears the fields and both listeners and must run
 * at most once, because a second call throws.
 */
package com.brilerel.app.activityHistory;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.brilerel.app.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.brilerel.app.widget.paginatedadapter.PaginatedRecyclerView;

import common.ViewClickListener;
import common.ViewFinder;

public class ActivityHistoryFragment_ViewBinding implements Unbinder {

    private ActivityHistoryFragment target;

    /**
     * The try-again view inside the no-data illustration, kept so unbind can remove its listener.
     */
    private View noDataTryAgainView;

    /**
     * The second try-again view, kept for the same reason.
     */
    private View tryAgainView;

    public ActivityHistoryFragment_ViewBinding(final ActivityHistoryFragment target, View source) {
        this.target = target;

        target.mShimmerFrameLayout = ViewFinder.findRequiredViewAsType(source, R.id.activity_history_shimmer, "field 'mShimmerFrameLayout'", ShimmerFrameLayout.class);
        target.mShimmerRecyclerView = ViewFinder.findRequiredViewAsType(source, R.id.activity_history_shimmer_list, "field 'mShimmerRecyclerView'", RecyclerView.class);
        target.mRecyclerView = ViewFinder.findRequiredViewAsType(source, R.id.activity_history_list, "field 'mRecyclerView'", PaginatedRecyclerView.class);
        target.mSwipeRefreshLayout = ViewFinder.findRequiredViewAsType(source, R.id.activity_history_swipe_refresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mNoActivityFoundIllustrationLayout = ViewFinder.findRequiredViewAsType(source, R.id.activity_history_no_activity_layout, "field 'mNoActivityFoundIllustrationLayout'", RelativeLayout.class);
        target.mDataFetchErrorIllustrationLayout = ViewFinder.findRequiredViewAsType(source, R.id.activity_history_fetch_error_layout, "field 'mDataFetchErrorIllustrationLayout'", RelativeLayout.class);
        target.mNoInternetIllustrationLayout = ViewFinder.findRequiredViewAsType(source, R.id.task_no_internet_layout, "field 'mNoInternetIllustrationLayout'", LinearLayout.class);
        // Looked up without a type, so this field receives a plain View rather than a specific
        // layout class like the other illustrations.
        target.mNoFilterFoundIllustrationLayout = ViewFinder.findRequiredView(source, R.id.activity_history_no_filter_layout, "field 'mNoFilterFoundIllustrationLayout'");
        View view;
        // Both try-again views call the same tryAgain, so a retry behaves the same whichever
        // illustration is showing.
        view = ViewFinder.findRequiredView(source, R.id.task_no_data_try_again, "method 'tryAgain'");
        noDataTryAgainView = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.tryAgain();
            }
        });
        // The local view variable is reused for the second lookup; the first view is already saved
        // in noDataTryAgainView.
        view = ViewFinder.findRequiredView(source, R.id.task_try_again, "method 'tryAgain'");
        tryAgainView = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.tryAgain();
            }
        });
    }

    @Override
    public void unbind() {
        ActivityHistoryFragment target = this.target;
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
        // Each listener is removed before its reference is dropped; setting the field to null
        // first would lose the only handle for removing the listener.
        noDataTryAgainView.setOnClickListener(null);
        noDataTryAgainView = null;
        tryAgainView.setOnClickListener(null);
        tryAgainView = null;
    }
}
