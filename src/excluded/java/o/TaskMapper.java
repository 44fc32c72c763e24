/*
 * Maps a list of tasks to map items, leaving out any task with a zero latitude or longitude. Each
 * item is built from the task's id, the sort type and display helpers.
 */
package o;

import android.content.Context;

import java.util.ArrayList;

public final class TaskMapper implements Mapper<java.util.List<? extends com.brilerel.app.models.MyTask>, ArrayList<MapItem>> {
    private final Context context;
    private final TaskSortType sortType;

    public TaskMapper(Context context, TaskSortType taskSortType) {
        NullChecks.checkParameter(context, "context");
        NullChecks.checkParameter(taskSortType, "taskSortType");
        this.context = context;
        this.sortType = taskSortType;
    }

    @Override
    public ArrayList<MapItem> map(java.util.List<? extends com.brilerel.app.models.MyTask> list) {
        NullChecks.checkParameter(list, "data");
        ArrayList<MapItem> arrayList = new ArrayList<>();
        for (com.brilerel.app.models.MyTask myTask : list) {
            // Both coordinates must be nonzero: a task at latitude 0.0 is skipped whatever its
            // longitude, and likewise for longitude 0.0.
            if (!(myTask.getLatitude() == 0.0d) && !(myTask.getLongitude() == 0.0d)) {
                arrayList.add(mapTask(myTask));
            }
        }
        return arrayList;
    }

    private final TaskMapItem mapTask(com.brilerel.app.models.MyTask myTask) {
        String userTaskId = myTask.getUserTaskId();
        // The id must be non-null, since it keys the new item.
        NullChecks.checkExpression(userTaskId, "myTask.userTaskId");
        TaskMapItem item = new TaskMapItem(userTaskId);
        item.setTask(myTask);
        // Distance is shown only when tasks are sorted by distance.
        item.setShowDistance(this.sortType == TaskSortType.DISTANCE);
        Context context = this.context;
        com.brilerel.app.models.TaskType taskType = myTask.getTaskType();
        // A missing task type passes a null color code along with the fixed resource id.
        item.setMarkerColor(TaskDisplay.resolveColor(context, taskType != null ? taskType.getColorCode() : null, 2131099972));
        item.setDescription(TaskDisplay.describe(this.context, myTask));
        return item;
    }
}
