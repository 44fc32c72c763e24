package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.R;
import com.brilerel.app.collapsiblecalendar.widget.CalendarCollapsible;
import com.brilerel.app.globals.FromToDate;
import com.brilerel.app.models.MyTask;
import com.brilerel.app.models.TaskType;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import core.LoginDetailsStore;

@RunWith(RobolectricTestRunner.class)
public class TaskListActivityTest {
    public static MyTask task(String name, String owner, String due) {
        TaskType type = new TaskType();
        type.setCategory(1);
        MyTask task = new MyTask(name, null, name, null, due, type);
        task.setOwnerId(owner);
        task.setEndDate(due);
        return task;
    }

    /** Stores tasks as the sync stores them: the server's copy, or a copy changed on the device. */
    public static void store(MyTask original, MyTask modified) {
        SQLiteDatabase db = RuntimeEnvironment.getApplication().openOrCreateDatabase("database_name", Context.MODE_PRIVATE, null);
        db.execSQL("CREATE TABLE IF NOT EXISTS TasksNew (Id TEXT PRIMARY KEY, OriginalCopy TEXT,ModifiedCopy TEXT,IsModified INTEGER DEFAULT 0,IsPresentOnServer INTEGER DEFAULT 0,CreatedOn INTEGER,ModifiedOn INTEGER)");
        ContentValues values = new ContentValues();
        values.put("Id", original.getUserTaskId());
        values.put("OriginalCopy", new Gson().toJson(original));
        values.put("ModifiedCopy", modified == null ? null : new Gson().toJson(modified));
        values.put("IsModified", modified == null ? 0 : 1);
        values.put("CreatedOn", System.nanoTime());
        db.insert("TasksNew", null, values);
        db.close();
    }

    public static void signIn(String userId) {
        new PreferenceStore(RuntimeEnvironment.getApplication(), "LOGIN_DETAILS").put("user-details", "{\"UserId\":\"" + userId + "\"}");
        LoginDetailsStore.getInstance().loadFromPreferences(RuntimeEnvironment.getApplication());
    }

    private static TaskListActivity open(Intent intent) {
        return Robolectric.buildActivity(TaskListActivity.class, intent.setClass(RuntimeEnvironment.getApplication(), TaskListActivity.class)).setup().get();
    }

    @Test
    public void showsTheSignedInUsersTasksEarliestFirst() {
        signIn("u1");
        store(task("Call back", "u1", "2099-01-02 10:00:00"), null);
        store(task("Visit", "u2", "2099-01-02 10:00:00"), null);
        MyTask demo = task("Demo", "u1", "2099-01-03 09:00:00");
        store(demo, task("Demo moved", "u1", "2099-01-01 09:00:00"));
        TaskListActivity activity = open(new Intent().putExtra("title", "My tasks"));
        ListView list = activity.findViewById(R.id.task_list_view);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("2 tasks", ((TextView) activity.findViewById(R.id.task_count_text)).getText().toString());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Demo moved", ((TextView) row.findViewById(R.id.mTaskTypeText)).getText().toString());
        assertEquals("My tasks", activity.getTitle().toString());
    }

    @Test
    public void manyTasksSharingDueTimesAllShowEarliestFirstInTheOrderStored() {
        signIn("u1");
        for (int i = 0; i < 32; i++) {
            store(task("Task " + i, "u1", "2099-01-0" + (1 + i % 3) + " 10:00:00"), null);
        }
        ListView list = open(new Intent()).findViewById(R.id.task_list_view);
        assertEquals(32, list.getAdapter().getCount());
        assertEquals("Task 0", ((MyTask) list.getAdapter().getItem(0)).getName());
        assertEquals("Task 3", ((MyTask) list.getAdapter().getItem(1)).getName());
        assertEquals("Task 29", ((MyTask) list.getAdapter().getItem(31)).getName());
    }

