package com.brilerel.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brilerel.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import common.SearchResultsFragment;
import common.SearchSuggestionFragment;

/**
 * The activity search, started as Android starts it: suggestions first, then the server search
 * for the submitted text. The search address is a hidden lookup that doesn't resolve here, so the search fails and the
 * screen says that nothing was found; offline it shows the no-internet view instead.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivitySearchActivityTest {

    private static ActivitySearchActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivitySearchActivity.class)
                .putExtra("eventCode", 30);
        return Robolectric.buildActivity(ActivitySearchActivity.class, intent).setup().get();
    }

    private static Fragment shown(ActivitySearchActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.search_activity_view);
    }

    private static void searchAndWait(ActivitySearchActivity activity, String query, int viewId) throws InterruptedException {
        EditText bar = activity.findViewById(R.id.search_bar);
        bar.setText(query);
        bar.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 250 && activity.findViewById(viewId).getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void searchWithoutResultsSaysSo() throws Exception {
        ActivitySearchActivity activity = start();
        assertEquals("Search Activities", ((EditText) activity.findViewById(R.id.search_bar)).getHint().toString());
        assertTrue(shown(activity) instanceof SearchSuggestionFragment);

        searchAndWait(activity, "Acme", R.id.no_activity_found_layout);
        assertTrue(shown(activity) instanceof SearchResultsFragment);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_activity_found_layout).getVisibility());
        assertEquals("No activity found for \"Acme\"", ((TextView) activity.findViewById(R.id.no_activity_found_text)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.search_activity_view).getVisibility());

        // Searching again brings the suggestions back.
        activity.findViewById(R.id.search_again_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof SearchSuggestionFragment);
    }

    @Test
    public void offlineSearchShowsNoInternet() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ActivitySearchActivity activity = start();
        searchAndWait(activity, "Acme", R.id.task_no_internet_layout);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.task_no_internet_layout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.no_activity_found_layout).getVisibility());

        // A blank search does nothing.
        EditText bar = activity.findViewById(R.id.search_bar);
        bar.setText("   ");
        bar.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof SearchResultsFragment);
    }
}
