/*
 * Callback interface through which an implementer receives a TaskType together with its
 * MicrosoftSts result.
 */
package o;

import com.brilerel.app.models.TaskType;

public interface TaskResultListener {

    public void onTaskResult(TaskType type, MicrosoftSts result);
}
