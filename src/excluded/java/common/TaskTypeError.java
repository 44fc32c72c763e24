package common;

public class TaskTypeError {
    @FieldExposure
    @JsonName(value = "ExceptionType")
    private String exceptionType;
    @FieldExposure
    @JsonName(value = "Reason")
    private String reason;
    @FieldExposure
    @JsonName(value = "TaskTypeId")
    private String taskTypeId;
    @FieldExposure
    @JsonName(value = "TaskTypeName")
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
     * This is the only setter. The other fields keep whatever values they were filled with.
     */
    public void setTaskTypeName(String taskTypeName) {
        this.taskTypeName = taskTypeName;
    }
}
