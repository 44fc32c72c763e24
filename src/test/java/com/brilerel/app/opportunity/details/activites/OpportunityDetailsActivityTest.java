package com.brilerel.app.opportunity.details.activites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brilerel.app.LeadDetailActivity;
import com.brilerel.app.R;
import com.brilerel.app.models.MyTask;
import com.brilerel.app.models.Prospect;
import com.brilerel.app.notes.NotesListFragment;
import com.brilerel.app.opportunity.details.fragments.OpportunityAboutFragment;
import com.brilerel.app.taskv2.details.TaskDetailsActivityV2;
import com.brilerel.app.taskv2.details.TaskDetailsActivityV2Test;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import o.PreferenceStore;
import o.TaskListActivityTest;
import o.setCross_process_id;

/**
 * The opportunity details screen as the task details open it: the opportunity's key details and
 * its lead, each section a title over its field rows, closed and opened by a tap on its header;
 * fields without a value have no row and a section without rows is left out.
 */
@RunWith(RobolectricTestRunner.class)
public class OpportunityDetailsActivityTest {

    @Before
    @After
    public void forgetTheFactoryOfAnotherTest() throws Exception {
        new TaskDetailsActivityV2Test().forgetTheFactoryOfAnotherTest();
    }

    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1000, 4000);
        // Lets a changed row's animation end, so only its new view stays in the list.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return list;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void theTasksOpportunityShowsItsKeyDetailsAndItsLead() {
        new PreferenceStore(RuntimeEnvironment.getApplication(), "LOGIN_DETAILS").putString("key_opportunity_types",
                "[{\"EventCode\":12,\"Name\":\"Deal\",\"PluralName\":\"Deals\"}]");
        SQLiteDatabase db = RuntimeEnvironment.getApplication().openOrCreateDatabase("database_name", Context.MODE_PRIVATE, null);
        db.execSQL("CREATE TABLE Prospects (ProspectID TEXT PRIMARY KEY, FirstName TEXT, LastName TEXT, EmailAddress TEXT, Phone TEXT, Mobile TEXT)");
        db.execSQL("INSERT INTO Prospects VALUES ('lead-1', 'Ann', 'Lee', 'ann@example.com', NULL, '555 0100')");
        db.close();
        JsonObject json = new Gson().toJsonTree(TaskListActivityTest.task("Visit", "u1", "2099-01-02 10:00:00")).getAsJsonObject();
        json.addProperty("RelatedEntityId", "lead-1");
        json.addProperty("RelatedSubEntityId", "opp-1");
        json.addProperty("RelatedSubEntityName", "Fleet renewal");
        json.addProperty("RelatedSubEntityEvent", "12");
        TaskDetailsActivityV2 task = Robolectric.buildActivity(TaskDetailsActivityV2.class,
                new Intent(RuntimeEnvironment.getApplication(), TaskDetailsActivityV2.class)
                        .putExtra("intent_extra_task", new Gson().fromJson(json, MyTask.class))).setup().get();
        task.findViewById(R.id.task_details_opportunity).performClick();
        Intent opened = shadowOf(task).getNextStartedActivity();
        assertEquals(OpportunityDetailsActivity.class.getName(), opened.getComponent().getClassName());

        OpportunityDetailsActivity details = Robolectric.buildActivity(OpportunityDetailsActivity.class, opened).setup().get();
        assertEquals("Fleet renewal", details.getTitle().toString());
        RecyclerView sections = laidOut(details.findViewById(R.id.recyclerViewAboutDetails));
        assertEquals(2, sections.getAdapter().getItemCount());
        View keyDetails = sections.getChildAt(0);
        assertEquals("Key Details", text(keyDetails, R.id.textView_sectionTitle));
        RecyclerView keyRows = keyDetails.findViewById(R.id.recyclerView_section);
        assertEquals(2, keyRows.getAdapter().getItemCount());
        assertEquals("Opportunity Name", text(keyRows.getChildAt(0), R.id.text_view_title));
        assertEquals("Fleet renewal", text(keyRows.getChildAt(0), R.id.text_view_value));
        assertEquals("Deal", text(keyRows.getChildAt(1), R.id.text_view_value));
        assertEquals(View.GONE, keyRows.getChildAt(1).findViewById(R.id.view_border).getVisibility());

        View lead = sections.getChildAt(1);
        assertEquals("Related Lead", text(lead, R.id.textView_sectionTitle));
        RecyclerView leadRows = lead.findViewById(R.id.recyclerView_section);
        assertEquals("Ann Lee", text(leadRows.getChildAt(0), R.id.textView_value));
        assertEquals("ann@example.com", text(leadRows.getChildAt(1), R.id.text_view_value));
        assertEquals(View.VISIBLE, leadRows.getChildAt(0).findViewById(R.id.viewBorder).getVisibility());
        leadRows.getChildAt(0).findViewById(R.id.textView_value).performClick();
        Intent leadDetails = shadowOf(details).getNextStartedActivity();
        assertEquals(LeadDetailActivity.class.getName(), leadDetails.getComponent().getClassName());
        assertEquals("lead-1", ((Prospect) leadDetails.getParcelableExtra("prospect")).getProspectID());
        TextView email = leadRows.getChildAt(1).findViewById(R.id.text_view_value);
        assertEquals(0xFF1565C0, email.getCurrentTextColor());
        email.performClick();
        ShadowLooper.idleMainLooper();
        Intent mail = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, mail.getAction());
        android.net.Uri to = ((Intent) mail.getParcelableExtra(Intent.EXTRA_INTENT)).getData();
        assertEquals("mailto:ann@example.com", to.getScheme() + ":" + to.getSchemeSpecificPart());
        shadowOf((ConnectivityManager) details.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        email.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(details.getString(R.string.no_network_try_again), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(details).getNextStartedActivity());
        assertEquals("Mobile", text(leadRows.getChildAt(2), R.id.tv_title));
        leadRows.getChildAt(2).findViewById(R.id.tv_value).performClick();
        ShadowLooper.idleMainLooper();
        ShadowAlertDialog numbers = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("Call 555 0100", numbers.getItems()[0].toString());
        assertEquals("Message 555 0100", numbers.getItems()[1].toString());
        numbers.clickOnItem(0);
        Intent dial = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:555 0100", dial.getData().getScheme() + ":" + dial.getData().getSchemeSpecificPart());

        keyDetails.findViewById(R.id.layout_section_header).performClick();
        laidOut(sections);
        assertEquals(View.GONE, sections.getChildAt(0).findViewById(R.id.recyclerView_section).getVisibility());
        sections.getChildAt(0).findViewById(R.id.imageView_expand).performClick();
        laidOut(sections);
        assertEquals(View.VISIBLE, sections.getChildAt(0).findViewById(R.id.recyclerView_section).getVisibility());
    }

    @Test
    public void aWonOpportunityShowsItsStatusActualDealSizeAndClosureDateAtTheTop() {
        new PreferenceStore(RuntimeEnvironment.getApplication(), "LOGIN_DETAILS").putString("key_opportunity_types",
                "[{\"EventCode\":12,\"Name\":\"Deal\",\"Fields\":[{\"SchemaName\":\"mx_Custom_7\",\"DisplayName\":\"Won Amount\"},"
                        + "{\"SchemaName\":\"mx_Custom_9\",\"DisplayName\":\"Closed On\",\"DataType\":\"Date\"}]}]");
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(new java.util.Date());
        OpportunityDetailsActivity details = Robolectric.buildActivity(OpportunityDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OpportunityDetailsActivity.class)
                        .putExtra("opportunity_name", "Fleet renewal").putExtra("opportunity_type_event_code", "12")
                        .putExtra("Status", "Won").putExtra("mx_Custom_2", "Signed").putExtra("mx_Custom_6", "30,000")
                        .putExtra("mx_Custom_7", "40,000").putExtra("mx_Custom_9", today)).setup().get();
        RecyclerView sections = laidOut(details.findViewById(R.id.recyclerViewAboutDetails));
        assertEquals(2, sections.getAdapter().getItemCount());
        View head = sections.getChildAt(0);
        assertEquals("Status", text(head, R.id.statusTitle));
        assertEquals("Won-Signed", text(head, R.id.textViewStatus));
        assertEquals(0xFF1565C0, ((TextView) head.findViewById(R.id.textViewStatus)).getCurrentTextColor());
        assertEquals("Won Amount", text(head, R.id.dealSizeTitleTv));
        assertEquals("40,000", text(head, R.id.textViewDealSize));
        assertEquals("Closed On", text(head, R.id.closureDateTitleTv));
        assertEquals("Today", text(head, R.id.textViewClosureValue));
        assertEquals("Key Details", text(sections.getChildAt(1), R.id.textView_sectionTitle));
    }

    @Test
    public void fieldsWithoutValuesHaveNoRowsAndAnEmptySectionIsLeftOut() {
        Prospect lead = new Prospect();
        lead.setFirstName("Ann");
        lead.setOwnerIdName("Raj Kumar");
        lead.setProspectStage("Qualified");
        OpportunityDetailsActivity details = Robolectric.buildActivity(OpportunityDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OpportunityDetailsActivity.class)
                        .putExtra("opportunity_name_alias", "Ann").putExtra("associated_prospect", (android.os.Parcelable) lead)).setup().get();
        assertEquals("Ann", details.getTitle().toString());
        RecyclerView sections = laidOut(details.findViewById(R.id.recyclerViewAboutDetails));
        assertEquals(1, sections.getAdapter().getItemCount());
        assertEquals("Related Lead", text(sections.getChildAt(0), R.id.textView_sectionTitle));
        RecyclerView rows = sections.getChildAt(0).findViewById(R.id.recyclerView_section);
        assertEquals(3, rows.getAdapter().getItemCount());
        assertEquals("Ann", text(rows.getChildAt(0), R.id.textView_value));
        assertEquals("Lead Stage", text(rows.getChildAt(1), R.id.opportunityFieldTitleTv));
        assertEquals("Qualified", text(rows.getChildAt(1), R.id.opportunityFieldValueTv));
        assertEquals("Lead Owner", text(rows.getChildAt(2), R.id.tv_title));
        assertEquals("Raj Kumar", text(rows.getChildAt(2), R.id.tv_value));
    }

    /** The screen as a tapped row of the opportunity list opens it. */
    private static OpportunityDetailsActivity openFromTheList() {
        Prospect lead = new Prospect();
        lead.setProspectID("lead-1");
        lead.setFirstName("Ann");
        return Robolectric.buildActivity(OpportunityDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OpportunityDetailsActivity.class)
                        .putExtra("opportunity_id", "opp-1").putExtra("prospect_id", "lead-1")
                        .putExtra("opportunity_name", "Fleet renewal").putExtra("Status", "Open")
                        .putExtra("associated_prospect", (android.os.Parcelable) lead)).setup().get();
    }

    @Test
    public void theOpportunityOpensOnItsTabsAndATabSwitchShowsThatTab() {
        OpportunityDetailsActivity details = openFromTheList();
        TabLayout tabs = details.findViewById(R.id.opportunity_details_tab_layout);
        String[] titles = {"About", "Activity History", "Tasks", "Notes", "Documents", "Custom Tabs"};
        assertEquals(titles.length, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
        }
        ViewPager pager = details.findViewById(R.id.opportunity_details_view_pager);
        setCross_process_id adapter = (setCross_process_id) pager.getAdapter();
        OpportunityAboutFragment about = (OpportunityAboutFragment) adapter.getFragment("OpportunityAboutFragment");
        assertTrue(about.isResumed());
        RecyclerView aboutRows = about.requireView().findViewById(R.id.recyclerViewAboutDetails);
        laidOut(aboutRows);
        assertEquals("Fleet renewal", text(aboutRows.getChildAt(0), R.id.task_detail_value));

        tabs.getTabAt(3).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, pager.getCurrentItem());
        assertTrue(adapter.getFragment("NoteFragment") instanceof NotesListFragment);
        assertTrue(adapter.getFragment("NoteFragment").isResumed());
    }

    @Test
    public void theTasksTabListsOnlyTheOpportunitysTasks() {
        TaskListActivityTest.store(opportunityTask("Call back", "opp-1"), null);
        TaskListActivityTest.store(opportunityTask("Visit", "opp-2"), null);

        OpportunityDetailsActivity details = openFromTheList();
        ((TabLayout) details.findViewById(R.id.opportunity_details_tab_layout)).getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        setCross_process_id adapter = (setCross_process_id) ((ViewPager) details.findViewById(R.id.opportunity_details_view_pager)).getAdapter();
        ListView list = adapter.getFragment("TaskFragment").requireView().findViewById(R.id.task_list_view);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Call back", ((MyTask) list.getAdapter().getItem(0)).getName());
    }

    private static MyTask opportunityTask(String name, String opportunityId) {
        JsonObject json = new Gson().toJsonTree(TaskListActivityTest.task(name, "u1", "2099-01-02 10:00:00")).getAsJsonObject();
        json.addProperty("RelatedEntityId", "lead-1");
        json.addProperty("RelatedSubEntityId", opportunityId);
        return new Gson().fromJson(json, MyTask.class);
    }
}
