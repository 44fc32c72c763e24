package core;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.brilerel.app.globals.FromToDate;
import com.brilerel.app.models.MyTask;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import common.TaskUtils;
import o.AppLocale;
import o.TaskQueryResult;

/**
 * The tasks stored on the device (the TasksNew table), changed here while the app is offline.
 */
public class TaskRepository {
    private static final Pattern SERVER_DATE = Pattern.compile("/Date\\((-?\\d+)");
    private final Context context;
    private final Gson gson = new Gson();
    private SQLiteDatabase database;

    private TaskRepository(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * A repository over the app's database; each holds its own connection, opened by open().
     */
    public static TaskRepository getInstance(Context context) {
        return new TaskRepository(context);
    }

    public void open() {
        database = CacheRepository.open(context, "TasksNew");
    }

    /**
     * Gives the stored task the due date sent to the server ("/Date(ms+0000)/"), kept as the
     * server's UTC time text, in its device copy; markModified leaves that copy to be synced.
     * Returns how many tasks changed: 0 when the task isn't stored or the date doesn't read.
     */
    public int rescheduleTask(String taskId, String dueDate, boolean markModified) {
        Matcher matcher = SERVER_DATE.matcher(dueDate == null ? "" : dueDate);
        if (!matcher.find()) {
            return 0;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", AppLocale.LOCALE);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        String due = format.format(new Date(Long.parseLong(matcher.group(1))));
        MyTask task = read(taskId, false);
        if (task == null) {
            return 0;
        }
        task.setDueDate(due);
        ContentValues values = new ContentValues();
        values.put("ModifiedCopy", gson.toJson(task));
        values.put("ModifiedOn", System.currentTimeMillis());
        if (markModified) {
            values.put("IsModified", 1);
        }
        return database.update("TasksNew", values, "Id = ?", new String[]{taskId});
    }

    /**
     * Marks the stored task completed in its device copy, left to be synced. Returns how many
     * tasks changed: 0 when the task isn't stored.
     */
    public int markCompleted(String taskId) {
        MyTask task = read(taskId, false);
        if (task == null) {
            return 0;
        }
        task.setStatusCode("Completed");
        return saveChanges(task);
    }

    /**
     * Keeps the task as it now stands as its device copy, left to be synced. Returns how many
     * tasks changed: 0 when the task isn't stored.
     */
    public int saveChanges(MyTask task) {
        ContentValues values = new ContentValues();
        values.put("ModifiedCopy", gson.toJson(task));
        values.put("ModifiedOn", System.currentTimeMillis());
        values.put("IsModified", 1);
        return database.update("TasksNew", values, "Id = ?", new String[]{task.getUserTaskId()});
    }

    /**
     * Takes the task off the device. Returns how many tasks went: 0 when it isn't stored.
     */
    public int deleteTask(String taskId) {
        return database.delete("TasksNew", "Id = ?", new String[]{taskId});
    }

    /**
     * Gives the stored task (its device copy when it has one) this status, as the server has it.
     */
    public int updateStatus(String taskId, String status) {
        MyTask task = read(taskId, false);
        if (task == null) {
            return 0;
        }
        boolean modified = read(taskId, true) != null;
        task.setStatus(status);
        ContentValues values = new ContentValues();
        values.put(modified ? "ModifiedCopy" : "OriginalCopy", gson.toJson(task));
        return database.update("TasksNew", values, "Id = ?", new String[]{taskId});
    }

    /**
     * The stored tasks (each its device copy where it has one), earliest due first: with
     * showCurrentTasks the signed-in user's open tasks (neither completed nor cancelled) due in
     * the range, as the task lists show them, else those changed on the device and not yet
     * synced. canShowFutures leaves the range as it is given.
     */
    public TaskQueryResult queryTasks(boolean showCurrentTasks, FromToDate range, boolean canShowFutures) {
        String userId = LoginDetailsStore.getInstance().getUserId();
        List<MyTask> tasks = new ArrayList<>();
        try (Cursor cursor = database.rawQuery("SELECT OriginalCopy, ModifiedCopy FROM TasksNew" + (showCurrentTasks ? "" : " WHERE IsModified = 1"), null)) {
            while (cursor.moveToNext()) {
                MyTask task = gson.fromJson(cursor.isNull(1) ? cursor.getString(0) : cursor.getString(1), MyTask.class);
                long due = TaskUtils.updateStartTimeTime(task.getDueDate());
                if (!showCurrentTasks || (due >= range.getFrom() && due <= range.getTo() && userId != null
                        && userId.equals(task.getOwnerId()) && !TaskUtils.isCompleted(task) && !TaskUtils.isCancelled(task))) {
                    tasks.add(task);
                }
            }
        }
        Collections.sort(tasks, (a, b) -> Long.compare(TaskUtils.updateStartTimeTime(a.getDueDate()), TaskUtils.updateStartTimeTime(b.getDueDate())));
        TaskQueryResult result = new TaskQueryResult();
        result.setTasks(tasks);
        return result;
    }

    /**
     * The stored task's device copy, or its server copy where it has none (onlyModified: the
     * device copy alone); null when the task isn't stored.
     */
    /**
     * The stored task (its device copy where it has one); null when it isn't stored.
     */
    public MyTask getTask(String taskId) {
        return read(taskId, false);
    }

    private MyTask read(String taskId, boolean onlyModified) {
        try (Cursor cursor = database.rawQuery("SELECT OriginalCopy, ModifiedCopy FROM TasksNew WHERE Id = ?", new String[]{taskId})) {
            if (!cursor.moveToFirst() || (onlyModified && cursor.isNull(1))) {
                return null;
            }
            return gson.fromJson(cursor.isNull(1) ? cursor.getString(0) : cursor.getString(1), MyTask.class);
        }
    }
}
