package com.brilerel.app.opportunity.list;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brilerel.app.R;
import com.brilerel.app.opportunity.list.factories.OpportunityListFetcherFactory;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import o.OpportunityCardType;
import o.SharedFilters;
import o.SortMappings;

/**
 * The list over its fetcher factory: offline its local fetcher has no page, so the
 * list is empty and counts 0; online the remote fetcher's address is a hidden lookup that this
 * build doesn't resolve, so the fetch fails and the count is unknown.
 */
@RunWith(RobolectricTestRunner.class)
public class OpportunityListFragmentTest {
    private final List<String> counts = new ArrayList<>();

    private View show(int stateId) throws InterruptedException {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        OpportunityListFragment fragment = OpportunityListFragment.newInstance(
                new OpportunityListFetcherFactory(0, "12", null, true), 12, "Deal", new SharedFilters(), new SortMappings(),
                (count, success) -> counts.add(count + "/" + success), "Deals", null, false, null,
                OpportunityCardType.DEFAULT_SWIPEABLE_WITH_EXPECTED_CLOSURE_DATE_INFO, null, false);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View list = fragment.requireView();
        for (int i = 0; i < 100 && list.findViewById(stateId).getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return list;
    }

    @Test
    public void offlineIsEmptyAndOnlineFailsWithAnUnknownCount() throws Exception {
        View online = show(R.id.text_view_error);
        assertEquals(View.VISIBLE, online.findViewById(R.id.text_view_error).getVisibility());
        assertEquals(View.GONE, online.findViewById(R.id.swipe_refresh_layout).getVisibility());
        assertEquals("[-1/false]", counts.toString());

        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        counts.clear();
        View offline = show(R.id.tv_layout_no_opportunity_found);
        assertEquals(View.VISIBLE, offline.findViewById(R.id.tv_layout_no_opportunity_found).getVisibility());
        assertEquals("No Deal found", ((TextView) offline.findViewById(R.id.text_view_no_data_found)).getText().toString());
        assertEquals("[0/true]", counts.toString());
    }
}
