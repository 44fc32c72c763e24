package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;

import com.brilerel.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A lead's text message, opened from its notification: the screen shows it under the lead's name,
 * takes the notification and the kept push messages away, and hands a reply to the messaging app.
 */
@RunWith(RobolectricTestRunner.class)
public class SmsReplyScreenTest {
    private final Application context = RuntimeEnvironment.getApplication();

    @Test
    public void showsTheMessageAndHandsTheReplyToTheMessagingApp() {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        manager.notify(77, new NotificationCompat.Builder(context, "c").setSmallIcon(android.R.drawable.ic_dialog_info).build());
        new PreferenceStore(context, "NotificationMessages").put("Messages", "[\"Hi\"]");

        TaskRecyclerAdapter_ViewBinding screen = Robolectric.buildActivity(TaskRecyclerAdapter_ViewBinding.class,
                new Intent(context, TaskRecyclerAdapter_ViewBinding.class).putExtra("smsText", "Can we meet at 5?")
                        .putExtra("leadName", "Asha Rao").putExtra("phoneNumber", "+919800000001")
                        .putExtra("notificationIdForManager", 77)).setup().get();

        assertEquals("Asha Rao", ((TextView) screen.findViewById(R.id.sms_reply_title)).getText().toString());
        assertEquals("Can we meet at 5?", ((TextView) screen.findViewById(R.id.sms_reply_message)).getText().toString());
        assertEquals(0, shadowOf(manager).size());
        assertFalse(new PreferenceStore(context, "NotificationMessages").contains("Messages"));

        screen.findViewById(R.id.sms_reply_send).performClick();
        assertNull(shadowOf(context).getNextStartedActivity());
        assertFalse(screen.isFinishing());

        ((EditText) screen.findViewById(R.id.sms_reply_text)).setText("Yes, see you");
        screen.findViewById(R.id.sms_reply_send).performClick();
        Intent reply = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, reply.getAction());
        assertEquals("smsto:+919800000001", reply.getDataString());
        assertEquals("Yes, see you", reply.getStringExtra("sms_body"));
        assertTrue(screen.isFinishing());
    }
}
