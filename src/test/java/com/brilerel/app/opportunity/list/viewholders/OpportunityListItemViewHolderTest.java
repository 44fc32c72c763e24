package com.brilerel.app.opportunity.list.viewholders;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brilerel.app.R;

import java.util.HashMap;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import o.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class OpportunityListItemViewHolderTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private TimeZone zone;

    @Before
    public void setUp() {
        zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        new PreferenceStore(context, "LOGIN_DETAILS").put("key_opportunity_types",
                "[{\"EventCode\":12,\"Name\":\"Deal\",\"Fields\":["
                        + "{\"SchemaName\":\"mx_Custom_9\",\"DisplayName\":\"Closed on\",\"DataType\":\"Date\"},"
                        + "{\"SchemaName\":\"mx_Custom_8\",\"DisplayName\":\"Expected\",\"DataType\":\"String\"}]}]");
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
    }

    private View bind(HashMap<String, String> row) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_item_opportunity, new FrameLayout(context), false);
        new OpportunityListItemViewHolder(view, context, "Deal", null).bindData(row, false, false);
        return view;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void wonAndOpenOpportunitiesShowTheirOwnDealSizeAndClosureFields() {
        HashMap<String, String> won = new HashMap<>();
        won.put("ActivityEvent", "12");
        won.put("mx_Custom_1", "Fleet renewal");
        won.put("Status", "Won");
        won.put("mx_Custom_2", "Signed");
        won.put("mx_Custom_6", "100");
        won.put("mx_Custom_7", "5000");
        won.put("mx_Custom_9", "2020-01-02");
        View view = bind(won);
        assertEquals("Fleet renewal", text(view, R.id.opp_name));
        assertEquals("Won - Signed", text(view, R.id.opp_status));
        assertEquals("5000", text(view, R.id.expected_deal_size));
        assertEquals(View.VISIBLE, view.findViewById(R.id.deal_size_layout).getVisibility());
        // A date field of the type is shown as a date, under the field's label.
        assertEquals("Closed on:", text(view, R.id.closure_text_name));
        assertEquals("02 Jan, 2020", text(view, R.id.expected_closure_date));

        HashMap<String, String> open = new HashMap<>();
        open.put("ActivityEvent", "12");
        open.put("FirstName", "Ann");
        open.put("LastName", "Lee");
        open.put("Status", "Open");
        open.put("mx_Custom_8", "next quarter");
        view = bind(open);
        assertEquals("Ann Lee", text(view, R.id.opp_name));
        // No deal size: its line is hidden; a field that is no date shows as it is.
        assertEquals(View.GONE, view.findViewById(R.id.deal_size_layout).getVisibility());
        assertEquals("next quarter", text(view, R.id.expected_closure_date));
    }

    @Test
    public void aRecycledRowWithoutStatusHidesThePreviousDealSize() {
        View view = LayoutInflater.from(context).inflate(R.layout.list_item_opportunity, new FrameLayout(context), false);
        OpportunityListItemViewHolder holder = new OpportunityListItemViewHolder(view, context, "Deal", null);
        HashMap<String, String> won = new HashMap<>();
        won.put("Status", "Won");
        won.put("mx_Custom_7", "5000");
        holder.bindData(won, false, false);
        assertEquals(View.VISIBLE, view.findViewById(R.id.deal_size_layout).getVisibility());

        HashMap<String, String> noStatus = new HashMap<>();
        noStatus.put("mx_Custom_1", "Fleet renewal");
        holder.bindData(noStatus, false, false);
        assertEquals(View.GONE, view.findViewById(R.id.deal_size_layout).getVisibility());
    }
}
