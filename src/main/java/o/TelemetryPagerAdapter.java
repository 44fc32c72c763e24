/*
 * Supplies tab fragments for a pager. positions maps each page index to a tab id, and the tab id
 * picks both the fragment's "position" argument and the title, where titles[0] is the all-leaves
 * text and titles[1] the my-leaves text. For example, with positions {1}, page 0 gets id 1 and the
 * my-leaves title.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import common.ResourceStrings;

public class TelemetryPagerAdapter extends FragmentPagerAdapter {
    /**
     * Must not exceed positions.length, or getItem and getPageTitle go out of bounds.
     */
    int count;
    int[] positions;
    final String[] titles;

    public TelemetryPagerAdapter(Context context, FragmentManager fragmentManager, int count, int[] positions) {
        super(fragmentManager);
        this.count = count;
        this.positions = positions;
        this.titles = new String[]{ResourceStrings.getString(context, R.string.all_leaves), ResourceStrings.getString(context, R.string.my_leaves)};
    }

    @Override
    public Fragment getItem(int position) {
        Bundle bundle = new Bundle();
        TabFragment tabFragment = new TabFragment();
        // A fresh fragment is created on each call and carries its tab id, not its page index.
        bundle.putInt("position", this.positions[position]);
        tabFragment.setArguments(bundle);
        return tabFragment;
    }

    @Override
    public int getCount() {
        return this.count;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are indexed by tab position, as the pages are.
        return this.titles[this.positions[position]];
    }
}
