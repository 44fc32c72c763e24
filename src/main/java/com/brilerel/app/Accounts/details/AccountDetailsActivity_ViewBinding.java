package com.brilerel.app.Accounts.details;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.brilerel.app.views.SlidingTabLayout;

import common.ViewFinder;

/**
 * Binds the account details screen's views into the activity's fields. Every lookup is required,
 * so a layout missing any of these IDs fails while the binding is built rather than leaving a null
 * field behind.
 */
public class AccountDetailsActivity_ViewBinding implements Unbinder {
    private AccountDetailsActivity target;

    /**
     * The order of lookups does not matter, because each assignment stands alone. A wrong view
     * type for an ID fails the cast at bind time and names the field in the message.
     */
    public AccountDetailsActivity_ViewBinding(AccountDetailsActivity target, View source) {
        this.target = target;
        target.mToolbar = ViewFinder.findRequiredViewAsType(source, 2131365144, "field 'mToolbar'", Toolbar.class);
        target.mAppBarLayout = ViewFinder.findRequiredViewAsType(source, 2131362154, "field 'mAppBarLayout'", AppBarLayout.class);
        target.mViewPager = ViewFinder.findRequiredViewAsType(source, 2131365391, "field 'mViewPager'", ViewPager.class);
        target.mAccountHeaderDetailsLayout = ViewFinder.findRequiredViewAsType(source, 2131361857, "field 'mAccountHeaderDetailsLayout'", LinearLayout.class);
        target.mAccountToolbarName = ViewFinder.findRequiredViewAsType(source, 2131361863, "field 'mAccountToolbarName'", AppCompatTextView.class);
        target.mSlidingTabLayout = ViewFinder.findRequiredViewAsType(source, 2131364634, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
        target.mAccountNameTV = ViewFinder.findRequiredViewAsType(source, 2131361862, "field 'mAccountNameTV'", TextView.class);
        target.mAccountStageTV = ViewFinder.findRequiredViewAsType(source, 2131361867, "field 'mAccountStageTV'", TextView.class);
        target.mAccountAvatar = ViewFinder.findRequiredViewAsType(source, 2131361850, "field 'mAccountAvatar'", TextView.class);
        // The shimmer layout and its recycler view are bound separately from the view pager, so
        // the layout must contain both at once.
        target.shimmerFrameLayout = ViewFinder.findRequiredViewAsType(source, 2131364596, "field 'shimmerFrameLayout'", ShimmerFrameLayout.class);
        target.shimmerRecyclerView = ViewFinder.findRequiredViewAsType(source, 2131364601, "field 'shimmerRecyclerView'", RecyclerView.class);
        target.bottomActionLayout = ViewFinder.findRequiredViewAsType(source, 2131363511, "field 'bottomActionLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AccountDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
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
