package o;

import com.brilerel.app.models.MyTask;

import java.util.List;

/**
 * The tasks that a query of the device's task store gave.
 */
public class TaskQueryResult {
    private List<MyTask> tasks;

    public List<MyTask> getTasks() {
        return tasks;
    }

    public void setTasks(List<MyTask> tasks) {
        this.tasks = tasks;
    }
}
