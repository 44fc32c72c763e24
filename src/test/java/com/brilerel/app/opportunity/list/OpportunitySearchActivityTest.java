package com.brilerel.app.opportunity.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcelable;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.brilerel.app.R;
import com.brilerel.app.opportunity.list.factories.AbstractOpportunityListFetcherFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import common.FetcherType;
import common.SearchSuggestionFragment;
import o.OpportunityListActivity;
import o.PreferenceStore;

/**
 * The search opened from the opportunity list's menu: it starts on the recent searches, and a
 * submitted query shows the type's opportunity list for it (whose fetch fails, as
 * its address is a hidden lookup, so the list shows its error, and no count).
 */
@RunWith(RobolectricTestRunner.class)
public class OpportunitySearchActivityTest {
    @Test
    public void searchFromTheListShowsTheListForTheQuery() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        new PreferenceStore(context, "LOGIN_DETAILS").putString("key_opportunity_types",
                "[{\"EventCode\":12,\"Name\":\"Deal\",\"PluralName\":\"Deals\"}]");
        Intent listIntent = new Intent(context, OpportunityListActivity.class);
        listIntent.putExtra("intent_filter_abstract_fetcher_factory", (Parcelable) new AbstractOpportunityListFetcherFactory(
                FetcherType.OPPORTUNITY, 0, "12", 1, null, null, null, true).createFetcherFactory(context));
        listIntent.putExtra("intent_filter_opportunity_event_code", 12);
        OpportunityListActivity list = Robolectric.buildActivity(OpportunityListActivity.class, listIntent).setup().get();
        shadowOf(list).clickMenuItem(R.id.action_search);
        Intent searchIntent = shadowOf(list).getNextStartedActivity();
        assertEquals(OpportunitySearchActivity.class.getName(), searchIntent.getComponent().getClassName());
        assertEquals("Deal", searchIntent.getStringExtra("OpportunityTypeName"));

        OpportunitySearchActivity search = Robolectric.buildActivity(OpportunitySearchActivity.class, searchIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(search.getSupportFragmentManager().findFragmentById(R.id.search_activity_view) instanceof SearchSuggestionFragment);

        EditText bar = search.findViewById(R.id.search_bar);
        bar.setText("acme");
        bar.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
        OpportunityListFragment results = (OpportunityListFragment) search.getSupportFragmentManager()
                .findFragmentById(R.id.search_activity_view);
        View error = results.requireView().findViewById(R.id.text_view_error);
        for (int i = 0; i < 250 && error.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, error.getVisibility());
        // A failed fetch gives no count to show.
        assertEquals(View.GONE, search.findViewById(R.id.activity_search_count_layout).getVisibility());
        assertEquals("acme", bar.getText().toString());
    }
}
