package com.brilerel.app.taskv2.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.R;
import com.brilerel.app.models.MyTask;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import common.TaskCompletionActivity;
import o.TaskListActivity;
import o.TaskListActivityTest;

@RunWith(RobolectricTestRunner.class)
public class TaskDetailsActivityV2Test {

    /**
     * The default view model factory keeps the first Application it is given for the whole JVM;
     * each test has an Application (and data directory) of its own, so each starts and ends
     * without one.
     */
    @Before
    @After
    public void forgetTheFactoryOfAnotherTest() throws Exception {
        java.lang.reflect.Field instance = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void aTaskTappedInTheListShowsItsDetailsAndIsMarkedCompleteThere() {
        TaskListActivityTest.signIn("u1");
        MyTask stored = TaskListActivityTest.task("Visit", "u1", "2099-01-02 10:00:00");
        stored.setRelatedEntityId("lead-1");
        stored.setRelatedEntityIdName("Ann Lee");
        TaskListActivityTest.store(stored, null);
        TaskListActivity list = Robolectric.buildActivity(TaskListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TaskListActivity.class)).setup().get();
        ListView rows = list.findViewById(R.id.task_list_view);
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        Intent opened = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(TaskDetailsActivityV2.class.getName(), opened.getComponent().getClassName());

        TaskDetailsActivityV2 details = Robolectric.buildActivity(TaskDetailsActivityV2.class, opened).setup().get();
        assertEquals("Ann Lee", ((TextView) details.findViewById(R.id.task_details_lead_name)).getText().toString());
        RecyclerView detailRows = details.findViewById(R.id.task_details_list);
        detailRows.measure(0, 0);
        detailRows.layout(0, 0, 1000, 2000);
        assertEquals("Visit", ((TextView) detailRows.getChildAt(0).findViewById(R.id.task_detail_value)).getText().toString());
        assertEquals(View.GONE, details.findViewById(R.id.task_details_overdue).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.task_details_completed).getVisibility());

