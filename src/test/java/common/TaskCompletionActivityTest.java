package common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;

import com.brilerel.app.activityForm.AddEditActivityActivity;
import com.brilerel.app.models.MyTask;
import com.brilerel.app.models.Prospect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import o.TaskListActivityTest;

@RunWith(RobolectricTestRunner.class)
public class TaskCompletionActivityTest {

    @Test
    public void opensTheActivityFormForTheTasksLeadAndACancelledFormCancels() {
        MyTask task = TaskListActivityTest.task("Call back", "u1", "2099-01-02 10:00:00");
        task.setRelatedEntityId("lead-7");
        TaskCompletionActivity activity = Robolectric.buildActivity(TaskCompletionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TaskCompletionActivity.class)
                        .putExtra("task", task).putExtra("eventCode", 21)).setup().get();

        ShadowActivity.IntentForResult form = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(AddEditActivityActivity.class.getName(), form.intent.getComponent().getClassName());
        assertEquals(2, form.requestCode);
        assertEquals("lead-7", form.intent.getStringExtra("intent_prospect_id"));
        assertEquals(21, form.intent.getIntExtra("intent_activity_event_code", -1));

        shadowOf(activity).receiveResult(form.intent, Activity.RESULT_CANCELED, null);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    @Test
    public void theFollowUpScreenIsTitledWithTheTasksLead() {
        // Started from the intent that a completion asking for a follow-up builds (the completion
        // itself stops here at its hidden analytics lookup).
        Prospect lead = new Prospect();
        lead.setProspectID("lead-7");
        lead.setFirstName("Asha");
        FollowUpTaskActivity followUp = Robolectric.buildActivity(FollowUpTaskActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FollowUpTaskActivity.class).putExtra("Prospect", (Parcelable) lead)).setup().get();

        assertEquals("Asha", followUp.getTitle().toString());
    }
}
