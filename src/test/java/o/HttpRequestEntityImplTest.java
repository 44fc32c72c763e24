package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;

import com.brilerel.app.taskv2.details.TaskDetailsActivityV2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/**
 * The notification action service: a task notification's tap dismisses it and opens the task;
 * offline, a lead's star is kept on the device to be sent by the lead sync.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpRequestEntityImplTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private void run(Intent intent) {
        Robolectric.buildIntentService(HttpRequestEntityImpl.class, intent).create().get().onHandleIntent(intent);
    }

    @Test
    public void taskTapDismissesTheNotificationAndOpensTheTask() {
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        notifications.notify(7, new Notification());
        run(new Intent(app, HttpRequestEntityImpl.class).putExtra("notificationId", 7)
                .putExtra("action", HttpRequestEntityImpl.ACTION_TASK_CLICK)
                .putExtra("userTaskId", "T1").putExtra("taskNotificationClicked", true));

        assertNull(shadowOf(notifications).getNotification(7));
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(TaskDetailsActivityV2.class.getName(), opened.getComponent().getClassName());
        assertEquals("T1", opened.getStringExtra("intent_extra_task_ID"));
    }

    @Test
    public void offlineStarIsKeptOnTheDeviceToBeSent() {
        ProspectBroker broker = ProspectBroker.forContext(app);
        broker.open();
        SQLiteDatabase db = app.openOrCreateDatabase("database_name", Context.MODE_PRIVATE, null);
        db.execSQL("INSERT INTO Prospects (ProspectID, FirstName) VALUES (?, ?)", new Object[]{"L1", "Ann"});
        db.close();
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);

        run(new Intent(app, HttpRequestEntityImpl.class).putExtra("action", HttpRequestEntityImpl.ACTION_STAR_LEAD)
                .putExtra("leadId", "L1").putExtra("isStarred", true));

        assertEquals(Collections.singletonMap("L1", true), broker.getStarredLeads(app));
    }
}
