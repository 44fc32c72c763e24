/*
 * Supplies the List<? extends MyTask> type for JSON task-list conversion.
 */
package o;

import com.brilerel.app.models.MyTask;

import java.util.List;

public final class TaskListType extends TypeHolder<List<? extends MyTask>> {

    TaskListType() {}

}
