package common;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import com.brilerel.app.models.Location;
import com.brilerel.app.models.MyTask;

import java.util.Date;

import core.TaskCategory;

import o.TaskHelper;
import o.TaskStatus;
import util.DateUtils;

/**
 * The rules a task's state rests on. The server sends its times as "yyyy-MM-dd HH:mm:ss" in UTC;
 * a task is completed once it has a completed-on time, cancelled when its status code says so,
 * and overdue once its end (its due time when it has no end) lies a minute or more in the past.
 */
public final class TaskUtils {
    private static final String SERVER_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private TaskUtils() {
    }

    /**
     * The server time in the device's zone, in epoch ms; 0 when it is missing or doesn't parse.
     */
    public static long updateStartTimeTime(String serverTime) {
        Date date = DateUtils.parse(serverTime, SERVER_PATTERN);
        return date == null ? 0 : DateUtils.toLocalTime(date).getTime();
    }

    public static boolean isEmptyText(String text) {
        return TextUtils.isEmpty(text) || TextUtils.isEmpty(text.trim());
    }

    public static boolean isCompleted(MyTask task) {
        return !isEmptyText(task.getCompletedOn()) || "Completed".equalsIgnoreCase(task.getStatusCode());
    }

    public static boolean isCancelled(MyTask task) {
        return "Cancelled".equalsIgnoreCase(task.getStatusCode());
    }

    public static TaskStatus statusOf(MyTask task) {
        if (isCompleted(task)) {
            return TaskStatus.Completed;
        }
        if (isCancelled(task)) {
            return TaskStatus.Cancelled;
        }
        String end = isEmptyText(task.getEndDate()) ? task.getDueDate() : task.getEndDate();
        long endMillis = updateStartTimeTime(end);
        return endMillis != 0 && new Date().getTime() - endMillis >= 60000 ? TaskStatus.Overdue : TaskStatus.Pending;
    }

    /**
     * The task's state as the list filters name it.
     */
    public static TaskCategory categoryOf(MyTask task) {
        return TaskCategory.valueOf(statusOf(task).name());
    }

    /**
     * The task type's colour as "#RRGGBB"; "" when the type has none.
     */
    public static String colorHex(Context context, String colorCode) {
        if (isEmptyText(colorCode)) {
            return "";
        }
        return colorCode.startsWith("#") ? colorCode : "#" + colorCode;
    }
    /**
     * The task type's colour as a colour int; -1 when the type has none or it doesn't parse.
     */
    public static int getTaskColor(Context context, MyTask task) {
        try {
            String color = colorHex(context, task.getTaskType().getColor());
            return isEmptyText(color) ? -1 : Color.parseColor(color);
        } catch (RuntimeException e) {
            return -1;
        }
    }

    /**
     * Whether the task's type checks its location (a geofence), as the task list marks it.
     */
    public static boolean shouldShowIndicator(Context context, MyTask task) {
        try {
            Location location = TaskHelper.recurrenceOf(context, task);
            return location != null && location.isEnabled() && location.isGeofenceLocation();
        } catch (RuntimeException e) {
            return false;
        }
    }

    public static String getOwnerName(Context context, MyTask task) {
        return task == null ? null : task.getOwnerName();
    }

    /**
     * The task model holds no contact details of its lead (they come with the lead), so null.
     */
    public static String getContact(MyTask task) {
        return null;
    }

    /**
     * The task model holds no mobile number of its lead (it comes with the lead), so null.
     */
    public static String getMobile(MyTask task) {
        return null;
    }

    /**
     * The task's reminder settings; null without a task.
     */
    public static TaskNotification getNotification(Context context, MyTask task) {
        return task == null ? null : new TaskNotification(task.getReminder(), task.getNotifyBy());
    }
}
