package com.brilerel.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import com.brilerel.app.activityHistory.ActivityHistoryFragment;
import com.brilerel.app.forms.validations.validationResults.UniqueFieldValidationResult;
import com.brilerel.app.notes.NotesListFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ProspectPagerAdapter;
import o.BrokerRequest$BrokerRequestBuilder;
import o.ProspectLinkSpan;

@RunWith(RobolectricTestRunner.class)
public class LeadDetailActivityTest {
    @Test
    public void theLeadOpensOnItsTabsAndATabSwitchShowsThatTab() {
        Activity form = Robolectric.buildActivity(Activity.class).setup().get();
        UniqueFieldValidationResult duplicate = new UniqueFieldValidationResult();
        duplicate.setMatchedId("lead-7");
        new ProspectLinkSpan(form, duplicate).onClick(null);
        Intent opened = shadowOf(form).getNextStartedActivity();

        LeadDetailActivity screen = Robolectric.buildActivity(LeadDetailActivity.class, opened).setup().get();
        TabLayout tabs = screen.findViewById(R.id.lead_detail_tab_layout);
        String[] titles = {"Activity History", "Opportunities", "Tasks", "Notes", "Documents", "About", "Custom Tabs"};
        assertEquals(titles.length, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
        }
        ViewPager pager = screen.findViewById(R.id.lead_detail_view_pager);
        ProspectPagerAdapter adapter = (ProspectPagerAdapter) pager.getAdapter();
        assertTrue(adapter.getFragment(BrokerRequest$BrokerRequestBuilder.ACTIVITY_HISTORY) instanceof ActivityHistoryFragment);
        assertEquals("lead-7", adapter.getFragment(BrokerRequest$BrokerRequestBuilder.ACTIVITY_HISTORY)
                .requireArguments().<com.brilerel.app.models.Prospect>getParcelable("prospect").getProspectID());
        assertTrue(adapter.getFragment(BrokerRequest$BrokerRequestBuilder.ACTIVITY_HISTORY).isResumed());

        tabs.getTabAt(3).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, pager.getCurrentItem());
        assertTrue(adapter.getFragment(BrokerRequest$BrokerRequestBuilder.NOTES) instanceof NotesListFragment);
        assertTrue(adapter.getFragment(BrokerRequest$BrokerRequestBuilder.NOTES).isResumed());
    }
}
