package com.brilerel.app.leadsNew.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.LeadDetailActivity;
import com.brilerel.app.R;
import com.brilerel.app.models.Prospect;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import common.LeadListFragment;
import common.SearchSuggestionFragment;
import o.ProspectBroker;

@RunWith(RobolectricTestRunner.class)
public class LeadSearchActivityTest {
    @Before
    public void storeLeads() {
        Application app = RuntimeEnvironment.getApplication();
        ProspectBroker.forContext(app).open();
        SQLiteDatabase db = app.openOrCreateDatabase("database_name", Context.MODE_PRIVATE, null);
        db.execSQL("INSERT INTO Prospects (ProspectID, FirstName, LastName, EmailAddress) VALUES "
                + "('p1', 'Asha', 'Rao', 'asha@example.com'), ('p2', 'Ben', 'Okoro', 'ben@example.com')");
        db.close();
    }

    /** Starts the screen with the extras o/ProspectUtils.openLeadSearch puts in its intent. */
    private static LeadSearchActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LeadSearchActivity.class)
                .putExtra("fetcherType", "LEAD").putExtra("leadActionType", "LEAD_ACTION")
                .putExtra("filter", "").putExtra("searchString", "");
        return Robolectric.buildActivity(LeadSearchActivity.class, intent).setup().get();
    }

    private static void search(LeadSearchActivity activity, String query) {
        TextView bar = activity.findViewById(R.id.search_bar);
        bar.setText(query);
        bar.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The search runs in the background: wait until it shows a count or the no-results panel.
        for (int i = 0; i < 500 && ((TextView) activity.findViewById(R.id.search_count)).length() == 0
                && activity.findViewById(R.id.no_lead_found_layout).getVisibility() != View.VISIBLE; i++) {
            ShadowLooper.idleMainLooper();
            try { Thread.sleep(20); } catch (InterruptedException e) { }
        }
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void searchListsTheStoredLeadsThatMatchWithTheirCountAndATappedLeadOpensItsDetails() {
        LeadSearchActivity activity = open();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof SearchSuggestionFragment);

        search(activity, "asha");
        LeadListFragment list = (LeadListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertNotNull(list);
        assertEquals("1 found", ((TextView) activity.findViewById(R.id.search_count)).getText().toString());
        RecyclerView rows = (RecyclerView) list.getView();
        rows.measure(0, 0);
        rows.layout(0, 0, 400, 800);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("Asha Rao", ((TextView) rows.getChildAt(0).findViewById(android.R.id.text1)).getText().toString());

        rows.getChildAt(0).performClick();
        Intent opened = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(LeadDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("p1", opened.<Prospect>getParcelableExtra("prospect").getProspectID());
    }

    @Test
    public void aSearchThatMatchesNoLeadShowsTheNoResultsPanel() {
        LeadSearchActivity activity = open();
        search(activity, "zed");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_lead_found_layout).getVisibility());
        assertEquals("No results for \"zed\"", ((TextView) activity.findViewById(R.id.no_result_found)).getText().toString());
    }

    @Test
    public void withNoNetworkTheSearchStillListsTheLeadsKeptOnTheDevice() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        Shadows.shadowOf(manager).setActiveNetworkInfo(null);
        LeadSearchActivity activity = open();
        search(activity, "ben");
        assertEquals("1 found", ((TextView) activity.findViewById(R.id.search_count)).getText().toString());
    }

    @Test
    public void aBlankQuerySearchesNothing() {
        LeadSearchActivity activity = open();
        TextView bar = activity.findViewById(R.id.search_bar);
        bar.setText("   ");
        bar.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ShadowLooper.idleMainLooper();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof SearchSuggestionFragment);
        assertEquals(0, ((TextView) activity.findViewById(R.id.search_count)).length());
    }
}
