package com.brilerel.app.notification.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import core.LoginDetailsStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import o.NotificationHelper;
import o.PreferenceStore;

/**
 * A push message reaches LSQFirebaseMessagingService (declared for MESSAGING_EVENT): while signed
 * in, each data value that parses as a payload with a body is shown, kept and announced, and a
 * silent call-routing message dials at once; signed out, nothing is shown.
 */
@RunWith(RobolectricTestRunner.class)
public class LSQFirebaseMessagingServiceTest {
    private final Application context = RuntimeEnvironment.getApplication();

    @After
    public void signOut() {
        LoginDetailsStore.getInstance().reset();
    }

    private void signIn() {
        new PreferenceStore(context, "LOGIN_DETAILS").put("user-details", "{\"UserId\":\"u-1\"}");
        LoginDetailsStore.getInstance().loadFromPreferences(context);
    }

    private RemoteMessage message(String... data) {
        RemoteMessage.Builder builder = new RemoteMessage.Builder("sender@fcm.googleapis.com");
        for (int i = 0; i < data.length; i += 2) {
            builder.addData(data[i], data[i + 1]);
        }
        return builder.build();
    }

    @Test
    public void aMessageWhileSignedInIsShownKeptAndAnnounced() {
        signIn();
        LSQFirebaseMessagingService service = Robolectric.setupService(LSQFirebaseMessagingService.class);

        service.onMessageReceived(message("a", "{\"Id\":\"n1\",\"Title\":\"New lead\",\"Body\":\"Call back\",\"Actions\":[]}",
                "b", "not json", "c", "{\"Title\":\"No body\"}"));

        NotificationManager manager = context.getSystemService(NotificationManager.class);
        assertEquals(1, shadowOf(manager).size());
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Call back", shadowOf(shown).getContentText().toString());
        assertTrue(new PreferenceStore(context, "NotificationMessages").getString("Messages").contains("Call back"));
        boolean announced = false;
        for (Intent sent : shadowOf(context).getBroadcastIntents()) {
            announced |= "NotificationReceived".equals(sent.getAction());
        }
        assertTrue(announced);
    }

    @Test
    public void signedOutNothingIsShownButANewTokenIsKept() {
        LSQFirebaseMessagingService service = Robolectric.setupService(LSQFirebaseMessagingService.class);

        service.onMessageReceived(message("a", "{\"Id\":\"n1\",\"Title\":\"New lead\",\"Body\":\"Call back\"}"));
        service.onNewToken("token-1");

        assertEquals(0, shadowOf(context.getSystemService(NotificationManager.class)).size());
        assertFalse(new PreferenceStore(context, "NotificationMessages").contains("Messages"));
        assertEquals("token-1", NotificationHelper.getFirebaseToken());
    }

    @Test
    public void aFreshSilentCallRoutingMessageDialsTheMobileNumberAndShowsNothing() {
        signIn();
        LSQFirebaseMessagingService service = Robolectric.setupService(LSQFirebaseMessagingService.class);
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));

        service.onMessageReceived(message("a", "{\"Id\":\"n7\",\"Body\":\"Incoming\",\"Date\":\"" + utc.format(new Date())
                + "\",\"Actions\":[{\"ActionTypeId\":\"Call_Routing\",\"Data\":{\"PhoneNumber\":\"\",\"MobileNumber\":\"5550111\"}}]}"));

        assertEquals(0, shadowOf(context.getSystemService(NotificationManager.class)).size());
        Intent dial = shadowOf(context).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:5550111", dial.getDataString());
    }
}
