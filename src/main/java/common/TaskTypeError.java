/*
 * Carries a task-type error that Gson reads from the ExceptionType, Reason, TaskTypeId and
 * TaskTypeName keys; @Expose marks each field for serialization when Gson's exposure filtering is
 * on.
 */
package common;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TaskTypeError {
    @Expose
    @SerializedName("ExceptionType")
    private String exceptionType;
    @Expose
    @SerializedName("Reason")
    private String reason;
    @Expose
    @SerializedName("TaskTypeId")
    private String taskTypeId;
    @Expose
    @SerializedName("TaskTypeName")
    private String taskTypeName;

    public String getReason() {
        return this.reason;
    }

    public String getTaskTypeId() {
        return this.taskTypeId;
    }

    public String getTaskTypeName() {
        return this.taskTypeName;
    }

    /**
     * Only the name can be replaced after parsing, and exceptionType has no getter.
     */
    public void setTaskTypeName(String taskTypeName) {
        this.taskTypeName = taskTypeName;
    }
}
