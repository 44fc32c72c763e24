/*
 * Data object for posting telemetry about a task: its ids, type, location, form, association and
 * category, plus a list of field values. Each field carries an exposure mark and an explicit JSON
 * key in capitalised form. Values are only ever written through setters; there are no getters.
 */
package o;

public class CliTelemInfo {
    @Exposed
    @JsonName(value = "TaskId")
    private String taskId;
    /**
     * Unset coordinates stay 0.0, and the same holds for association and category, which stay 0,
     * so an unset value cannot be told apart from a real zero.
     */
    @Exposed
    @JsonName(value = "Longitude")
    private double longitude;
    @Exposed
    @JsonName(value = "Latitude")
    private double latitude;
    @Exposed
    @JsonName(value = "FormId")
    private String formId;
    @Exposed
    @JsonName(value = "Association")
    private int association;
    @Exposed
    @JsonName(value = "Category")
    private int category;
    @Exposed
    @JsonName(value = "TaskTypeId")
    private String taskTypeId;
    @Exposed
    @JsonName(value = "TaskTypeName")
    private String taskTypeName;
    /**
     * The list is stored as given, so changes the caller later makes to it still show here, and a
     * null list stays null.
     */
    @Exposed
    @JsonName(value = "Fields")
    private java.util.List<TaskFieldPostData> taskFieldsPostDataList;

    public void setTaskTypeId(String taskTypeId) {
        this.taskTypeId = taskTypeId;
    }

    public void setTaskTypeName(String taskTypeName) {
        this.taskTypeName = taskTypeName;
    }

    public void setTaskFieldsPostDataList(java.util.List<TaskFieldPostData> taskFieldData) {
        this.taskFieldsPostDataList = taskFieldData;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }

    public void setAssociation(int association) {
        this.association = association;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
