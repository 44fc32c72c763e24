/*
 * Holds a task type's settings, such as name, id, category, color, form layout, status, column
 * configuration and reminder configuration, as plain private fields. Only staticText, Name and Id
 * have setters. Every other field has no setter here and starts at its Java default of null, false
 * or 0.
 */
package o;

public class TaskType {
    public String getStaticText() {
        return staticText;
    }

    public void setStaticText(String staticText) {
        this.staticText = staticText;
    }

    public String getCategory() {
        return Category;
    }

    public String getFormLayout() {
        return FormLayout;
    }

    public boolean isDefault() {
        return IsDefault;
    }

    public int getStatus() {
        return Status;
    }

    public String getColor() {
        return Color;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    /**
     * The type is fully qualified because it lives in another package and is not imported; the
     * field of the same name does not hide it in this type position.
     */
    public com.brilerel.app.models.tasks.TaskTypeConfiguration getTaskTypeConfiguration() {
        return TaskTypeConfiguration;
    }

    /**
     * Returns the stored list itself, not a copy, so edits made through it change this object; it
     * is null until something assigns it.
     */
    public java.util.List<TaskColumnConfiguration> getColumnConfiguration() {
        return ColumnConfiguration;
    }

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public TaskReminderConfiguration getReminderConfiguration() {
        return ReminderConfiguration;
    }

    public boolean isOpenCompletedTasks() {
        return OpenCompletedTasks;
    }

    private String staticText;

    private String Category;

    private boolean OpenCompletedTasks;

    private boolean IsEditable;

    private String FormLayout;

    private String CreatedOn;

    private String CreatedBy;

    private String ModifiedBy;

    private String ModifiedOn;

    private boolean IsDefault;

    private boolean IsDeleteable;

    private int Status;

    private String Color;

    private String Name;

    private com.brilerel.app.models.tasks.TaskTypeConfiguration TaskTypeConfiguration;

    private java.util.List<TaskColumnConfiguration> ColumnConfiguration;

    private String Id;

    private boolean ShowLeadCalendarInvite;

    private boolean ShowParticipantCalendarInvite;

    private boolean ShowOwnerCalendarInvite;

    private boolean ShowOrganiserCalendarInvite;

    private TaskReminderConfiguration ReminderConfiguration;

    private int Sequence;
}
