package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import com.brilerel.app.R;
import com.brilerel.app.opportunity.list.factories.AbstractOpportunityListFetcherFactory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import common.FetcherType;

/**
 * The opportunity list started as the home page widget starts it (a filter fetcher factory, the
 * type's event code and names), offline: the list's fetcher has no page, so the count reads 0 and
 * the empty state offers to add one.
 */
@RunWith(RobolectricTestRunner.class)
public class OpportunityListActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void offline() {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
    }

    private OpportunityListActivity open(int eventCode) throws InterruptedException {
        Intent intent = new Intent(context, OpportunityListActivity.class);
        intent.putExtra("intent_filter_abstract_fetcher_factory", (Parcelable) new AbstractOpportunityListFetcherFactory(
                FetcherType.FILTER, 0, String.valueOf(eventCode), 1, "{}", true, null).createFetcherFactory(context));
        intent.putExtra("intent_filter_opportunity_type_name", "Deal");
        intent.putExtra("intent_filter_opportunity_plural_name", "Deals");
        intent.putExtra("intent_filter_opportunity_event_code", eventCode);
        OpportunityListActivity activity = Robolectric.buildActivity(OpportunityListActivity.class, intent).setup().get();
        View empty = activity.findViewById(R.id.empty_state);
        for (int i = 0; i < 100 && empty.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    @Test
    public void offlineListCountsNoneAndOffersToAddOne() throws Exception {
        new PreferenceStore(context, "LOGIN_DETAILS").putString("key_opportunity_types",
                "[{\"EventCode\":12,\"Name\":\"Deal\",\"PluralName\":\"Deals\"}]");
        OpportunityListActivity activity = open(12);
        assertEquals("Deals", activity.getSupportActionBar().getTitle().toString());
        assertEquals("0 Deal", ((TextView) activity.findViewById(R.id.count_text)).getText().toString());
        View empty = activity.findViewById(R.id.empty_state);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.list_container).getVisibility());
        assertEquals("No Deal found", ((TextView) empty.findViewById(R.id.text_view_no_data_found)).getText().toString());

        empty.findViewById(R.id.button_add_item).performClick();
        assertEquals("No internet connection.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unknownTypeHidesTheListAndItsMenu() throws Exception {
        OpportunityListActivity activity = open(44);
        assertEquals("This opportunity type is not available.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.content_layout).getVisibility());
        assertFalse(activity.onCreateOptionsMenu(null));
    }
}
