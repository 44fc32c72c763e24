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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

/**
 * The buttons of the overdue-task summary, as NotificationHelper posts it, reach
 * NotificationIntentService through PendingIntentActivity: "View" opens the overdue tasks (offline
 * it only says so), "Snooze" (remind later) wakes the reminder again in 15 minutes; each clears
 * the summary and the kept push messages.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationIntentServiceTest {
    private final Application context = RuntimeEnvironment.getApplication();

    private NotificationManager summaryShown() {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        NotificationHelper.showOverdueSummary(context, new Intent().putExtra("overdueTaskCount", 1), false);
        new PreferenceStore(context, "NotificationMessages").put("Messages", "[\"Call back\"]");
        return manager;
    }

    /** Taps the summary's button of this title: its intent opens PendingIntentActivity. */
    private void tap(String button) {
        Notification summary = shadowOf(context.getSystemService(NotificationManager.class)).getNotification(1000);
        Intent opened = null;
        for (Notification.Action action : summary.actions) {
            if (action.title.toString().equals(button)) {
                opened = shadowOf(action.actionIntent).getSavedIntent();
            }
        }
        assertEquals(PendingIntentActivity.class.getName(), opened.getComponent().getClassName());
        Robolectric.buildActivity(PendingIntentActivity.class, opened).create();
        Intent started = shadowOf(context).getNextStartedService();
        assertEquals(NotificationIntentService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildIntentService(NotificationIntentService.class, started).create().get().onHandleIntent(started);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void viewOpensTheOverdueTasksAndClearsTheSummary() {
        NotificationManager manager = summaryShown();

        tap("View");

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
        summaryShown();

        tap("View");

        assertEquals(null, shadowOf(context).getNextStartedActivity());
        assertEquals("No network. Please try again when you are online.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void remindLaterWakesTheReminderAgainIn15Minutes() {
        NotificationManager manager = summaryShown();
        long before = System.currentTimeMillis();

        tap("Snooze");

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
