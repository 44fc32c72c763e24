package common;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.brilerel.app.R;
import com.brilerel.app.models.LSError;
import com.brilerel.app.models.MyTask;
import com.brilerel.app.models.Prospect;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import core.TaskRepository;

/**
 * Loads what the task details screen shows: the task stored on the device, its lead from the
 * device's lead table, and its detail rows.
 */
public class TaskDetailsViewModel extends AndroidViewModel {
    private final MutableLiveData<MyTask> task = new MutableLiveData<>();
    private final MutableLiveData<Prospect> prospect = new MutableLiveData<>();
    private final MutableLiveData<TaskDetailResult> details = new MutableLiveData<>();
    private final MutableLiveData<LSError> error = new MutableLiveData<>();

    public TaskDetailsViewModel(Application application) {
        super(application);
    }

    public LiveData<MyTask> getTask() {
        return task;
    }

    public LiveData<Prospect> getProspect() {
        return prospect;
    }

    public LiveData<TaskDetailResult> getDetails() {
        return details;
    }

    public LiveData<LSError> getError() {
        return error;
    }

    /**
     * The stored task with this id, or null when the device doesn't hold it.
     */
    public void loadTask(String taskId) {
        try {
            TaskRepository repository = TaskRepository.getInstance(getApplication());
            repository.open();
            task.setValue(repository.getTask(taskId));
        } catch (SQLiteException e) {
            error.setValue(new LSError(e.getMessage()));
        }
    }

    /**
     * The task's lead from the device's lead table; null when it isn't stored there.
     */
    public void loadProspect(MyTask myTask) {
        Prospect lead = null;
        SQLiteDatabase db = getApplication().openOrCreateDatabase("database_name", Context.MODE_PRIVATE, null);
        try (Cursor cursor = db.rawQuery("SELECT ProspectID, FirstName, LastName, EmailAddress, Phone, Mobile FROM Prospects WHERE ProspectID = ?",
                new String[]{myTask.getRelatedEntityId()})) {
            if (cursor.moveToFirst()) {
                lead = new Prospect();
                lead.setProspectID(cursor.getString(0));
                lead.setFirstName(cursor.getString(1));
                lead.setLastName(cursor.getString(2));
                lead.setEmailAddress(cursor.getString(3));
                lead.setPhone(cursor.getString(4));
                lead.setMobile(cursor.getString(5));
            }
        } catch (SQLiteException e) {
            // No lead table yet: no lead stored.
        } finally {
            db.close();
        }
        prospect.setValue(lead);
    }

    /**
     * The task's detail rows: its subject, type, due time, description and reminder, each that it
     * has.
     */
    public void loadNotification(MyTask myTask, TaskNotification notification) {
        List<TaskDetailItem> items = new ArrayList<>();
        add(items, R.string.task_detail_subject, myTask.getName());
        add(items, R.string.task_detail_type, myTask.getTaskType() == null ? null : myTask.getTaskType().getName());
        Date due = AppUtils.parseDate(myTask.getDueDate());
        add(items, R.string.task_detail_due, due == null ? null : DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(due));
        add(items, R.string.task_detail_description, myTask.getDescription());
        if (!"0".equals(notification.getReminder())) {
            add(items, R.string.task_detail_reminder, notification.getReminder());
        }
        add(items, R.string.task_detail_notify_by, notification.getNotifyBy());
        details.setValue(new TaskDetailResult(items, null));
    }

    private void add(List<TaskDetailItem> items, int label, String value) {
        if (!TextUtils.isEmpty(value)) {
            items.add(new TaskDetailItem(getApplication().getString(label), value));
        }
    }
}