        details.findViewById(R.id.task_details_complete).performClick();
        Intent completion = shadowOf(details).getNextStartedActivityForResult().intent;
        assertEquals(TaskCompletionActivity.class.getName(), completion.getComponent().getClassName());
        assertEquals("Visit", ((MyTask) completion.getParcelableExtra("task")).getName());
        shadowOf(details).receiveResult(completion, Activity.RESULT_OK, new Intent());
        assertEquals(View.VISIBLE, details.findViewById(R.id.task_details_completed).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.task_details_complete).getVisibility());
        assertEquals("Task marked as completed.", ShadowToast.getTextOfLatestToast());

        details.onBackPressed();
        shadowOf(list).receiveResult(opened, Activity.RESULT_OK, shadowOf(details).getResultIntent());
        View row = rows.getAdapter().getView(0, null, rows);
        assertEquals(View.VISIBLE, row.findViewById(R.id.rlCompletedLayout).getVisibility());
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aTaskIdTheDeviceDoesNotHoldClosesTheScreen() {
        TaskListActivityTest.store(TaskListActivityTest.task("Visit", "u1", "2099-01-02 10:00:00"), null);
        ActivityController<TaskDetailsActivityV2> controller = Robolectric.buildActivity(TaskDetailsActivityV2.class,
                new Intent(RuntimeEnvironment.getApplication(), TaskDetailsActivityV2.class).putExtra("intent_extra_task_ID", "gone")).setup();
        assertEquals("Could not find this task.", ShadowToast.getTextOfLatestToast());
        assertTrue(controller.get().isFinishing());
    }

    private static TaskDetailsActivityV2 open(MyTask task, boolean fromRoutePlan) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TaskDetailsActivityV2.class).putExtra("intent_extra_task", task)
                .putExtra("intent_visited_node", fromRoutePlan).putExtra("intent_hide_complete_button", fromRoutePlan);
        return Robolectric.buildActivity(TaskDetailsActivityV2.class, intent).setup().get();
    }

    @Test
    public void theCardShowsWhatTheTasksStateAllows() {
        TaskDetailsActivityV2 overdue = open(TaskListActivityTest.task("Late", "u1", "2020-01-02 10:00:00"), false);
        assertEquals(View.VISIBLE, overdue.findViewById(R.id.task_details_overdue).getVisibility());
        assertEquals(View.VISIBLE, overdue.findViewById(R.id.task_details_complete).getVisibility());

        MyTask flagged = TaskListActivityTest.task("Visit", "u1", "2099-01-02 10:00:00");
        flagged.setStatus("Waiting");
        flagged.setRelatedEntityId("lead-1");
        TaskDetailsActivityV2 none = open(flagged, false);
        assertEquals(View.GONE, none.findViewById(R.id.task_details_complete).getVisibility());
        assertEquals(View.VISIBLE, none.findViewById(R.id.task_details_call_text).getVisibility());
        assertEquals(View.GONE, none.findViewById(R.id.task_details_directions_text).getVisibility());

        TaskDetailsActivityV2 routeStop = open(TaskListActivityTest.task("Visit", "u1", "2099-01-02 10:00:00"), true);
        assertEquals(View.GONE, routeStop.findViewById(R.id.task_details_complete).getVisibility());
        assertEquals(View.GONE, routeStop.findViewById(R.id.task_details_edit).getVisibility());
    }

    @Test
    public void aLinkNamesTheTaskByItsTaskIdParameterInAnyCase() {
        MyTask stored = TaskListActivityTest.task("Visit", "u1", "2099-01-02 10:00:00");
        stored.setRelatedEntityIdName("Ann Lee");
        TaskListActivityTest.store(stored, null);
        TaskDetailsActivityV2 details = Robolectric.buildActivity(TaskDetailsActivityV2.class,
                new Intent(RuntimeEnvironment.getApplication(), TaskDetailsActivityV2.class).setData(Uri.parse("app://task?taskid=Visit"))).setup().get();
        assertEquals("Ann Lee", ((TextView) details.findViewById(R.id.task_details_lead_name)).getText().toString());
    }

    @Test
    public void theStoredLeadIsShownAndItsNumbersOfferedToCall() {
        SQLiteDatabase db = RuntimeEnvironment.getApplication().openOrCreateDatabase("database_name", Context.MODE_PRIVATE, null);
        db.execSQL("CREATE TABLE Prospects (ProspectID TEXT PRIMARY KEY, FirstName TEXT, LastName TEXT, EmailAddress TEXT, Phone TEXT, Mobile TEXT)");
        db.execSQL("INSERT INTO Prospects VALUES ('lead-1', 'Ann', 'Lee', 'ann@example.com', NULL, '555 0100')");
        db.close();
        MyTask task = TaskListActivityTest.task("Visit", "u1", "2099-01-02 10:00:00");
        task.setRelatedEntityId("lead-1");
        TaskDetailsActivityV2 details = open(task, false);
        assertEquals("Ann Lee", ((TextView) details.findViewById(R.id.task_details_lead_name)).getText().toString());
        assertEquals(View.VISIBLE, details.findViewById(R.id.task_details_lead_details).getVisibility());

        details.findViewById(R.id.task_details_call).performClick();
        AlertDialog options = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Ann Lee", shadowOf(options).getTitle().toString());
        assertEquals(2, options.getListView().getAdapter().getCount());
        assertEquals("Call 555 0100", options.getListView().getAdapter().getItem(0).toString());
    }

    private static TaskDetailsActivityV2 openLink(String link) {
        return Robolectric.buildActivity(TaskDetailsActivityV2.class, new Intent(RuntimeEnvironment.getApplication(),
                TaskDetailsActivityV2.class).setData(Uri.parse(link))).setup().get();
    }

    @Test
    public void aLinkWithoutTaskIdWithoutViewRightsOrOfflineSaysWhyAndCloses() {
        TaskListActivityTest.store(TaskListActivityTest.task("Visit", "u1", "2099-01-02 10:00:00"), null);
        assertTrue(openLink("app://task?lead=Visit").isFinishing());
        assertEquals("Could not find this task.", ShadowToast.getTextOfLatestToast());

        o.PreferenceStore login = new o.PreferenceStore(RuntimeEnvironment.getApplication(), "LOGIN_DETAILS");
        login.put("PermissionTemplate", "{\"Modules\":[{\"ModuleName\":\"Task\",\"AccessRules\":[{\"AccessType\":\"View\",\"AccessLevel\":\"NoAccess\"}]}]}");
        assertTrue(openLink("app://task?taskid=Visit").isFinishing());
        assertEquals("You don't have permission to view tasks.", ShadowToast.getTextOfLatestToast());

        shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertTrue(openLink("app://task?taskid=Visit").isFinishing());
        assertEquals("Connect to the internet to open this task.", ShadowToast.getTextOfLatestToast());
    }
}
