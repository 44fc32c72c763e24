/*
 * Completes a task in two steps. onCreate reads the task, event code and online flag from the
 * launching intent and immediately opens AddEditActivityActivity with request code 2. When that
 * screen returns OK, this activity logs analytics and then either completes the task online or
 * saves the completion offline. taskListener receives the outcome, shows a toast, may start a
 * follow-up task screen for the related prospect, and finishes with a result. Cancelling the add
 * screen finishes this activity with RESULT_CANCELED.
 */
package common;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Toast;

import com.brilerel.app.R;
import com.brilerel.app.activityForm.AddEditActivityActivity;
import com.brilerel.app.models.LSError;

import o.ClassLookup;

public class TaskCompletionActivity extends BaseActivity {

    private com.brilerel.app.models.MyTask task;
    private Context context;
    private int eventCode;
    /**
     * Defaults to true when the extra is absent, and picks OnlineTaskUpdater or
     * OfflineTaskUpdater.
     */
    private boolean isOnline;

    private TaskSaveCallbacks.Listener taskListener = new TaskSaveCallbacks.Listener() {
        @Override
        public void onTaskSaved(LSError error, com.brilerel.app.models.MyTask task, boolean startFollowUpActivity) {
            Intent data = new Intent();

            // data reaches the caller only in the success branch; the failure branch sets
            // RESULT_CANCELED without it.
            data.putExtra("task", TaskCompletionActivity.this.task);

            if(error == null){
                Toast.makeText(context, context.getResources().getString(R.string.task_completed_successfully),Toast.LENGTH_SHORT).show();
                // Builds a Prospect from the task's related entity id and name, passes it as the
                // "Prospect" extra, and starts the follow-up screen before this activity finishes.
                if (startFollowUpActivity) {
                    com.brilerel.app.models.Prospect prospect = new com.brilerel.app.models.Prospect();
                    prospect.setProspectID(TaskCompletionActivity.this.task.getRelatedEntityId());
                    prospect.setFirstName(TaskCompletionActivity.this.task.getRelatedEntityIdName());

                    Intent followUpIntent = new Intent(context, FollowUpTaskActivity.class);
                    followUpIntent.putExtra("Prospect", (Parcelable) prospect);

                    startActivity(followUpIntent);
                }
                setResult(RESULT_OK, data);
                finish();
            }
            else{
                Toast.makeText(context, error.getMessage(), Toast.LENGTH_SHORT).show();
                setResult(RESULT_CANCELED);
                finish();
            }
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = this;

        // The launching intent must carry a "task" extra, because openAddActivity reads the task's
        // related entity id.
        task = getIntent().getParcelableExtra("task");
        // Defaults to -1 when the extra is absent and is passed unchanged to the add screen.
        eventCode = getIntent().getIntExtra("eventCode",-1);
        isOnline = getIntent().getBooleanExtra("isOnline", true);
        openAddActivity();
    }

    private void openAddActivity() {
        Intent intent = new Intent(context, AddEditActivityActivity.class);

        intent.putExtra("intent_prospect_id", task.getRelatedEntityId());
        intent.putExtra("intent_activity_event_code" , eventCode);
        // Request code 2 must match the checks in onActivityResult.
        startActivityForResult(intent, 2);

    }

    @Override
    protected void onActivityResult(int inRequestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(inRequestCode, resultCode, data);

            // Other request codes, and results other than OK or CANCELED, are ignored and leave
            // this activity open.
            if(inRequestCode==2 && resultCode==RESULT_OK) {
                AnalyticsLogger.logEvent(context, "", "", "Activity created on task completion");

                // data is read only on OK. The addTask flag decides whether a follow-up screen
                // opens after completion, and it is logged as "true" or "false".
                boolean startFollowUp = data.getBooleanExtra("addTask", false);
                final String startFollowUpString = startFollowUp ? "true" : "false";

                // The event keys are read from fields of classes resolved at runtime.
                AnalyticsLogger.logProperty(context,
                        (String) ((Class) ClassLookup.lookup(19 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                (char) ((byte) KeyEvent.getModifierMetaStateMask() + 40033),
                                26 - Color.alpha(0))).getField("onMessageChannelReady").get(null),
                        (String) ((Class) ClassLookup.lookup(19 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                (char) (40032 - KeyEvent.keyCodeFromString("")), View.getDefaultSize(0, 0) + 26))
                                .getField("receiveFile").get(null),
                        startFollowUpString);


                // Both updaters report back through taskListener, which sets the result and
                // finishes.
                if(isOnline){
                    OnlineTaskUpdater taskUpdateHelper = new OnlineTaskUpdater(this, task);
                    taskUpdateHelper.completeTask(taskListener, startFollowUp);
                }
                else{
                    OfflineTaskUpdater taskHelper = new OfflineTaskUpdater(this, task);
                    taskHelper.saveCompletion(taskListener, startFollowUp);
                }


            }
            else if(inRequestCode==2 && resultCode==RESULT_CANCELED){
                setResult(RESULT_CANCELED);
                finish();
            }
        } catch (Throwable thrown) {
            // Checked reflection exceptions from the analytics field lookups are rethrown
            // unchecked, so the overridden signature stays unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
