package com.brilerel.app.activityHistory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.R;
import com.brilerel.app.activityHistory.fetchers.factories.AbstractFetcherFactory;
import com.brilerel.app.activityHistory.viewHolders.DataChangeViewHolder;
import com.brilerel.app.activityHistory.viewHolders.HeaderViewHolder;
import com.brilerel.app.activityHistory.viewHolders.NoteViewHolder;
import com.brilerel.app.models.Prospect;
import com.brilerel.app.models.activityHistory.ActivityHistoryData;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import common.FetcherType;
import o.FetchResult;

/**
 * The activity history tab, hosted as the lead pager creates it (the lead in the arguments) and as
 * the opportunity pager does (its fetcher factory). The history's address is a hidden lookup that
 * doesn't resolve here, so online every fetch fails and the error view shows; offline the
 * no-internet view does, and its retry control fetches again. The rows are shown from pages given
 * to the list as a fetch hands them (the server's JSON), with the tab offline so no fetch runs.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityHistoryFragmentTest {

    private static FragmentActivity host(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    private static void waitFor(FragmentActivity activity, int viewId) throws InterruptedException {
        for (int i = 0; i < 250 && activity.findViewById(viewId).getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void setOnline(Context context, boolean online) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (online) {
            shadowOf(connectivity).setDefaultNetworkActive(true);
            shadowOf(connectivity).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                    android.net.NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                    android.net.NetworkInfo.State.CONNECTED));
        } else {
            shadowOf(connectivity).setActiveNetworkInfo(null);
        }
    }

    /** The history tab as the lead pager creates it: the lead in the arguments. */
    private static ActivityHistoryFragment leadHistory() {
        Prospect lead = new Prospect();
        lead.setProspectID("lead-1");
        ActivityHistoryFragment fragment = new ActivityHistoryFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable("prospect", lead);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Test
    public void leadHistoryThatCantBeFetchedShowsTheErrorView() throws Exception {
        FragmentActivity activity = host(leadHistory());

        waitFor(activity, R.id.activity_history_fetch_error_layout);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.activity_history_fetch_error_layout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.activity_history_swipe_refresh).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.task_no_internet_layout).getVisibility());
    }

    @Test
    public void offlineShowsNoInternetAndTryAgainFetchesOnceOnline() throws Exception {
        AbstractFetcherFactory factory = new AbstractFetcherFactory(FetcherType.OPPORTUNITY, "lead-1", "opp-1", null, "Acme");
        Fragment fragment = ActivityHistoryFragment.newInstance(factory, "Acme", new Prospect(), 107, true, false);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        setOnline(activity, false);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.task_no_internet_layout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.activity_history_shimmer).getVisibility());

        setOnline(activity, true);
        activity.findViewById(R.id.task_try_again).performClick();
        waitFor(activity, R.id.activity_history_fetch_error_layout);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.activity_history_fetch_error_layout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.task_no_internet_layout).getVisibility());
    }

    private static ActivityHistoryFragment hostOffline() {
        ActivityHistoryFragment fragment = leadHistory();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        setOnline(activity, false);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /** A page of the history as the server's JSON gives it, handed to the list as a fetch hands it. */
    private static void showPage(ActivityHistoryFragment fragment, String json, boolean firstPage) {
        FetchResult<ActivityHistoryData> page = new FetchResult<>();
        page.setStatus(0);
        page.setData(new Gson().fromJson(json, new TypeToken<List<ActivityHistoryData>>() { }.getType()));
        fragment.showPage(page, firstPage);
    }

    private static RecyclerView laidOutList(ActivityHistoryFragment fragment) {
        RecyclerView list = fragment.requireView().findViewById(R.id.activity_history_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    @Test
    public void aNoteAndAnAuditChangeShowInTheirOwnRows() {
        ActivityHistoryFragment fragment = hostOffline();
        showPage(fragment, "[{ActivityType:101,ActivityEvent:0,ActivityDateTime:'2026-12-14 12:00:00',"
                + "AdditionalDetails:'{\\'Note\\':\\'Call back on Monday\\',\\'CreatedByName\\':\\'Asha\\',\\'NoteAttachment\\':\\'quote.pdf\\'}'},"
                + "{ActivityType:27,ActivityEvent:20001,ActivityName:'Stage change',ActivityDateTime:'2026-12-14 11:00:00',"
                + "AdditionalDetails:'{\\'OldValue\\':\\'Prospect\\',\\'NewValue\\':\\'Customer\\',\\'CreatedByName\\':\\'Ravi\\',\\'FieldDisplayName\\':\\'Stage\\'}'}]", true);

        RecyclerView list = laidOutList(fragment);
        assertEquals(View.VISIBLE, fragment.requireView().findViewById(R.id.activity_history_swipe_refresh).getVisibility());
        assertEquals(3, list.getChildCount());
        assertTrue(list.getChildViewHolder(list.getChildAt(1)) instanceof NoteViewHolder);
        assertTrue(list.getChildViewHolder(list.getChildAt(2)) instanceof DataChangeViewHolder);
        List<String> note = new ArrayList<>();
        collectTexts(list.getChildAt(1), note);
        assertEquals("Call back on Monday", note.get(0));
        assertEquals("quote.pdf", note.get(1));
        assertEquals("Added by Asha", note.get(2));
        List<String> change = new ArrayList<>();
        collectTexts(list.getChildAt(2), change);
        assertEquals("Stage changed", change.get(0));
        assertEquals("Prospect  to  Customer", change.get(1));
        assertEquals("Added by Ravi", change.get(2));
    }

    @Test
    public void activitiesOfOneDayShareTheirDateHeaderAcrossPages() {
        ActivityHistoryFragment fragment = hostOffline();
        showPage(fragment, "[{ActivityType:2,ActivityName:'Meeting',ActivityDateTime:'2026-12-14 12:00:00'},"
                + "{ActivityType:2,ActivityName:'Site visit',ActivityDateTime:'2026-12-14 11:00:00'}]", true);
        showPage(fragment, "[{ActivityType:2,ActivityName:'Demo',ActivityDateTime:'2026-12-14 10:00:00'},"
                + "{ActivityType:2,ActivityName:'Email',ActivityDateTime:'2026-12-13 12:00:00'}]", false);

        RecyclerView list = laidOutList(fragment);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            boolean header = list.getChildViewHolder(row) instanceof HeaderViewHolder;
            shown.add(header ? ((TextView) row).getText().toString() : ((TextView) row.findViewById(R.id.activity_name)).getText().toString());
        }
        assertEquals(Arrays.asList("14 December, 2026", "Meeting", "Site visit", "Demo", "13 December, 2026", "Email"), shown);
    }
}
