package core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.brilerel.app.models.MyTask;

/**
 * Told of a task that the server took a change to ("myTaskToBeUpdated": its id and new status):
 * the stored copy takes the status, so the lists show it when they load again.
 */
public class TaskUpdateReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        MyTask task = intent.getParcelableExtra("myTaskToBeUpdated");
        if (task == null) {
            return;
        }
        TaskRepository repository = TaskRepository.getInstance(context);
        repository.open();
        repository.updateStatus(task.getUserTaskId(), task.getStatus());
    }
}
