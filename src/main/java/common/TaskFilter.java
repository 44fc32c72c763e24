/*
 * Mutable holder for task filter criteria: a task type, a status and a date range. Every field
 * starts null until its setter is called, and the getters return the stored references as they
 * are.
 */
package common;

import com.brilerel.app.globals.FromToDate;

public final class TaskFilter {
    private FromToDate fromToDate;
    private String taskStatus;
    private String taskType;

    public final void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public final String getTaskType() {
        return this.taskType;
    }

    public final String getTaskStatus() {
        return this.taskStatus;
    }

    public final void setTaskStatus(String taskStatus) {
        this.taskStatus = taskStatus;
    }

    public final FromToDate getFromToDate() {
        return this.fromToDate;
    }

    public final void setFromToDate(FromToDate fromToDate) {
        this.fromToDate = fromToDate;
    }
}
