package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.brilerel.app.globals.FromToDate;
import com.brilerel.app.models.MyTask;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import common.AppUtils;

/**
 * Offline, the overdue reminder counts this month's tasks past due on the device (the signed-in
 * user's open ones, as its overdue list shows them) and sums them up in one notification.
 */
@RunWith(RobolectricTestRunner.class)
public class OverdueTaskServiceTest {
    private final Application context = RuntimeEnvironment.getApplication();

    private static String serverTime(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }

    @Before
    public void storeTasksOffline() {
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        TaskListActivityTest.signIn("u1");
        FromToDate month = AppUtils.getDateRange("This Month");
        TaskListActivityTest.store(TaskListActivityTest.task("Late", "u1", serverTime(month.getFrom() + 1000)), null);
        TaskListActivityTest.store(TaskListActivityTest.task("Later", "u1", serverTime(month.getTo())), null);
        TaskListActivityTest.store(TaskListActivityTest.task("Last month", "u1", serverTime(month.getFrom() - 86400000L)), null);
        MyTask done = TaskListActivityTest.task("Done", "u1", serverTime(month.getFrom() + 2000));
        done.setCompletedOn(serverTime(month.getFrom() + 3000));
        TaskListActivityTest.store(done, null);
        TaskListActivityTest.store(TaskListActivityTest.task("Not mine", "u2", serverTime(month.getFrom() + 1000)), null);
    }

    private Notification run(boolean remindLater) {
        Intent intent = new Intent(context, OverdueTaskService.class).putExtra("isRemindLater", remindLater);
        Robolectric.buildIntentService(OverdueTaskService.class, intent).create().get().onHandleIntent(intent);
        return shadowOf(context.getSystemService(NotificationManager.class)).getNotification(1000);
    }

    @Test
    public void summarisesTheTasksPastDueThisMonth() {
        Notification notification = run(false);
        assertEquals("You have 1 overdue tasks", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(2, notification.actions.length);
        assertEquals("View", notification.actions[1].title.toString());
    }

    @Test
    public void remindLaterOffersNoSecondSnoozeAndSignedOutShowsNothing() {
        assertEquals(1, run(true).actions.length);
        context.getSystemService(NotificationManager.class).cancelAll();
        TaskListActivityTest.signIn("");
        assertNull(run(false));
    }
}
