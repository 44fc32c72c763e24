package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import androidx.core.app.NotificationCompat;
import app.WebViewActivity;
import com.brilerel.app.R;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.brilerel.app.models.notifications.Action;
import com.brilerel.app.models.notifications.NotificationPayload;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * A tapped notification action reaches NotificationActionReceiver as a broadcast: it announces the
 * action, clears the notification and hands the action to its handler (a call opens the dialer, a
 * routed call too while it is fresh, an open-url action the web screen).
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationActionReceiverTest {
    private final Application context = RuntimeEnvironment.getApplication();

    private Intent callAction(String data) {
        return action("CALL", "{\"Id\":\"n1\",\"Title\":\"Lead\",\"Body\":\"Call back\"}", data);
    }

    private Intent action(String type, String payloadJson, String data) {
        Gson gson = new Gson();
        NotificationPayload payload = gson.fromJson(payloadJson, NotificationPayload.class);
        Action action = gson.fromJson("{\"ActionTypeId\":\"" + type + "\",\"DisplayName\":\"Go\",\"Data\":" + data + "}", Action.class);
        return new Intent(NotificationIntentActions.forType(type)).setComponent(new ComponentName(context, NotificationActionReceiver.class))
                .putExtra("notification_payload", ParcelUtils.wrap(payload))
                .putExtra("notification_action", ParcelUtils.wrap(action))
                .putExtra("notificationId", 7);
    }

    private NotificationManager postNotification() {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        Notification notification = new NotificationCompat.Builder(context, "c").setSmallIcon(android.R.drawable.ic_dialog_info).build();
        manager.notify(7, notification);
        return manager;
    }

    @Test
    public void callActionClearsTheNotificationAndOpensTheDialer() {
        NotificationManager manager = postNotification();

        context.sendBroadcast(callAction("{\"PhoneNumber\":\"5550100\"}"));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, shadowOf(manager).size());
        Intent dial = shadowOf(context).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:5550100", dial.getDataString());
        boolean announced = false;
        for (Intent sent : shadowOf(context).getBroadcastIntents()) {
            announced |= "actionPerformedOnNotificationInTray".equals(sent.getAction()) && "n1".equals(sent.getStringExtra("notificationId"));
        }
        assertTrue(announced);
    }

    @Test
    public void callActionWithoutANumberOnlySaysSo() {
        context.sendBroadcast(callAction("{}"));
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(shadowOf(context).getNextStartedActivity());
        assertEquals("Phone number not available.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void actionWithoutPayloadIsDropped() {
        NotificationManager manager = postNotification();
        Intent intent = callAction("{\"PhoneNumber\":\"5550100\"}");
        intent.removeExtra("notification_payload");

        context.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, shadowOf(manager).size());
        assertNull(shadowOf(context).getNextStartedActivity());
    }

    @Test
    public void aPushNotificationsTapIsABroadcastToTheReceiver() {
        NotificationPayload payload = new Gson().fromJson("{\"Id\":\"n2\",\"Title\":\"Lead\",\"Body\":\"Call back\","
                + "\"OnClickAction\":{\"ActionTypeId\":\"Call\",\"Data\":{\"PhoneNumber\":\"5550100\"}},\"Actions\":[]}", NotificationPayload.class);

        Notification notification = NotificationHelper.buildNotification(context, payload, 3).build();

        assertTrue(shadowOf(notification.contentIntent).isBroadcast());
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(NotificationActionReceiver.class.getName(), tap.getComponent().getClassName());
        assertEquals("CALL", tap.getAction());
    }

    @Test
    public void eachNotificationsButtonKeepsItsOwnNotification() {
        String call = "{\"ActionTypeId\":\"Call\",\"DisplayName\":\"Call\",\"Data\":{\"PhoneNumber\":\"5550100\"}}";
        String payload = "{\"Id\":\"n%d\",\"Title\":\"Lead\",\"OnClickAction\":" + call + ",\"Actions\":[" + call + "]}";

        Notification first = NotificationHelper.buildNotification(context, new Gson().fromJson(String.format(payload, 3), NotificationPayload.class), 3).build();
        NotificationHelper.buildNotification(context, new Gson().fromJson(String.format(payload, 4), NotificationPayload.class), 4).build();

        // The older notification's button still carries its own id, and its tap still its click action.
        assertEquals(3, shadowOf(first.actions[0].actionIntent).getSavedIntent().getIntExtra("notificationId", -1));
        assertNull(shadowOf(first.contentIntent).getSavedIntent().getByteArrayExtra("notification_action"));
    }

    @Test
    public void openUrlOpensThePageInTheWebScreen() {
        context.sendBroadcast(action("Open_Url", "{\"Id\":\"n5\"}", "{\"Url\":\"https://example.test/offer\"}"));
        shadowOf(Looper.getMainLooper()).idle();

        Intent page = shadowOf(context).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        WebViewActivity screen = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        assertEquals("https://example.test/offer", shadowOf((WebView) screen.findViewById(R.id.lsWebView)).getLastLoadedUrl());
    }

    @Test
    public void aCallRoutingTapDialsOnlyWithinAMinuteOfTheMessage() {
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        String payload = "{\"Id\":\"n6\",\"Date\":\"%s\"}";

        context.sendBroadcast(action("Call_Routing", String.format(payload, "2020-01-01 10:00:00"), "{\"PhoneNumber\":\"5550100\"}"));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(context).getNextStartedActivity());
        context.sendBroadcast(action("Call_Routing", String.format(payload, utc.format(new Date())), "{\"PhoneNumber\":\"5550100\"}"));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("tel:5550100", shadowOf(context).getNextStartedActivity().getDataString());
    }
}
