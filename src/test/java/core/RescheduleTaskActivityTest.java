package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.brilerel.app.R;
import com.brilerel.app.models.MyTask;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.TimeZone;

import o.TaskListActivityTest;

@RunWith(RobolectricTestRunner.class)
public class RescheduleTaskActivityTest {
    private TimeZone zone;

    @Before
    public void offlineInUtc() {
        zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    private static RescheduleTaskActivity rescheduleTo(String taskId, int year, int month, int day, int hour, int minute) {
        RescheduleTaskActivity activity = Robolectric.buildActivity(RescheduleTaskActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RescheduleTaskActivity.class).putExtra("taskId", taskId)).setup().get();
        activity.datePickerDialog.updateDate(year, month, day);
        activity.datePickerDialog.onClick(activity.datePickerDialog, DialogInterface.BUTTON_POSITIVE);
        activity.timePickerDialog.updateTime(hour, minute);
        activity.timePickerDialog.onClick(activity.timePickerDialog, DialogInterface.BUTTON_POSITIVE);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.findViewById(R.id.reschedule_post).performClick();
        return activity;
    }

    @Test
    public void offlineRescheduleMovesTheStoredTaskToBeSynced() {
        TaskListActivityTest.store(TaskListActivityTest.task("Call back", "u1", "2099-01-02 10:00:00"), null);
        RescheduleTaskActivity activity = rescheduleTo("Call back", 2100, 0, 5, 14, 30);
        assertEquals("14:30", activity.timeField.getText().toString());
        assertEquals("Task rescheduled.", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        List<CachedItem<MyTask>> stored = new CacheRepository<>(activity, "TasksNew", MyTask.class, new com.google.gson.Gson()).getAll();
        assertTrue(stored.get(0).getModified().getDueDate().startsWith("2100-01-05 14:30:"));
        assertEquals("2099-01-02 10:00:00", stored.get(0).getOriginal().getDueDate());
        assertFalse(stored.get(0).isSynced());
    }

    @Test
    public void rejectsATimeGoneByAndATaskNotStored() {
        RescheduleTaskActivity activity = rescheduleTo("Call back", 2020, 0, 5, 14, 30);
        assertEquals("Pick a time that is still to come.", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        rescheduleTo("Unknown", 2100, 0, 5, 14, 30);
        assertEquals("This task is not stored on the device, so it can't be rescheduled offline.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theServersAnswerIsShownAndASuccessReachesTheStoredTask() {
        TaskListActivityTest.store(TaskListActivityTest.task("Call back", "u1", "2099-01-02 10:00:00"), null);
        RescheduleTaskActivity activity = Robolectric.buildActivity(RescheduleTaskActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RescheduleTaskActivity.class).putExtra("taskId", "Call back")).setup().get();
        activity.onResponse("{\"Status\":\"Failed\"}", 0);
        assertEquals("The task could not be rescheduled.", ShadowToast.getTextOfLatestToast());

        activity.onResponse("{\"Status\":\"Success\"}", 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Task rescheduled.", ShadowToast.getTextOfLatestToast());
        List<CachedItem<MyTask>> stored = new CacheRepository<>(activity, "TasksNew", MyTask.class, new com.google.gson.Gson()).getAll();
        assertEquals("1", stored.get(0).getOriginal().getStatus());
    }
}
