package com.brilerel.app.activityHistory;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brilerel.app.R;
import com.brilerel.app.activityHistory.fetchers.factories.AbstractFetcherFactory;
import com.brilerel.app.models.Prospect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import common.FetcherType;

/**
 * The activity history tab, hosted as the lead pager creates it (the lead in the arguments) and as
 * the opportunity pager does (its fetcher factory). The history's address is a hidden lookup that
 * doesn't resolve here, so online every fetch fails and the error view shows; offline the
 * no-internet view does, and its retry control fetches again.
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

    @Test
    public void leadHistoryThatCantBeFetchedShowsTheErrorView() throws Exception {
        Prospect lead = new Prospect();
        lead.setProspectID("lead-1");
        ActivityHistoryFragment fragment = new ActivityHistoryFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable("prospect", lead);
        fragment.setArguments(arguments);
        FragmentActivity activity = host(fragment);

        waitFor(activity, R.id.activity_history_fetch_error_layout);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.activity_history_fetch_error_layout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.activity_history_swipe_refresh).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.task_no_internet_layout).getVisibility());
    }

    @Test
    public void offlineShowsNoInternetAndTryAgainFetchesOnceOnline() throws Exception {
        AbstractFetcherFactory factory = new AbstractFetcherFactory(FetcherType.OPPORTUNITY, "lead-1", "opp-1", null, "Acme");
        Fragment fragment = ActivityHistoryFragment.onNavigationEvent(factory, "Acme", new Prospect(), 107, true, false);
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
}
