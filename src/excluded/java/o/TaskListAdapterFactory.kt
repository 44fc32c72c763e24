/*
 * Picks a task source for the list type: LIST gets a ListTaskSource and MAP a MapTaskSource, both
 * built with the same context and sort order.
 */
package o

import android.content.Context
import com.brilerel.app.models.MyTask

internal class TaskListAdapterFactory {
    fun create(
        context: Context,
        taskSortType: TaskSortType,
        taskListType: TaskListType
    ): TaskListSource<List<MyTask>, ArrayList<TaskItem>> {
        return when (taskListType) {
            TaskListType.LIST -> ListTaskSource(context, taskSortType)
            TaskListType.MAP -> MapTaskSource(context, taskSortType)
        }
    }
}
