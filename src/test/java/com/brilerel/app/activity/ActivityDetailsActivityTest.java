package com.brilerel.app.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.R;
import com.brilerel.app.models.notifications.NotificationPayload;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import o.ActivityBroker;
import o.NotificationActionReceiver;
import o.ParcelUtils;

/**
 * A notification tapped to view an activity opens the activity details screen for its id, which
 * shows the fields of the activity kept on the device; an id the device doesn't keep shows none.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityDetailsActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private Intent tapViewActivity(String activityId) {
        NotificationPayload payload = new Gson().fromJson("{\"Id\":\"n5\",\"Title\":\"Activity\",\"OnClickAction\":"
                + "{\"ActionTypeId\":\"View_Activity\",\"Data\":{\"ActivityId\":\"" + activityId + "\"}}}", NotificationPayload.class);
        app.sendBroadcast(new Intent("VIEW_ACTIVITY").setComponent(new ComponentName(app, NotificationActionReceiver.class))
                .putExtra("notification_payload", ParcelUtils.wrap(payload))
                .putExtra("notification_click_action", ParcelUtils.wrap(payload.getOnClickAction())));
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    private RecyclerView showDetails(Intent opened) {
        ActivityDetailsActivity screen = Robolectric.buildActivity(ActivityDetailsActivity.class, opened).setup().get();
        RecyclerView list = screen.findViewById(R.id.activity_details_list);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    private static String row(RecyclerView list, int position, int viewId) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId)).getText().toString();
    }

    @Test
    public void viewActivityOpensTheStoredActivitysDetails() {
        ActivityBroker broker = ActivityBroker.getInstance(app);
        broker.open();
        broker.close();
        SQLiteDatabase db = app.openOrCreateDatabase("database_name", 0, null);
        ContentValues activity = new ContentValues();
        activity.put("Id", "act-3");
        activity.put("EventName", "Site visit");
        activity.put("Notes", "Met the buyer");
        db.insert("Activities", null, activity);
        db.close();

        Intent opened = tapViewActivity("act-3");
        assertEquals(ActivityDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("act-3", opened.getStringExtra("activity_id_notification"));

        RecyclerView list = showDetails(opened);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Activity", row(list, 0, R.id.field_label_tv));
        assertEquals("Site visit", row(list, 0, R.id.field_value_tv));
        assertEquals("Met the buyer", row(list, 1, R.id.field_value_tv));
    }

    @Test
    public void anActivityTheDeviceDoesntKeepShowsNoField() {
        assertEquals(0, showDetails(tapViewActivity("act-missing")).getAdapter().getItemCount());
    }
}
