package com.brilerel.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.brilerel.app.activityHistory.ActivityHistoryFragment;
import com.brilerel.app.forms.validations.validationResults.UniqueFieldValidationResult;
import com.brilerel.app.models.MyTask;
import com.brilerel.app.notes.NotesListFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ProspectPagerAdapter;
import o.DetailsTabType;
import o.ProspectLinkSpan;
import o.TaskListActivityTest;

@RunWith(RobolectricTestRunner.class)
public class LeadDetailActivityTest {
    private static LeadDetailActivity openLead(String leadId) {
        Activity form = Robolectric.buildActivity(Activity.class).setup().get();
        UniqueFieldValidationResult duplicate = new UniqueFieldValidationResult();
        duplicate.setMatchedId(leadId);
        new ProspectLinkSpan(form, duplicate).onClick(null);
        Intent opened = shadowOf(form).getNextStartedActivity();
        return Robolectric.buildActivity(LeadDetailActivity.class, opened).setup().get();
    }

    @Test
    public void theLeadOpensOnItsTabsAndATabSwitchShowsThatTab() {
        LeadDetailActivity screen = openLead("lead-7");
        TabLayout tabs = screen.findViewById(R.id.lead_detail_tab_layout);
        String[] titles = {"Activity History", "Opportunities", "Tasks", "Notes", "Documents", "About", "Custom Tabs"};
        assertEquals(titles.length, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
        }
        ViewPager pager = screen.findViewById(R.id.lead_detail_view_pager);
        ProspectPagerAdapter adapter = (ProspectPagerAdapter) pager.getAdapter();
        assertTrue(adapter.getFragment(DetailsTabType.ACTIVITY_HISTORY) instanceof ActivityHistoryFragment);
        assertEquals("lead-7", adapter.getFragment(DetailsTabType.ACTIVITY_HISTORY)
                .requireArguments().<com.brilerel.app.models.Prospect>getParcelable("prospect").getProspectID());
        assertTrue(adapter.getFragment(DetailsTabType.ACTIVITY_HISTORY).isResumed());
        assertEquals("No Opportunity found", ((TextView) adapter.getFragment(DetailsTabType.OPPORTUNITY).requireView()
                .findViewById(R.id.text_view_no_data_found)).getText().toString());

        tabs.getTabAt(3).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, pager.getCurrentItem());
        assertTrue(adapter.getFragment(DetailsTabType.NOTES) instanceof NotesListFragment);
        assertTrue(adapter.getFragment(DetailsTabType.NOTES).isResumed());
    }

    @Test
    public void theTasksTabListsOnlyTheLeadsTasks() {
        MyTask call = TaskListActivityTest.task("Call back", "u1", "2099-01-02 10:00:00");
        call.setRelatedEntityId("lead-7");
        TaskListActivityTest.store(call, null);
        MyTask visit = TaskListActivityTest.task("Visit", "u1", "2099-01-02 11:00:00");
        visit.setRelatedEntityId("lead-8");
        TaskListActivityTest.store(visit, null);

        LeadDetailActivity screen = openLead("lead-7");
        ((TabLayout) screen.findViewById(R.id.lead_detail_tab_layout)).getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        ProspectPagerAdapter adapter = (ProspectPagerAdapter) ((ViewPager) screen.findViewById(R.id.lead_detail_view_pager)).getAdapter();
        View tasksTab = adapter.getFragment(DetailsTabType.TASK).requireView();
        ListView list = tasksTab.findViewById(R.id.task_list_view);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Call back", ((MyTask) list.getAdapter().getItem(0)).getName());
    }
}
