package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.core.app.NotificationCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

/**
 * The overdue-task summary's buttons reach NotificationIntentService through PendingIntentActivity:
 * "View" opens the overdue tasks (offline it only says so), "Remind later" wakes the reminder
 * again in 15 minutes; each clears the summary and the kept push messages.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationIntentServiceTest {
    private final Application context = RuntimeEnvironment.getApplication();

    private NotificationManager summaryShown() {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        Notification summary = new NotificationCompat.Builder(context, "c").setSmallIcon(android.R.drawable.ic_dialog_info).build();
        manager.notify(1000, summary);
        new PreferenceStore(context, "NotificationMessages").put("Messages", "[\"Call back\"]");
        return manager;
    }

    private void tap(String extra) {
        Robolectric.buildActivity(PendingIntentActivity.class, new Intent(context, PendingIntentActivity.class)
                .putExtra(extra, true).putExtra("service_or_receiver_to_start", "PendingIntentService")).create();
        Intent started = shadowOf(context).getNextStartedService();
        assertEquals(NotificationIntentService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildIntentService(NotificationIntentService.class, started).create().get().onHandleIntent(started);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void viewOpensTheOverdueTasksAndClearsTheSummary() {
        NotificationManager manager = summaryShown();

        tap("isOverdueTaskSummary");

        Intent list = shadowOf(context).getNextStartedActivity();
        assertEquals(TaskListActivity.class.getName(), list.getComponent().getClassName());
        assertTrue(list.getBooleanExtra("only_overdue", false));
        assertEquals("Overdue Tasks", list.getStringExtra("title"));
        assertEquals(0, shadowOf(manager).size());
        assertFalse(new PreferenceStore(context, "NotificationMessages").contains("Messages"));
    }

    @Test
    public void viewOfflineOnlySaysSo() {
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);

        tap("isOverdueTaskSummary");

        assertEquals(null, shadowOf(context).getNextStartedActivity());
        assertEquals("No network. Please try again when you are online.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void remindLaterWakesTheReminderAgainIn15Minutes() {
        NotificationManager manager = summaryShown();
        long before = System.currentTimeMillis();

        tap("isRemindLater");

        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(context.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        assertTrue(alarm.getTriggerAtMs() >= before + 15 * 60 * 1000L);
        Intent wake = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(OverdueTaskService.class.getName(), wake.getComponent().getClassName());
        assertTrue(wake.getBooleanExtra("isRemindLater", false));
        assertEquals(0, shadowOf(manager).size());
    }

    @Test
    public void aCallWhoseLeadCantBeLookedUpSaysSo() {
        Intent call = new Intent(context, NotificationIntentService.class).putExtra("leadId", "l1");
        Robolectric.buildIntentService(NotificationIntentService.class, call).create().get().onHandleIntent(call);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Could not get the lead's phone number", ShadowToast.getTextOfLatestToast());
    }
}
