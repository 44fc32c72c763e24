package com.brilerel.app.taskv2.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.R;
import com.brilerel.app.models.MyTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import common.TaskCompletionActivity;
import o.TaskListActivity;
import o.TaskListActivityTest;

@RunWith(RobolectricTestRunner.class)
public class TaskDetailsActivityV2Test {

    @Test
    public void aTaskTappedInTheListShowsItsDetailsAndIsMarkedComplete() {
        TaskListActivityTest.signIn("u1");
        MyTask stored = TaskListActivityTest.task("Visit", "u1", "2030-01-02 10:00:00");
        stored.setRelatedEntityId("lead-1");
        stored.setRelatedEntityIdName("Ann Lee");
        TaskListActivityTest.store(stored, null);
        TaskListActivity list = Robolectric.buildActivity(TaskListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TaskListActivity.class)).setup().get();
        ListView rows = list.findViewById(R.id.task_list_view);
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        Intent opened = shadowOf(list).getNextStartedActivity();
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
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aTaskIdTheDeviceDoesNotHoldClosesTheScreen() {
        TaskListActivityTest.store(TaskListActivityTest.task("Visit", "u1", "2030-01-02 10:00:00"), null);
        ActivityController<TaskDetailsActivityV2> controller = Robolectric.buildActivity(TaskDetailsActivityV2.class,
                new Intent(RuntimeEnvironment.getApplication(), TaskDetailsActivityV2.class).putExtra("intent_extra_task_ID", "gone")).setup();
        assertEquals("Could not find this task.", ShadowToast.getTextOfLatestToast());
        assertTrue(controller.get().isFinishing());
    }
}
