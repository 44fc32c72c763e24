/*
 * Fills the account details screen's view fields. The constructor looks up twelve views by R.id
 * constants in source and stores each, cast to its declared type, into an activity field. These
 * cover the toolbar, app bar, view pager, tab strip, header texts, shimmer placeholder list and
 * bottom action layout. No listeners are attached, so unbind only has to null the same twelve
 * fields.
 */
package com.brilerel.app.Accounts.details;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.brilerel.app.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.brilerel.app.views.SlidingTabLayout;

import common.ViewFinder;

public class AccountDetailsActivity_ViewBinding implements Unbinder {
    private AccountDetailsActivity target;

    /**
     * Every lookup uses findRequiredViewAsType, so the source layout must contain all twelve IDs
     * with compatible view types; the quoted string names the field being bound.
     */
    public AccountDetailsActivity_ViewBinding(AccountDetailsActivity target, View source) {
        this.target = target;
        target.mToolbar = ViewFinder.findRequiredViewAsType(source, R.id.maps_toolbar, "field 'mToolbar'", Toolbar.class);
        target.mAppBarLayout = ViewFinder.findRequiredViewAsType(source, R.id.account_details_app_bar, "field 'mAppBarLayout'", AppBarLayout.class);
        target.mViewPager = ViewFinder.findRequiredViewAsType(source, R.id.account_details_view_pager, "field 'mViewPager'", ViewPager.class);
        target.mAccountHeaderDetailsLayout = ViewFinder.findRequiredViewAsType(source, R.id.account_header_details_layout, "field 'mAccountHeaderDetailsLayout'", LinearLayout.class);
        target.mAccountToolbarName = ViewFinder.findRequiredViewAsType(source, R.id.account_toolbar_name, "field 'mAccountToolbarName'", AppCompatTextView.class);
        target.mSlidingTabLayout = ViewFinder.findRequiredViewAsType(source, R.id.account_details_sliding_tabs, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
        target.mAccountNameTV = ViewFinder.findRequiredViewAsType(source, R.id.account_name, "field 'mAccountNameTV'", TextView.class);
        target.mAccountStageTV = ViewFinder.findRequiredViewAsType(source, R.id.account_stage, "field 'mAccountStageTV'", TextView.class);
        // The avatar is bound as a TextView, so the layout's account_avatar view must be a
        // TextView or subclass for the cast to succeed.
        target.mAccountAvatar = ViewFinder.findRequiredViewAsType(source, R.id.account_avatar, "field 'mAccountAvatar'", TextView.class);
        target.shimmerFrameLayout = ViewFinder.findRequiredViewAsType(source, R.id.activity_history_shimmer, "field 'shimmerFrameLayout'", ShimmerFrameLayout.class);
        target.shimmerRecyclerView = ViewFinder.findRequiredViewAsType(source, R.id.activity_history_shimmer_list, "field 'shimmerRecyclerView'", RecyclerView.class);
        target.bottomActionLayout = ViewFinder.findRequiredViewAsType(source, R.id.bottom_action_layout, "field 'bottomActionLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AccountDetailsActivity target = this.target;
        // Makes a second unbind fail with an IllegalStateException instead of a
        // NullPointerException on the fields below. This relies on this.target being cleared on
        // the next line.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Releases every bound view so the activity no longer references the hierarchy. Activity
        // code touching these fields after unbind sees null.
        target.mToolbar = null;
        target.mAppBarLayout = null;
        target.mViewPager = null;
        target.mAccountHeaderDetailsLayout = null;
        target.mAccountToolbarName = null;
        target.mSlidingTabLayout = null;
        target.mAccountNameTV = null;
        target.mAccountStageTV = null;
        target.mAccountAvatar = null;
        target.shimmerFrameLayout = null;
        target.shimmerRecyclerView = null;
        target.bottomActionLayout = null;
    }
}
