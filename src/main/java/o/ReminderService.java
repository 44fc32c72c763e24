/*
 * Turns an incoming start intent into a task reminder notification, titled with the localized app
 * name, after initializing the app. Binding is not supported.
 */
package o;

import android.content.Intent;
import android.os.IBinder;

import com.brilerel.app.R;
import com.brilerel.app.receivers.TaskReminderReceiver;

import common.StringResources;

public class ReminderService extends URLConnectionInstrumentation {
  @Override
  public IBinder onBind(Intent intent) {
    super.onBind(intent);
    // Because onBind always throws, the service can only be started, not bound.
    throw new UnsupportedOperationException("Not yet implemented");
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    super.onStartCommand(intent, flags, startId);
    // A null intent shows no reminder and goes straight to the superclass result.
    if (intent != null) {
      AppInitializer.initialize(AppContext.get());

      String name = intent.getStringExtra("name");
      String taskId = intent.getStringExtra("taskId");
      String description = intent.getStringExtra("description");
      String leadId = intent.getStringExtra("leadId");
      String taskTypeId = intent.getStringExtra("taskTypeId");
      // Missing extras fall back to alarmId 0, isTaskPresentOnServer true and dueDate -1, and
      // these defaults are forwarded like real values.
      int alarmId = intent.getIntExtra("alarmId", 0);
      boolean onServer = intent.getBooleanExtra("isTaskPresentOnServer",true);
      long dueDate = intent.getLongExtra("dueDate", -1);
      // Copies the reminder extras onto an intent for TaskReminderReceiver, which is passed to
      // NotificationHelper.showTaskReminder.
      Intent start = new Intent(this, TaskReminderReceiver.class);
      start.putExtra("name", name);
      start.putExtra("taskId", taskId);
      start.putExtra("description", description);
      start.putExtra("leadId", leadId);
      start.putExtra("taskTypeId", taskTypeId);
      start.putExtra("isTaskPresentOnServer",onServer);
      start.putExtra("alarmId", alarmId);
      start.putExtra("dueDate", dueDate);
      NotificationHelper.showTaskReminder(this, start, StringResources.getString(getApplicationContext(), R.string.app_name), false);
    }
    // The return value, and so the restart behaviour, is decided by the superclass.
    return super.onStartCommand(intent, flags, startId);
  }
}
