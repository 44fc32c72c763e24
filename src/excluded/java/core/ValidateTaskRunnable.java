/*
 * Validates a single task and passes it to a new TaskProcessor only when validation fails. A null
 * task does nothing, and any exception is swallowed.
 */
package core;

import java.util.Collections;

public class ValidateTaskRunnable implements Runnable {
    private final Task task;

    public ValidateTaskRunnable(Task task) {
        this.task = task;
    }

    @Override
    public void run() {
        try {
            if (task == null) return;
            TaskValidator validator = new TaskValidator(Collections.singletonList(task));
            if (!validator.isValid()) {
                new TaskProcessor().process(task);
            }
        } catch (Exception e) {
            //ignore
        }
    }
}
