package o;

/**
 * The server's count of the tasks that match a task filter.
 */
public class TaskCount {
    private int count;

    public TaskCount(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
