package com.brilerel.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.R;
import com.brilerel.app.activityDetails.viewHolders.FieldLargeLabelValueViewHolder;
import com.brilerel.app.models.notifications.NotificationPayload;
import com.brilerel.app.views.ClickableTextView;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import o.ActivityBroker;
import o.NotificationActionReceiver;
import o.ParcelUtils;

/**
 * A notification tapped to view an activity opens the activity details screen for its id, which
 * shows the fields of the activity kept on the device (its notes in the large row, a long
 * note cut with a link to the whole); an id the device doesn't keep shows none.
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

    private void keep(String activityId, String notes) {
        ActivityBroker broker = ActivityBroker.getInstance(app);
        broker.open();
        broker.close();
        SQLiteDatabase db = app.openOrCreateDatabase("database_name", Context.MODE_PRIVATE, null);
        ContentValues activity = new ContentValues();
        activity.put("Id", activityId);
        activity.put("EventName", "Site visit");
        activity.put("Notes", notes);
        db.insert("Activities", null, activity);
        db.close();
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
        keep("act-3", "Met the buyer");

        Intent opened = tapViewActivity("act-3");
        assertEquals(ActivityDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("act-3", opened.getStringExtra("activity_id_notification"));

        RecyclerView list = showDetails(opened);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Activity", row(list, 0, R.id.field_label_tv));
        assertEquals("Site visit", row(list, 0, R.id.field_value_tv));
        assertTrue(list.findViewHolderForAdapterPosition(1) instanceof FieldLargeLabelValueViewHolder);
        assertEquals("Met the buyer", row(list, 1, R.id.field_value_tv));
    }

    @Test
    public void anActivityTheDeviceDoesntKeepShowsNoField() {
        assertEquals(0, showDetails(tapViewActivity("act-missing")).getAdapter().getItemCount());
    }

    @Test
    public void aLongNoteIsCutAndItsLinkShowsTheWholeNoteUnderItsLabel() {
        String note = "First visit\nSecond visit\nThird visit\nFourth visit";
        keep("act-4", note);
        ClickableTextView value = showDetails(tapViewActivity("act-4")).findViewHolderForAdapterPosition(1)
                .itemView.findViewById(R.id.field_value_tv);
        value.getViewTreeObserver().dispatchOnPreDraw();

        Spanned shown = (Spanned) value.getText();
        assertEquals("First visit\nSecond visit\nThird visit...Read more", shown.toString());
        shown.getSpans(0, shown.length(), ClickableSpan.class)[0].onClick(value);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Details", ((TextView) dialog.findViewById(R.id.full_text_title)).getText().toString());
        assertEquals(note, ((TextView) dialog.findViewById(R.id.full_text_value)).getText().toString());
    }
}
