package com.brilerel.app.Accounts.accountsnew.accountList;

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
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;

import com.brilerel.app.Accounts.accountsnew.accountList.fragments.AccountListFragment;
import com.brilerel.app.R;
import com.brilerel.app.models.accounts.AccountType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import common.AccountSearchSuggestionFragment;

/**
 * The account search, started as Android starts it: it asks for an account of the type it names,
 * runs a search in the account list (whose fetch can't reach the server here, so the
 * list shows its error), keeps the search as a suggestion, and refuses to search offline.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSearchActivityTest {

    private static AccountSearchActivity start() {
        AccountType type = new AccountType();
        type.setCompanyTypeId("7");
        type.setCompanyTypeName("Customer");
        type.setPluralName("Customers");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountSearchActivity.class)
                .putExtra("accountTypeName", "Customer")
                .putExtra("accountType", type)
                .putExtra("accountTypeId", "7");
        return Robolectric.buildActivity(AccountSearchActivity.class, intent).setup().get();
    }

    private static Fragment shown(AccountSearchActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.search_account_view);
    }

    private static void search(AccountSearchActivity activity, String query) {
        EditText bar = activity.findViewById(R.id.search_bar);
        bar.setText(query);
        bar.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void searchesAndKeepsTheSearchAsASuggestion() throws Exception {
        AccountSearchActivity activity = start();
        assertEquals("Search Customer", ((EditText) activity.findViewById(R.id.search_bar)).getHint().toString());
        assertTrue(shown(activity) instanceof AccountSearchSuggestionFragment);

        search(activity, "Acme");
        assertTrue(shown(activity) instanceof AccountListFragment);
        View list = shown(activity).requireView();
        for (int i = 0; i < 250 && list.findViewById(R.id.ll_error_view).getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, list.findViewById(R.id.ll_error_view).getVisibility());
        assertEquals("Something went wrong", ((TextView) list.findViewById(R.id.ll_error_illustration_msg)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.search_cross).getVisibility());
        // The list reports no match: the no-match message takes the list's place.
        activity.onAccountsCountLoaded(0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_opportunity_layout).getVisibility());

        // Clearing the bar brings the suggestions back, with the search just made, in its place.
        activity.findViewById(R.id.search_cross).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.findViewById(R.id.no_opportunity_layout).getVisibility());
        assertTrue(shown(activity) instanceof AccountSearchSuggestionFragment);
        ListView suggestions = shown(activity).requireView().findViewById(R.id.recent_searches_list);
        assertEquals(1, suggestions.getAdapter().getCount());
        assertEquals("Acme", suggestions.getAdapter().getItem(0));
        suggestions.performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Acme", ((EditText) activity.findViewById(R.id.search_bar)).getText().toString());
        assertTrue(shown(activity) instanceof AccountListFragment);
    }

    @Test
    public void offlineSearchIsRefused() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        AccountSearchActivity activity = start();
        search(activity, "Acme");
        assertEquals("You are not connected to the internet", ShadowToast.getTextOfLatestToast());
        assertTrue(shown(activity) instanceof AccountSearchSuggestionFragment);

        // A blank search does nothing.
        search(activity, "   ");
        assertTrue(shown(activity) instanceof AccountSearchSuggestionFragment);
    }
}
