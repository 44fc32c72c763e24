/*
 * Holds task data in eight private fields, each tagged with a key name through JsonName, and five
 * of them also marked JsonExpose. The getters return the stored values as is, and nothing here
 * sets them.
 */
package o;

import com.brilerel.app.models.tasks.TaskTypeConfiguration;

import java.util.List;

public class TaskDetails {
    @JsonName(value = "TaskId")
    private String taskId;
    @JsonName(value = "TaskTypeId")
    private String taskTypeId;
    /**
     * Filled from the TaskTypeName key, so getTaskName returns a task type's name.
     */
    @JsonName(value = "TaskTypeName")
    private String taskName;
    @JsonExpose
    @JsonName(value = "Category")
    private int category;
    /**
     * Primitive fields start at 0 or 0.0 unless set, so they can't signal an absent value the way
     * null can.
     */
    @JsonExpose
    @JsonName(value = "Latitude")
    private double latitude;
    @JsonExpose
    @JsonName(value = "ColumnConfiguration")
    private List<ColumnConfiguration> columnConfiguration;
    @JsonExpose
    @JsonName(value = "Longitude")
    private double longitude;
    @JsonExpose
    @JsonName(value = "TaskTypeConfiguration")
    private TaskTypeConfiguration taskTypeConfiguration;

    public int getCategory() {
        return category;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public List<ColumnConfiguration> getColumnConfiguration() {
        return columnConfiguration;
    }

    public TaskTypeConfiguration getTaskTypeConfiguration() {
        return taskTypeConfiguration;
    }

    public String getTaskTypeId() {
        return taskTypeId;
    }

    public String getTaskName() {
        return taskName;
    }
}
