package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The snoozed alarm starts ReminderService, which shows the task's reminder again, under the app's
 * name and without a snooze button.
 */
@RunWith(RobolectricTestRunner.class)
public class ReminderServiceTest {
    @Test
    public void startShowsTheReminderAgain() {
        Application context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(context, ReminderService.class)
                .putExtra("name", "Call the buyer").putExtra("taskId", "t1").putExtra("alarmId", 9);

        Robolectric.buildService(ReminderService.class, intent).create().startCommand(0, 1);

        Notification notification = shadowOf(context.getSystemService(NotificationManager.class)).getNotification(9);
        assertNotNull(notification);
        assertEquals(context.getString(com.brilerel.app.R.string.app_name), notification.extras.getString(Notification.EXTRA_TITLE));
        assertNull(notification.actions);
    }
}
