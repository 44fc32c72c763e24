/*
 * Shows leave lists in a tabbed pager whose pages depend on the user's role. onCreate inflates the
 * layout, wires views and listeners in initViews, and only then builds the pager adapter, which
 * needs those views. The title button opens a user picker and the floating button opens leave
 * creation. onActivityResult reacts to what each returns by refreshing the tab fragments or
 * passing them a new user id. userId and isGroupManager are shared between the click handlers and
 * the result handling.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;

import com.brilerel.app.views.FloatingActionButton;
import com.brilerel.app.views.SlidingTabLayout;

import common.BaseActivity;
import common.PermissionManager;
import common.ResourceStrings;

public class TelemetryHeaderActivity extends BaseActivity {
    Context context;
    FloatingActionButton fab;
    LinearLayout hiddenView;
    /**
     * Set only in setupViewPager for non-administrators, so it stays false for administrators and
     * is passed to the started activities as false.
     */
    boolean isGroupManager;
    LinearLayout toggleView;
    androidx.viewpager.widget.ViewPager viewPager;
    /**
     * Empty until the user picker returns a selection.
     */
    String userId = "";
    Button titleButton;
    SlidingTabLayout tabLayout;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.context = this;
        setContentView(R.layout.activity_leaves);
        initViews();
        // Must follow initViews, because it uses viewPager, tabLayout and hiddenView.
        setupViewPager();
    }

    private void initViews() {
        this.viewPager = (androidx.viewpager.widget.ViewPager) findViewById(R.id.leave_pager);
        this.tabLayout = findViewById(R.id.leave_tabs);
        this.hiddenView = findViewById(R.id.leave_team_bar);
        this.fab = findViewById(R.id.leave_add);
        this.titleButton = findViewById(R.id.leave_user_button);
        this.toggleView = findViewById(R.id.leave_user_toggle);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setTitle(ResourceStrings.getString(this.context, R.string.leaves));
        }
        this.tabLayout.setDistributeEvenly(true);
        this.tabLayout.setCustomTabColorizer(new SlidingTabLayout.TabColorizer() {
            @Override
            public int getIndicatorColor(int i) {
                // Returns the same color for every tab, whatever the index.
                return TelemetryHeaderActivity.this.getResources().getColor(R.color.leave_tab_indicator);
            }
        });
        this.viewPager.addOnPageChangeListener(new androidx.viewpager.widget.ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The position is the pager index, not the tab id. With a one-page adapter, index
                // 1 never occurs, so the toggle stays visible.
                if (position == 1) {
                    TelemetryHeaderActivity.this.toggleView.setVisibility(View.GONE);
                } else {
                    TelemetryHeaderActivity.this.toggleView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (position == 1) {
                    TelemetryHeaderActivity.this.toggleView.setVisibility(View.GONE);
                } else {
                    TelemetryHeaderActivity.this.toggleView.setVisibility(View.VISIBLE);
                }
            }
        });
        this.titleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TelemetryHeaderActivity.this, UserPickerActivity.class);
                intent.putExtra("userId", TelemetryHeaderActivity.this.userId);
                intent.putExtra("isGroupManager", TelemetryHeaderActivity.this.isGroupManager);
                // Request code 3 marks a user pick in onActivityResult.
                TelemetryHeaderActivity.this.startActivityForResult(intent, 3);
            }
        });
        this.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TelemetryHeaderActivity.this, CreateLeaveActivity.class);
                intent.putExtra("isGroupManager", TelemetryHeaderActivity.this.isGroupManager);
                // Request code 1 marks leave creation in onActivityResult.
                TelemetryHeaderActivity.this.startActivityForResult(intent, 1);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Dispatch by request code: 1 with result 1 refreshes all tabs, 2 with result 2 or 3
        // refreshes all tabs, and 3 with result 1 applies the picked user. For example, request 2
        // with result 1 does nothing.
        if (requestCode != 1) {
            if (requestCode != 2) {
                if (requestCode == 3 && resultCode == 1) {
                    // The intent must be non-null in this branch, since its extras are read
                    // without a check.
                    String pickedUserId = intent.getStringExtra("userId");
                    this.titleButton.setText(intent.getStringExtra("userName"));
                    // Kept so the next picker launch receives the current selection.
                    this.userId = pickedUserId;
                    updateFragmentUserIds(pickedUserId);
                }
            } else if (resultCode == 2 || resultCode == 3) {
                refreshFragments();
            }
        } else if (resultCode == 1) {
            refreshFragments();
        }
    }

    private void refreshFragments() {
        // Every fragment held by the manager is cast to TabFragment, so any other kind of fragment
        // would throw ClassCastException.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            ((TabFragment) fragment).refresh();
        }
    }

    private void updateFragmentUserIds(String str) {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            TabFragment tabFragment = (TabFragment) fragment;
            // Only fragments whose position is 0 take the new user id and refresh; others keep
            // their data.
            if (tabFragment.position == 0) {
                tabFragment.setUserId(str);
                tabFragment.refresh();
            }
        }
    }

    private void setupViewPager() {
        TelemetryPagerAdapter telemetryPagerAdapter;
        // Administrators and group managers get two pages with tab ids 0 and 1. Everyone else gets
        // one page with id 1, and the team bar is hidden.
        if (isAdministrator()) {
            telemetryPagerAdapter = new TelemetryPagerAdapter(this, getSupportFragmentManager(), 2, new int[]{0, 1});
        } else {
            boolean groupManager = PermissionManager.getInstance().isGroupManager(this.context);
            this.isGroupManager = groupManager;
            if (groupManager) {
                telemetryPagerAdapter = new TelemetryPagerAdapter(this, getSupportFragmentManager(), 2, new int[]{0, 1});
            } else {
                telemetryPagerAdapter = new TelemetryPagerAdapter(this, getSupportFragmentManager(), 1, new int[]{1});
                hideHiddenView();
            }
        }
        this.viewPager.setAdapter(telemetryPagerAdapter);
        this.tabLayout.setViewPager(this.viewPager, true);
    }

    private boolean isAdministrator() {
        // An exact, case-sensitive match on the role string.
        return SessionManager.getInstance().getUserDetails().getUserRole().equals("Administrator");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == 16908332) {
            // After going back, the item is still passed to the superclass, so its handling also
            // runs.
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    private void hideHiddenView() {
        this.hiddenView.setVisibility(View.GONE);
    }
}
