/*
 * Supplies one ProspectListFragment per TabInfo to a pager, with the page count and titles taken
 * from the tab list. Every fragment gets the same extras, multi-select flag, change listener, key,
 * search factory and select listener; only the tab id and position differ.
 */
package o;

import androidx.fragment.app.Fragment;

import com.brilerel.app.forms.leadSearch.LeadSearchFactory;

import java.util.HashMap;
import java.util.List;

class ProspectPagerAdapter extends FragmentPagerAdapterBase {

    /**
     * Held by reference as passed in, so changes to the caller's list change the page count and
     * titles.
     */
    private List<TabInfo> tabs;
    private HashMap<String, ExtraValue> extras;
    private ProspectListFragment.OnSelectListener onSelectListener;
    private boolean multiSelect;
    private ProspectListFragment.OnChangeListener onChangeListener;
    private String key;
    private LeadSearchFactory leadSearchFactory;

    ProspectPagerAdapter(FragmentManager fm, List<TabInfo> tabInfos, HashMap<String, ExtraValue> extras,
                         ProspectListFragment.OnSelectListener onSelectListener, boolean multiSelect,
                         ProspectListFragment.OnChangeListener onChangeListener, String key, LeadSearchFactory leadSearchFactory) {
        super(fm);
        this.tabs = tabInfos;
        this.extras = extras;
        this.onSelectListener = onSelectListener;
        this.multiSelect = multiSelect;
        this.onChangeListener = onChangeListener;
        this.key = key;
        this.leadSearchFactory = leadSearchFactory;
    }

    @Override
    public Fragment getItem(int position) {
        // Builds a new fragment on each call; the select listener is attached afterwards rather
        // than passed to newInstance.
        ProspectListFragment fragment = ProspectListFragment.newInstance(tabs.get(position).getId(), extras, multiSelect, onChangeListener, key, leadSearchFactory);
        fragment.setPosition(position);
        fragment.setOnSelectListener(onSelectListener);
        return fragment;
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position).getTitle();
    }
}
