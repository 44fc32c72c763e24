/*
 * Activity opened from a task reminder that lets the user pick a new due date and time and then
 * sends it. onCreate reads taskId and alarmId, passes the alarm to MessageReceivingService and
 * shows the dialog. The date picker writes the chosen day into the shared calendar at midnight,
 * the time picker stores hour and minute, and reschedule combines them. When online, the request
 * is posted and the reply arrives in onResponse. When offline, it is written to the local task
 * repository; either way the activity finishes.
 */
package core;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.brilerel.app.R;
import com.brilerel.app.models.MyTask;
import com.brilerel.app.services.MessageReceivingService;
import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import common.AppUtils;
import common.BaseActivity;
import common.StringResources;
import o.AppLocale;
import o.AppLogger;
import o.ClassResolver;

public class RescheduleTaskActivity extends BaseActivity implements ResponseListener {
    EditText dateField;
    Context context;
    String taskId;
    EditText timeField;
    int hour, minute;
    TimePickerDialog timePickerDialog;
    DatePickerDialog datePickerDialog;
    private SimpleDateFormat dateFormat;
    /**
     * Shared by both pickers and reschedule; it starts at the current moment, so an untouched date
     * field means today.
     */
    Calendar calendar = Calendar.getInstance();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        context = this;
        taskId = getIntent().getStringExtra("taskId");
        // alarmId falls back to 0 when the intent carries no such extra.
        int alarmId = getIntent().getIntExtra("alarmId", 0);
        new MessageReceivingService().onReminderAlarm(this, alarmId);
        showRescheduleDialog();
    }

    private void showRescheduleDialog() {
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_reschedule_task, (ViewGroup) null, false);
        // dateFormat and both fields must exist before the picker setup below, which writes
        // formatted text into them straight away.
        dateFormat = new SimpleDateFormat("d MMM yyyy", AppLocale.DEFAULT);
        timeField = inflate.findViewById(R.id.reschedule_time);
        dateField = inflate.findViewById(R.id.reschedule_date);
        setupDatePicker();
        setupTimePicker();
        TextView postText = inflate.findViewById(R.id.reschedule_post);
        dateField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                datePickerDialog.show();
            }
        });
        timeField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                timePickerDialog.show();
            }
        });
        dialog.setCancelable(true);
        // Back still cancels the dialog and finishes the activity, but a touch outside does not.
        dialog.setCanceledOnTouchOutside(false);

        dialog.setView(inflate);
        postText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // reschedule returns false only for a time in the past; the dialog then stays open
                // and a toast explains why.
                boolean done = reschedule();
                if (done) {
                    dialog.dismiss();
                    return;
                }
                Toast.makeText(RescheduleTaskActivity.this.context, StringResources.fromXML(RescheduleTaskActivity.this.context, R.string.reschedule_time_in_past), Toast.LENGTH_LONG).show();
            }
        });
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                finish();
            }
        });
        dialog.show();
    }

    private boolean reschedule() {
        RescheduleTaskRequest expressEngageTask = new RescheduleTaskRequest();
        expressEngageTask.setTaskId(taskId);
        // Zeroing hour and minute before adding the picked values makes repeated taps give the
        // same time; for example, day 5 with 14:30 picked yields 14:30 on day 5.
        this.calendar.set(Calendar.HOUR_OF_DAY, 0);
        this.calendar.set(Calendar.MINUTE, 0);
        this.calendar.add(Calendar.HOUR_OF_DAY, this.hour);
        this.calendar.add(Calendar.MINUTE, this.minute);
        // The due date is sent as epoch milliseconds wrapped as "/Date(<millis>+0000)/".
        expressEngageTask.setDueDate("/Date(" + this.calendar.getTime().getTime() + "+0000)/");
        Date date = new Date();
        // The past-time check runs before any network or storage work, so nothing is sent or saved
        // for a rejected time.
        if (this.calendar.getTimeInMillis() < date.getTime()) {
            return false;
        }

        if (AppUtils.isNetworkAvailable(context)) {
            String apiRequest;
            com.google.gson.Gson gson = new com.google.gson.Gson();
            if (gson instanceof com.google.gson.Gson) {
                apiRequest = GsonInstrumentation.toJson(gson, expressEngageTask, RescheduleTaskRequest.class);
            } else {
                apiRequest = gson.toJson(expressEngageTask, RescheduleTaskRequest.class);
            }
            AppLogger.d("Edit task post Data: " + apiRequest, "RescheduleTaskActivity");
            AppLogger.d("Calling edit task Async task", "RescheduleTaskActivity");
            String url;
            // Looks up the request URL through reflection and rethrows the underlying cause on failure.
            try {
                url = (String) ((Class) ClassResolver.resolve((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 9, (char) (ExpandableListView.getPackedPositionChild(0L) + 1), TextUtils.getCapsMode("", 0, 0) + 17)).getMethod("write", Context.class).invoke(null, new Object[]{this.context});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(e);
            }
            // The activity registers itself as the listener before the task runs, so the server
            // reply is delivered to onResponse.
            PostRequestTask postTask = new PostRequestTask(url, true, (Activity) context, 0);
            postTask.setPostData(apiRequest);
            postTask.listener = this;
            Void[] args = new Void[0];
            if (!(postTask instanceof AsyncTask)) {
                postTask.execute(args);
            } else {
                AsyncTaskInstrumentation.execute(postTask, args);
            }
        } else {
            TaskRepository upsertService = TaskRepository.getInstance(this.context);
            upsertService.open();
            // Offline, the change is stored locally with the same task id and due date string; a
            // count above zero means a row was updated.
            int rescheduleTaskMobile = upsertService.rescheduleTask(expressEngageTask.getTaskId(), expressEngageTask.getDueDate(), true);
            finish();
            if (rescheduleTaskMobile > 0) {
                Toast.makeText(this.context, StringResources.fromXML(this.context, R.string.task_rescheduled), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this.context, StringResources.fromXML(this.context, R.string.task_reschedule_not_stored), Toast.LENGTH_SHORT).show();
            }
        }
        // Both online and offline paths count as accepted; the online result is reported later by
        // onResponse.
        return true;
    }

    private void setupTimePicker() {
        Calendar calendar = this.calendar;
        // Hour and minute start at the current time of day, so posting without opening the time
        // picker keeps that time.
        this.hour = calendar.get(Calendar.HOUR_OF_DAY);
        this.minute = calendar.get(Calendar.MINUTE);
        timePickerDialog = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int pickedHour, int pickedMinute) {
                timeField.setText(String.format(StringResources.fromXML(RescheduleTaskActivity.this.context, R.string.reschedule_time_format), pickedHour, pickedMinute));
                hour = pickedHour;
                minute = pickedMinute;
            }
        }, this.hour, this.minute, true);
        this.timeField.setText(String.format(StringResources.fromXML(this.context, R.string.reschedule_time_format), Integer.valueOf(this.hour), Integer.valueOf(this.minute)));
    }

    private void setupDatePicker() {
        Calendar calendar = this.calendar;
        this.datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                // Choosing a date sets the shared calendar to midnight of that day; the stored
                // hour and minute are left alone and are added in reschedule.
                calendar.set(year, month, dayOfMonth, 0, 0);
                dateField.setText(dateFormat.format(calendar.getTime()));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        this.dateField.setText(dateFormat.format(this.calendar.getTime()));
    }

    @Override
    public Void onResponse(String str, int i) {
        AppLogger.d("Edit Task Response: " + str, "RescheduleTaskActivity");
        finish();
        if (str.toLowerCase().contains("success")) {
            Intent intent = new Intent(this, TaskUpdateReceiver.class);
            MyTask myTask = new MyTask(null, null, this.taskId, null + "", null, null);
            myTask.setStatus(1);
            intent.putExtra("myTaskToBeUpdated", myTask);
            AppUtils.sendBroadcast(this.context, intent);
            Toast.makeText(this.context, StringResources.fromXML(this.context, R.string.task_rescheduled), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this.context, StringResources.fromXML(this.context, R.string.task_reschedule_failed), Toast.LENGTH_SHORT).show();
        }
        return null;
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable itself is thrown; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...) so the
        // compiler sees that path end.
        throw (T) thrown;
    }
}
