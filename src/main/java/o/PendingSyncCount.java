package o;

/** How many leads, tasks, activities, calls and SMS wait on the device to be sent. */
public final class PendingSyncCount {
    private final int leadCount;
    private final int taskCount;
    private final int activityCount;
    private final int callCount;
    private final int smsCount;

    public PendingSyncCount(int leadCount, int taskCount, int activityCount, int callCount, int smsCount) {
        this.leadCount = leadCount;
        this.taskCount = taskCount;
        this.activityCount = activityCount;
        this.callCount = callCount;
        this.smsCount = smsCount;
    }

    public int getLeadCount() {
        return leadCount;
    }

    public int getTaskCount() {
        return taskCount;
    }

    public int getActivityCount() {
        return activityCount;
    }

    public int getCallCount() {
        return callCount;
    }

    public int getSmsCount() {
        return smsCount;
    }
}
