package com.brilerel.app.Accounts.details;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.brilerel.app.R;
import com.brilerel.app.models.accounts.AccountType;
import com.brilerel.app.views.SlidingTabLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

import java.util.Arrays;

import common.BaseActivity;
import o.DayPlanActivity;
import o.SectionType;

/**
 * The account details screen, opened with the account's "AccountId", "AccountName" and its
 * "AccountType": the account's name in the header and the toolbar, and the account's tabs (about,
 * activity history, leads, sales activities, custom tabs) in a pager under sliding tabs; a failed
 * fetch of the leads tab is told in a toast.
 */
public class AccountDetailsActivity extends BaseActivity {
    Toolbar mToolbar;
    AppBarLayout mAppBarLayout;
    ViewPager mViewPager;
    LinearLayout mAccountHeaderDetailsLayout;
    AppCompatTextView mAccountToolbarName;
    SlidingTabLayout mSlidingTabLayout;
    TextView mAccountNameTV;
    TextView mAccountStageTV;
    TextView mAccountAvatar;
    ShimmerFrameLayout shimmerFrameLayout;
    RecyclerView shimmerRecyclerView;
    LinearLayout bottomActionLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_details);
        ButterKnife.bind(this);
        String accountId = getIntent().getStringExtra("AccountId");
        String accountName = getIntent().getStringExtra("AccountName");
        AccountType accountType = getIntent().getParcelableExtra("AccountType");
        mAccountNameTV.setText(accountName);
        mAccountToolbarName.setText(accountName);
        mAccountAvatar.setText(TextUtils.isEmpty(accountName) ? "" : accountName.substring(0, 1).toUpperCase());
        String accountKey = accountType == null ? null : accountType.getCompanyTypeId();
        mViewPager.setAdapter(new DayPlanActivity(this, this, accountId, accountKey, null, Arrays.asList(SectionType.values()),
                (resId, errorMessage) -> Toast.makeText(this, resId, Toast.LENGTH_SHORT).show(), null));
        mSlidingTabLayout.setViewPager(mViewPager, true);
    }
}
