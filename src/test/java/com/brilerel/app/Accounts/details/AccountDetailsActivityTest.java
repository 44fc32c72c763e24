package com.brilerel.app.Accounts.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brilerel.app.Accounts.activities.activityHistory.AccountActivityHistoryFragment;
import com.brilerel.app.Accounts.activities.salesActivities.AccountSalesActivityListFragment;
import com.brilerel.app.R;
import com.brilerel.app.models.accounts.AccountType;
import com.brilerel.app.models.accounts.activities.AccountActivityHistory;
import com.brilerel.app.models.accounts.activities.SalesActivity;
import com.brilerel.app.opportunity.details.fragments.OpportunityAboutFragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import common.PagedListFragment;
import o.AccountActivitiesResponse;
import o.DayPlanActivity;
import o.FetchResult;
import o.PreferenceStore;

/**
 * The account details screen, started with the extras its opener puts: the account's name, the
 * account's tabs with the about tab first, and the activity history tab after a tab switch (its
 * address is a hidden lookup that doesn't resolve here, so it ends in its error view, and the
 * leads tab's in a toast); the sales
 * activities tab is named as the stored settings name sales activities, and shows a card for each
 * sales activity of a page it is handed; the activity history tab shows each activity of a page it
 * is handed in the row of its kind, under its day's header.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountDetailsActivityTest {

    private static AccountDetailsActivity open() {
        AccountType type = new AccountType();
        type.setCompanyTypeId("type-3");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountDetailsActivity.class)
                .putExtra("AccountType", type)
                .putExtra("AccountId", "acc-9")
                .putExtra("AccountName", "acme traders");
        return Robolectric.buildActivity(AccountDetailsActivity.class, intent).setup().get();
    }

    private static ViewGroup tabs(AccountDetailsActivity screen) {
        return (ViewGroup) ((ViewGroup) screen.findViewById(R.id.account_details_sliding_tabs)).getChildAt(0);
    }

    @Test
    public void theAccountOpensOnItsTabsAndATabSwitchShowsThatTab() throws Exception {
        AccountDetailsActivity screen = open();

        assertEquals("acme traders", ((TextView) screen.findViewById(R.id.account_name)).getText().toString());
        assertEquals("A", ((TextView) screen.findViewById(R.id.account_avatar)).getText().toString());
        ViewGroup strip = tabs(screen);
        String[] titles = {"About", "Activity History", "Lead", "Sales Activities", "Custom"};
        assertEquals(titles.length, strip.getChildCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], ((TextView) strip.getChildAt(i)).getText().toString());
        }
        ViewPager pager = screen.findViewById(R.id.account_details_view_pager);
        DayPlanActivity adapter = (DayPlanActivity) pager.getAdapter();
        assertTrue(adapter.getFragment("AccountDetailsFragment") instanceof OpportunityAboutFragment);
        assertTrue(adapter.getFragment("AccountDetailsFragment").isResumed());
        // No account form is handed to the About tab, so it shows its no-data view, not the ids.
        View about = adapter.getFragment("AccountDetailsFragment").requireView();
        assertEquals(View.VISIBLE, about.findViewById(R.id.layoutNoDataFetched).getVisibility());

        strip.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
        AccountActivityHistoryFragment history = (AccountActivityHistoryFragment) adapter.getFragment("AccountActivityHistoryFragment");
        assertTrue(history.isResumed());
        assertEquals(View.VISIBLE, waitForError(history).getVisibility());

        // The leads tab's fetch fails the same way, and the screen says so.
        strip.getChildAt(2).performClick();
        for (int i = 0; i < 250 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Couldn't fetch the data. Please try again.", ShadowToast.getTextOfLatestToast());
    }

    private static View waitForError(PagedListFragment<?> tab) throws InterruptedException {
        View error = tab.mDataFetchErrorIllustrationLayout;
        for (int i = 0; i < 250 && error.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return error;
    }

    @Test
    public void theSalesActivitiesTabShowsACardForEachSalesActivityOfAPage() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            AccountDetailsActivity screen = open();
            tabs(screen).getChildAt(3).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ViewPager pager = screen.findViewById(R.id.account_details_view_pager);
            AccountSalesActivityListFragment sales = (AccountSalesActivityListFragment)
                    ((DayPlanActivity) pager.getAdapter()).getFragment("AccountSalesActivityListFragment");
            waitForError(sales);
            FetchResult<SalesActivity> page = new FetchResult<>();
            page.setStatus(0);
            page.setData(new Gson().fromJson("[{FirstName:'Asha',LastName:'Rao',Status:'Won',SalesDate:'2026-12-14 10:30:00'},"
                    + "{Phone:'98450',Status:'',SalesDate:'2026-12-13 16:05:00'}]", new TypeToken<List<SalesActivity>>() { }.getType()));
            sales.showPage(page, true);

            RecyclerView list = sales.mRecyclerView;
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            assertEquals(2, list.getChildCount());
            View first = list.getChildAt(0);
            View second = list.getChildAt(1);
            assertEquals("Asha Rao", text(first, R.id.wrapper_tv_account_sales_activity));
            assertEquals("Sales date: 14 Dec, 2026 at 10:30 AM", text(first, R.id.sales_date_tv));
            assertEquals(View.VISIBLE, first.findViewById(R.id.wrapper_status_tv_account_sales_activity).getVisibility());
            assertEquals("98450", text(second, R.id.wrapper_tv_account_sales_activity));
            assertEquals("Sales date: 13 Dec, 2026 at 04:05 PM", text(second, R.id.sales_date_tv));
            assertEquals(View.GONE, second.findViewById(R.id.wrapper_status_tv_account_sales_activity).getVisibility());
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void theActivityHistoryTabShowsEachActivityInTheRowOfItsKind() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            AccountDetailsActivity screen = open();
            tabs(screen).getChildAt(1).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ViewPager pager = screen.findViewById(R.id.account_details_view_pager);
            AccountActivityHistoryFragment history = (AccountActivityHistoryFragment)
                    ((DayPlanActivity) pager.getAdapter()).getFragment("AccountActivityHistoryFragment");
            waitForError(history);
            FetchResult<AccountActivityHistory> page = new FetchResult<>();
            page.setStatus(0);
            page.setData(new Gson().fromJson("{RecordCount:2,CompanyActivities:["
                    + "{ActivityEvent:201,ActivityDisplayName:'Site visit',ActivityNote:'Met the buyer',Score:5,"
                    + "CreatedByName:'Asha',ActivityDateTime:'2026-12-14 10:30:00'},"
                    + "{ActivityEvent:3002,ActivityDateTime:'2026-12-13 16:05:00',CreatedOn:'2026-12-13 16:05:00',Fields:["
                    + "{SchemaName:'OldValue',Value:'Prospect'},{SchemaName:'NewValue',Value:'Customer'},"
                    + "{SchemaName:'PerformerName',Value:'Ravi'}]}]}", AccountActivitiesResponse.class).getCompanyActivities());
            history.showPage(page, true);

            RecyclerView list = history.mRecyclerView;
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            assertEquals(4, list.getChildCount());
            assertEquals("14 December, 2026", text(list.getChildAt(0), R.id.tvActivityDate));
            View activity = list.getChildAt(1);
            assertEquals("Site visit", text(activity, R.id.tvActivityName));
            assertEquals("Met the buyer", text(activity, R.id.tvActivityNote));
            assertEquals("+5", text(activity, R.id.tvActivityScore));
            assertEquals("by Asha", text(activity, R.id.tvActivityAddedBy));
            assertEquals("14 Dec, 10:30 AM", text(activity, R.id.tvActivityDate));
            assertEquals("13 December, 2026", text(list.getChildAt(2), R.id.tvActivityDate));
            View stage = list.getChildAt(3);
            assertEquals("Stage changed", text(stage, R.id.activityName));
            assertEquals("Prospect", text(stage, R.id.stageFrom));
            assertEquals("Customer", text(stage, R.id.stageTo));
            assertEquals("by Ravi", text(stage, R.id.addedBy));
            assertEquals("13 Dec, 04:05 PM", text(stage, R.id.date));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    private static String text(View card, int id) {
        return ((TextView) card.findViewById(id)).getText().toString();
    }

    @Test
    public void theSalesActivitiesTabTakesTheNameTheSettingsGiveThem() {
        new PreferenceStore(RuntimeEnvironment.getApplication(), "LOGIN_DETAILS")
                .putString("key_sales_activity_settings", "{\"DisplayName\":\"Orders\"}");
        assertEquals("Orders", ((TextView) tabs(open()).getChildAt(3)).getText().toString());
    }
}