    @Test
    public void overdueListLeavesPendingTasksOutAndShowsTheTasksPastDueMarkedOverdue() {
        signIn("u1");
        store(task("Visit", "u1", "2099-01-02 10:00:00"), null);
        TaskListActivity activity = open(new Intent().putExtra("only_overdue", true));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.task_no_task_layout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.task_layout_main).getVisibility());
        store(task("Late", "u1", "2020-01-02 10:00:00"), null);
        activity = open(new Intent().putExtra("only_overdue", true));
        ListView list = activity.findViewById(R.id.task_list_view);
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Late", ((TextView) row.findViewById(R.id.mTaskTypeText)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.tvOverdue).getVisibility());
    }

    @Test
    public void rowsShowWhetherATaskIsDoneCancelledOrStillToDo() {
        signIn("u1");
        MyTask done = task("Done", "u1", "2099-01-01 10:00:00");
        done.setCompletedOn("2029-12-31 10:00:00");
        MyTask cancelled = task("Cancelled", "u1", "2099-01-02 10:00:00");
        cancelled.setStatusCode("Cancelled");
        store(done, null);
        store(cancelled, null);
        store(task("To do", "u1", "2099-01-03 10:00:00"), null);
        ListView list = open(new Intent()).findViewById(R.id.task_list_view);
        View doneRow = list.getAdapter().getView(0, null, list);
        assertEquals(View.VISIBLE, doneRow.findViewById(R.id.rlCompletedLayout).getVisibility());
        assertEquals(View.GONE, doneRow.findViewById(R.id.rlMarkCompleteLayout).getVisibility());
        View cancelledRow = list.getAdapter().getView(1, null, list);
        assertEquals(View.VISIBLE, cancelledRow.findViewById(R.id.rlCancelledLayout).getVisibility());
        View toDoRow = list.getAdapter().getView(2, null, list);
        assertEquals(View.VISIBLE, toDoRow.findViewById(R.id.rlMarkCompleteLayout).getVisibility());
        assertEquals(View.GONE, toDoRow.findViewById(R.id.tvOverdue).getVisibility());
    }

    @Test
    public void typedListKeepsTheTasksOfItsTypesInItsDateRange() {
        MyTask inRange = task("In range", "u1", "2099-01-10 10:00:00");
        inRange.setTaskTypeId("meeting");
        MyTask later = task("Later", "u1", "2099-03-10 10:00:00");
        later.setTaskTypeId("meeting");
        MyTask otherType = task("Other type", "u1", "2099-01-10 10:00:00");
        otherType.setTaskTypeId("call");
        store(inRange, null);
        store(later, null);
        store(otherType, null);
        FromToDate january = new FromToDate(4070908800000L, 4073587200000L);
        TaskListActivity activity = open(new Intent().putExtra("intent_extra_task_types", "meeting").putExtra("date_range", january));
        ListView list = activity.findViewById(R.id.task_list_view);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("In range", ((MyTask) list.getAdapter().getItem(0)).getName());
    }

    @Test
    public void aTaskWhoseEndTimeIsInAnotherFormatShowsNoDuration() {
        signIn("u1");
        MyTask visit = task("Visit", "u1", "2099-01-02 10:00:00");
        visit.getTaskType().setCategory(0);
        visit.setEndDate("2099-01-02T11:00:00");
        store(visit, null);
        ListView list = open(new Intent()).findViewById(R.id.task_list_view);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals(View.INVISIBLE, row.findViewById(R.id.mTaskDurationText).getVisibility());
    }

    @Test
    public void aStoredTaskThatDoesNotReadShowsTheErrorPanel() {
        signIn("u1");
        SQLiteDatabase db = RuntimeEnvironment.getApplication().openOrCreateDatabase("database_name", Context.MODE_PRIVATE, null);
        store(task("Visit", "u1", "2099-01-02 10:00:00"), null);
        db.execSQL("UPDATE TasksNew SET OriginalCopy = ?", new Object[]{"{not json"});
        db.close();
        TaskListActivity activity = open(new Intent());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.task_no_data_layout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.task_layout_main).getVisibility());
    }

    /** A server due time (stored unshifted by the device zone) that falls at noon, days from today. */
    private static String noonIn(int days) {
        Calendar noon = Calendar.getInstance();
        noon.add(Calendar.DATE, days);
        noon.set(Calendar.HOUR_OF_DAY, 12);
        long millis = noon.getTimeInMillis();
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(millis - TimeZone.getDefault().getOffset(millis)));
    }

    private static void tap(RecyclerView days, View cell) {
        float x = cell.getLeft() + cell.getWidth() / 2f;
        float y = cell.getTop() + cell.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        days.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        days.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void pickingADayOnTheCalendarShowsTheTasksDueThatDay() {
        signIn("u1");
        store(task("Today", "u1", noonIn(0)), null);
        store(task("Next month", "u1", noonIn(40)), null);
        TaskListActivity activity = open(new Intent());
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = activity.findViewById(R.id.task_list_view);
        assertEquals(2, list.getAdapter().getCount());
        RecyclerView week = activity.findViewById(R.id.calendar_week_recycler);
        View todayCell = null;
        for (int i = 0; i < week.getChildCount(); i++) {
            if (((TextView) week.getChildAt(i)).getText().toString().equals(String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH)))) {
                todayCell = week.getChildAt(i);
            }
        }
        tap(week, todayCell);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Today", ((MyTask) list.getAdapter().getItem(0)).getName());
        assertEquals("1 task", ((TextView) activity.findViewById(R.id.task_count_text)).getText().toString());
    }

    @Test
    public void theCalendarOpensFromItsWeekRowToTheMonthGridWhereAPickedMonthAndYearOpen() {
        signIn("u1");
        TaskListActivity activity = open(new Intent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.calendar_collapsed_row).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.calendar_expanded_header).getVisibility());
        CalendarCollapsible calendar = activity.findViewById(R.id.task_calendar);
        int year = Calendar.getInstance().get(Calendar.YEAR);
        calendar.setMinDay(1, Calendar.JANUARY, year - 1);
        calendar.setMaxDay(1, Calendar.DECEMBER, year + 1);
        activity.findViewById(R.id.calendar_expand_toggle).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.calendar_expanded_header).getVisibility());
        Calendar now = Calendar.getInstance();
        String month = activity.getResources().getStringArray(R.array.calendar_month)[now.get(Calendar.MONTH)].substring(0, 3);
        assertEquals(month + " " + now.get(Calendar.YEAR), ((TextView) activity.findViewById(R.id.calendar_title)).getText().toString());
        RecyclerView grid = activity.findViewById(R.id.calendar_month_recycler);
        assertEquals(0, grid.getAdapter().getItemCount() % 7);
        activity.findViewById(R.id.calendar_picker_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("MonthYearPicker")).getDialog();
        turn(dialog.findViewById(R.id.year_picker), year + 1);
        turn(dialog.findViewById(R.id.month_picker), Calendar.MARCH);
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String march = activity.getResources().getStringArray(R.array.calendar_month)[Calendar.MARCH].substring(0, 3);
        assertEquals(march + " " + (year + 1), ((TextView) activity.findViewById(R.id.calendar_title)).getText().toString());
    }

    /** Turns a picker wheel to the value, as a swipe does. */
    static void turn(NumberPicker wheel, int value) {
        int old = wheel.getValue();
        wheel.setValue(value);
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, value);
    }

    @Test
    public void aDayMoreThanAWeekAwayIsNotPicked() {
        signIn("u1");
        store(task("Today", "u1", noonIn(0)), null);
        store(task("Next month", "u1", noonIn(40)), null);
        TaskListActivity activity = open(new Intent());
        activity.findViewById(R.id.calendar_expand_toggle).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = activity.findViewById(R.id.calendar_month_recycler);
        Calendar firstCell = Calendar.getInstance();
        firstCell.set(Calendar.DAY_OF_MONTH, 1);
        firstCell.add(Calendar.DATE, 1 - firstCell.get(Calendar.DAY_OF_WEEK));
        int today = (int) Math.round((Calendar.getInstance().getTimeInMillis() - firstCell.getTimeInMillis()) / 86400000.0);
        int farDay = today >= 8 ? 0 : grid.getAdapter().getItemCount() - 1;
        tap(grid, grid.findViewHolderForAdapterPosition(farDay).itemView);
        assertEquals(2, ((ListView) activity.findViewById(R.id.task_list_view)).getAdapter().getCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.calendar_expanded_header).getVisibility());
    }

    @Test
    public void theTasksMenuLinkOpensTheTaskListOnlyWhereTasksMayBeViewedOffline() {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertNull(new OpportunityDetailsActivity_ViewBinding().createIntent(context));
        assertEquals(context.getString(R.string.msg_tasks_not_available), ShadowToast.getTextOfLatestToast());
        new PreferenceStore(context, "OfflineSettings").put("enableViewTasksOffline", "true");
        Intent intent = new OpportunityDetailsActivity_ViewBinding().createIntent(context);
        assertEquals(TaskListActivity.class.getName(), intent.getComponent().getClassName());
        assertNotNull(open(intent).findViewById(R.id.task_list_view));
    }

    @Test
    public void tasksDueTheSameDayShareOneDayHeader() {
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            signIn("u1");
            store(task("Morning", "u1", "2099-01-02 09:00:00"), null);
            store(task("Evening", "u1", "2099-01-02 17:00:00"), null);
            store(task("Next day", "u1", "2099-01-03 09:00:00"), null);
            ListView list = open(new Intent()).findViewById(R.id.task_list_view);
            TextView first = list.getAdapter().getView(0, null, list).findViewById(R.id.mHeaderText);
            assertEquals(View.VISIBLE, first.getVisibility());
            assertEquals("2 Jan 2099", first.getText().toString());
            assertEquals(View.GONE, list.getAdapter().getView(1, null, list).findViewById(R.id.mHeaderText).getVisibility());
            TextView third = list.getAdapter().getView(2, null, list).findViewById(R.id.mHeaderText);
            assertEquals(View.VISIBLE, third.getVisibility());
            assertEquals("3 Jan 2099", third.getText().toString());
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
