package com.brilerel.app.activityDetails.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.R;
import com.brilerel.app.activityDetails.factories.DetailGeneratorFactory;
import com.brilerel.app.models.Prospect;
import com.brilerel.app.models.activityDetails.ActivityDetailData;
import com.brilerel.app.models.activityHistory.ActivityHistoryData;
import com.brilerel.app.models.location.MxAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import o.ActivityType;

/**
 * The detail screen of a logged activity: its name in the title, and the fields the generator of
 * its type gives (a phone call: the call's own fields, then the lead and the address; empty ones
 * left out). Without a name the title is the plain one; back closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityDetailSystemActivityTest {

    private static ActivityDetailSystemActivity start(String name) {
        ActivityDetailData detail = new ActivityDetailData();
        detail.setActivityId("a1");
        detail.setActivityName(name);
        ActivityHistoryData history = new ActivityHistoryData();
        history.setActivityName("Outbound call");
        history.setActivityDateTime("2024-03-15 09:30");
        Prospect prospect = new Prospect();
        prospect.setFirstName("Ann");
        prospect.setLastName("Lee");
        MxAddress address = new MxAddress();
        address.setAddress("1 Main Street");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityDetailSystemActivity.class)
                .putExtra("activityDetail", detail)
                .putExtra("activityDetailGenerator",
                        new DetailGeneratorFactory(ActivityType.PHONE_CALL_ACTIVITY, history, address, prospect));
        return Robolectric.buildActivity(ActivityDetailSystemActivity.class, intent).setup().get();
    }

    private static String row(RecyclerView list, int position, int viewId) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId)).getText().toString();
    }

    @Test
    public void showsTheFieldsOfTheActivity() {
        ActivityDetailSystemActivity activity = start("Phone Call");
        assertEquals("Phone Call Details", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());

        RecyclerView list = activity.findViewById(R.id.activity_details_list);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("Activity", row(list, 0, R.id.field_label_tv));
        assertEquals("Outbound call", row(list, 0, R.id.field_value_tv));
        assertEquals("2024-03-15 09:30", row(list, 1, R.id.field_value_tv));
        assertEquals("Lead", row(list, 2, R.id.field_label_tv));
        assertEquals("Ann Lee", row(list, 2, R.id.field_value_tv));
        assertEquals("1 Main Street", row(list, 3, R.id.field_value_tv));
    }

    @Test
    public void aRecreatedScreenShowsTheDetailsOnce() {
        ActivityDetailSystemActivity activity = Robolectric.buildActivity(ActivityDetailSystemActivity.class,
                start("Phone Call").getIntent()).setup().recreate().get();
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void noNameGivesThePlainTitleAndBackCloses() {
        ActivityDetailSystemActivity activity = start("");
        assertEquals("Activity Details", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        activity.findViewById(R.id.back_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
