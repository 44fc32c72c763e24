package com.brilerel.app.customtab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.R;
import com.brilerel.app.models.KeyValue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

import common.CustomTabFragment;
import o.ActivityDetailsTheme;

@RunWith(RobolectricTestRunner.class)
public class CustomTabListFragmentTest {
    private static final String SAVED_TABS = "[{\"Title\":\"Orders\",\"Url\":\"https://example.com/orders\"},"
            + "{\"Type\":\"Opportunity_7\",\"Title\":\"Quotes\",\"Url\":\"https://example.com/quotes\"},"
            + "{\"Type\":\"Opportunity_8\",\"Title\":\"Invoices\",\"Url\":\"https://example.com/invoices\"}]";

    private FragmentActivity activity;

    @Before
    public void dropSavedTabs() {
        ActivityDetailsTheme.getInstance().reset();
    }

    private RecyclerView open(Fragment fragment) {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.requireView().findViewById(R.id.custom_tab_list);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        return list;
    }

    private static String titleAt(RecyclerView list, int position) {
        return ((TextView) list.getChildAt(position).findViewById(R.id.title)).getText().toString();
    }

    @Test
    public void aLeadsTappedTabOpensItsPageWithTheLeadsIds() {
        ActivityDetailsTheme.getInstance().saveItems(RuntimeEnvironment.getApplication(), SAVED_TABS);
        ArrayList<KeyValue> params = new ArrayList<>();
        params.add(new KeyValue("leadId", "42"));
        RecyclerView list = open(CustomTabListFragment.newInstance("Leads", null, params));

        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Orders", titleAt(list, 0));
        list.getChildAt(0).performClick();
        // Runs the posted re-enable of ButterKnife's tap debouncing, so later taps get through.
        ShadowLooper.idleMainLooper();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CustomTabActivity.class.getName(), started.getComponent().getClassName());
        ArrayList<KeyValue> ids = started.getParcelableArrayListExtra("idMap");
        assertEquals("42", ids.get(0).getValue());
        // The tab's page, started from the row's intent: the tab's url under its title.
        CustomTabActivity page = Robolectric.buildActivity(CustomTabActivity.class, started).setup().get();
        assertEquals("Orders", page.toolbar.getTitle().toString());
        assertNotNull(page.toolbar.getNavigationIcon());
        CustomTabFragment shown = (CustomTabFragment) page.getSupportFragmentManager().findFragmentById(R.id.custom_tab_container);
        assertEquals("https://example.com/orders", shadowOf((WebView) shown.getView()).getLastLoadedUrl());
    }

    @Test
    public void anOpportunityListsOnlyTheTabsKeptForItsKeyAndNothingWhenNoneAreSaved() {
        assertEquals(0, open(CustomTabListFragment.newInstance("Opportunity", "7", new ArrayList<>())).getAdapter().getItemCount());

        ActivityDetailsTheme.getInstance().saveItems(RuntimeEnvironment.getApplication(), SAVED_TABS);
        RecyclerView list = open(CustomTabListFragment.newInstance("Opportunity", "7", new ArrayList<>()));
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Quotes", titleAt(list, 0));
    }
}
