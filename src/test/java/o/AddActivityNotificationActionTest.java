package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.brilerel.app.R;
import com.brilerel.app.activityForm.AddEditActivityActivity;
import com.brilerel.app.activityRecording.ActivityAudioRecordingActivity;
import com.brilerel.app.models.activityRecording.RecordingActivityMetaData;
import com.brilerel.app.models.notifications.Action;
import com.brilerel.app.models.notifications.NotificationPayload;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import core.LoginDetailsStore;

/**
 * A notification's add-activity action, for a signed-in user, opens the activity form for the
 * action's lead and activity type when the type is one of the user's, or the recording screen
 * when the audio-recording setting covers that type.
 */
@RunWith(RobolectricTestRunner.class)
public class AddActivityNotificationActionTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void signInWithOneActivityType() {
        PreferenceStore store = new PreferenceStore(app, "LOGIN_DETAILS");
        store.putString("user-details", "{\"UserId\":\"u-1\"}");
        store.putString("key_activity_event_types_View", "[{\"Code\":12,\"Name\":\"Phone Call\",\"IsEnabled\":true}]");
    }

    @After
    public void signOut() {
        LoginDetailsStore.getInstance().reset();
    }

    @Test
    public void addActivityOpensTheActivityFormForTheLead() {
        tap("{\"LeadId\":\"lead-3\",\"ActivityEventCode\":\"12\"}");

        Intent form = shadowOf(app).getNextStartedActivity();
        assertEquals(AddEditActivityActivity.class.getName(), form.getComponent().getClassName());
        assertEquals(12, form.getIntExtra("intent_activity_event_code", 0));
        assertEquals("lead-3", form.getStringExtra("intent_prospect_id"));
        Robolectric.buildActivity(AddEditActivityActivity.class, form).setup();
    }

    @Test
    public void anActivityTypeThatIsNotTheUsersOpensNothing() {
        tap("{\"LeadId\":\"lead-3\",\"ActivityEventCode\":\"99\"}");

        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(app.getString(R.string.activity_form_error_invalid_activity_data), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anActivityTypeSetForAudioRecordingOpensTheRecordingScreen() {
        String recording = "{\\\"valid\\\":true,\\\"status\\\":\\\"SingleActivity\\\",\\\"items\\\":[{\\\"id\\\":12}]}";
        new PreferenceStore(app, "LOGIN_DETAILS").putString("additional_setting",
                "[{\"Key\":\"mobile_custom_setting_activity_audio_recording\",\"Value\":\"" + recording + "\"}]");

        tap("{\"LeadId\":\"lead-3\",\"ActivityEventCode\":\"12\"}");

        Intent screen = shadowOf(app).getNextStartedActivity();
        assertEquals(ActivityAudioRecordingActivity.class.getName(), screen.getComponent().getClassName());
        RecordingActivityMetaData metaData = screen.getParcelableExtra("activityMetaData");
        assertEquals("lead-3", metaData.getProspectId());
        assertEquals("12", metaData.getEventCode());
        assertEquals("Phone Call", metaData.getActivityName());
        Robolectric.buildActivity(ActivityAudioRecordingActivity.class, screen).setup();
    }

    private void tap(String data) {
        Gson gson = new Gson();
        NotificationPayload payload = gson.fromJson("{\"Id\":\"n5\",\"Title\":\"Lead\",\"Body\":\"Log the call\"}", NotificationPayload.class);
        Action action = gson.fromJson("{\"ActionTypeId\":\"Add_Activity\",\"DisplayName\":\"Add activity\",\"Data\":" + data + "}", Action.class);
        app.sendBroadcast(new Intent("ADD_ACTIVITY").setComponent(new ComponentName(app, NotificationActionReceiver.class))
                .putExtra("notification_payload", ParcelUtils.wrap(payload))
                .putExtra("notification_action", ParcelUtils.wrap(action)));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
