/*
 * Turns a list of MyTask objects into rows for a task list. Under DUE_DATE sorting, tasks are
 * split by date header rows; every other sort maps each task to one row with no headers. Each row
 * carries its task, a color taken from the task type with a gray fallback, detail text, and a
 * distance flag that is set only under DISTANCE sorting.
 */
package o;

import android.content.Context;

import com.brilerel.app.R;
import com.brilerel.app.models.MyTask;
import com.brilerel.app.models.TaskType;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class TaskItemMapper implements Mapper<List<? extends MyTask>, ArrayList<TaskListItem>> {
    private final String dateFormat;
    private final Context context;
    private final TaskSortType sortType;
    // Header date of the last mapped task, used to insert a header whenever the date changes
    private String lastDate;

    public TaskItemMapper(Context context, TaskSortType taskSortType) {
        NullChecks.checkNotNullParameter(context, "context");
        NullChecks.checkNotNullParameter(taskSortType, "taskSortType");
        this.context = context;
        this.sortType = taskSortType;
        this.dateFormat = "d MMM yyyy";
        this.lastDate = "";
    }

    @Override
    public ArrayList<TaskListItem> map(List<? extends MyTask> data) {
        NullChecks.checkNotNullParameter(data, "data");
        // Only DUE_DATE produces headers; DISTANCE and any other sort type take the flat path.
        return this.sortType == TaskSortType.DUE_DATE ? this.buildGroupedItems(data) : this.buildFlatItems(data);
    }

    private final ArrayList<TaskListItem> buildGroupedItems(List<? extends MyTask> list) {
        ArrayList resultMap = new ArrayList();
        Iterator iterator = list.iterator();

        while (iterator.hasNext()) {
            MyTask task = (MyTask) iterator.next();

            // The header text comes from the task's creation date, formatted with the day, short
            // month and four-digit year pattern held in dateFormat.
            long createdOnMillis = TaskUtils.parseDateMillis(task.getCreatedOn());
            Date createdOnDate = new Date(createdOnMillis);

            String header = CommonUtils.stringFromDate(createdOnDate, this.dateFormat);

            NullChecks.checkNotNullExpressionValue(header, "stringFromDate(createdOnDate, headerDateFormat)");


            // A header is added only when a task's date text differs from the previous task's.
            // Example: dates A, A, B produce header A, task, task, header B, task. Each date
            // therefore appears once only if the input is already ordered by that date.
            if (!StringUtils.equals((String) header, (String) this.lastDate, true)) {
                resultMap.add((TaskListItem) (new DateHeaderItem((String) header, header)));

            }

            resultMap.add((TaskListItem) this.toItem(task));

            // lastDate is not reset at the start of map, so it carries into the next call. A later
            // list whose first task has the same date text gets no leading header.
            this.lastDate = header;
        }
        return (ArrayList) resultMap;
    }

    private final ArrayList<TaskListItem> buildFlatItems(List<? extends MyTask> list) {
        ArrayList resultMap = new ArrayList();
        Iterator iterator = list.iterator();

        while (iterator.hasNext()) {
            MyTask task = (MyTask) iterator.next();
            resultMap.add((TaskListItem) this.toItem(task));
        }
        return (ArrayList) resultMap;
    }

    private final TaskListItem toItem(MyTask task) {
        String userTaskId = task.getUserTaskId();
        NullChecks.checkNotNullExpressionValue(userTaskId, "myTask.userTaskId");
        TaskRowItem item = new TaskRowItem(userTaskId);
        item.setTask(task);
        item.setShowDistance(this.sortType == TaskSortType.DISTANCE);
        TaskType taskType = task.getTaskType();
        // A task without a type passes a null color to resolveColor, along with gray_6d6d6d as the
        // fallback resource.
        item.setColor(TaskUtils.resolveColor(this.context, taskType != null ? taskType.getColor() : null, R.color.gray_6d6d6d));
        item.setDetails(TaskUtils.buildTaskDetails(this.context, task));
        return (TaskListItem) item;
    }
}
