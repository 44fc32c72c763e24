package common;

/**
 * How a task reminds its owner, as the server gives it: the reminder (how long before it is due)
 * and the way it is sent.
 */
public class TaskNotification {
    private final String reminder;
    private final String notifyBy;

    public TaskNotification(String reminder, String notifyBy) {
        this.reminder = reminder;
        this.notifyBy = notifyBy;
    }

    public String getReminder() {
        return reminder;
    }

    public String getNotifyBy() {
        return notifyBy;
    }
}
