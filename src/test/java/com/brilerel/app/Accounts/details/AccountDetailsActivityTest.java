package com.brilerel.app.Accounts.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.brilerel.app.Accounts.activities.activityHistory.AccountActivityHistoryFragment;
import com.brilerel.app.R;
import com.brilerel.app.models.accounts.AccountType;
import com.brilerel.app.opportunity.details.fragments.OpportunityAboutFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import o.DayPlanActivity;
import o.PreferenceStore;

/**
 * The account details screen, started with the extras its opener puts: the account's name, the
 * account's tabs with the about tab first, and the activity history tab after a tab switch (its
 * address is a hidden lookup that doesn't resolve here, so it ends in its error view); the sales
 * activities tab is named as the stored settings name sales activities.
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

        strip.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
        AccountActivityHistoryFragment history = (AccountActivityHistoryFragment) adapter.getFragment("AccountActivityHistoryFragment");
        assertTrue(history.isResumed());
        View error = history.requireView().findViewById(R.id.rlErrorLoadingData);
        for (int i = 0; i < 250 && error.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, error.getVisibility());
    }

    @Test
    public void theSalesActivitiesTabTakesTheNameTheSettingsGiveThem() {
        new PreferenceStore(RuntimeEnvironment.getApplication(), "LOGIN_DETAILS")
                .putString("key_sales_activity_settings", "{\"DisplayName\":\"Orders\"}");
        assertEquals("Orders", ((TextView) tabs(open()).getChildAt(3)).getText().toString());
    }
}
