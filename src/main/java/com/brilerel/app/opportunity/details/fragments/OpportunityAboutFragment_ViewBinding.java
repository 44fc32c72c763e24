/*
 * Connects OpportunityAboutFragment to its layout: the list, refresh, shimmer and error views are
 * looked up by id and assigned, and the two try-again buttons get listeners that call the
 * fragment's retry handlers. unbind() may run only once and detaches both button listeners.
 */
package com.brilerel.app.opportunity.details.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.brilerel.app.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OpportunityAboutFragment_ViewBinding implements Unbinder {
    private OpportunityAboutFragment target;

    private View viewTryAgainNoInternet;
    private View viewTryAgainNoData;

    /**
     * Every lookup is required, so the layout must contain all nine ids, the two buttons included,
     * or binding fails.
     */
    public OpportunityAboutFragment_ViewBinding(final OpportunityAboutFragment target, View source) {
        this.target = target;

        View view;
        target.recyclerViewAboutDetails = Utils
                .findRequiredViewAsType(source, R.id.recyclerViewAboutDetails, "field 'recyclerViewAboutDetails'", RecyclerView.class);
        target.swipeRefreshLayoutAbout = Utils
                .findRequiredViewAsType(source, R.id.swipeRefreshLayoutAbout, "field 'swipeRefreshLayoutAbout'", SwipeRefreshLayout.class);
        target.mShimmerLayout = Utils
                .findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'mShimmerLayout'", ShimmerFrameLayout.class);
        target.mRecyclerViewShimmer = Utils
                .findRequiredViewAsType(source, R.id.recyclerViewShimmer, "field 'mRecyclerViewShimmer'", RecyclerView.class);
        target.layoutNoInternet = Utils
                .findRequiredViewAsType(source, R.id.layoutNoInternet, "field 'layoutNoInternet'", LinearLayout.class);
        target.layoutNoDataFetched = Utils
                .findRequiredViewAsType(source, R.id.layoutNoDataFetched, "field 'layoutNoDataFetched'", RelativeLayout.class);
        target.textViewErrorMessage = Utils
                .findRequiredViewAsType(source, R.id.textViewErrorMessage, "field 'textViewErrorMessage'", TextView.class);
        // The button is not stored in the fragment; it is kept here only so unbind() can detach
        // its listener.
        view = Utils.findRequiredView(source, R.id.buttonTryAgainNoInternet, "method 'clickTryAgainNoInternet'");
        viewTryAgainNoInternet = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickTryAgainNoInternet();
            }
        });
        // Same wiring for the button shown when no data was fetched.
        view = Utils.findRequiredView(source, R.id.buttonTryAgainNoData, "method 'clickTryAgainNoData'");
        viewTryAgainNoData = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickTryAgainNoData();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind() throws, since the target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;
        // Only the two listeners and the target are cleared; the fragment's view fields keep their
        // references.
        viewTryAgainNoInternet.setOnClickListener(null);
        viewTryAgainNoInternet = null;
        viewTryAgainNoData.setOnClickListener(null);
        viewTryAgainNoData = null;
    }
}
