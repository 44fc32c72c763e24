/*
 * Mutable holder for one task's details: owner, text, dates, priority, progress, related entity,
 * reminders, location, recurrence, effort estimate, time zone and a map of named custom fields.
 * Apart from putCustomField, each method reads or writes one field directly, with no validation or
 * conversion, so dates, percentages and estimates stay as the strings set. The custom-field map
 * starts null and must be installed with setCustomFields before putCustomField is used.
 */
package o;

import java.util.LinkedHashMap;

public class TaskDetails {
    /**
     * Reference fields start null and are returned as null until set.
     */
    private String OwnerId;
    private String Description;
    private String DueDate;
    private String Priority;
    private String PercentCompleted;
    private String Name;
    private String EndDate;
    private String RelatedEntityId;
    private com.brilerel.app.models.TaskType TaskType;
    /**
     * The only field with a non-default initial value; a new instance reports 1000 from
     * getNotifyBy until setNotifyBy changes it.
     */
    private int NotifyBy = 1000;
    /**
     * The int fields below start at 0, and nothing here checks their range.
     */
    private int RelatedEntity;
    private int Reminder;
    private String RelatedEntityIdName;
    private String Location;
    private String UserTaskId;
    private String RelatedSubEntityId;
    private String StatusCode;
    private String StatusReason;
    /**
     * Holds the caller's map itself, so changes made through either reference are visible to both.
     */
    private LinkedHashMap<String, String> CustomFields;
    /**
     * Both coordinates start at 0.0, and an unset location reads the same as a stored 0.0.
     */
    private double Longitude;
    private double Latitude;
    private String OwnerEmailAddress;
    private int ValidateDate;
    private String CreatedOn;
    private String Duration;
    /**
     * Starts false; it is read and written through isRecurring and setRecurring.
     */
    private boolean IsRecurring;
    private String EffortEstimate;
    private String EffortEstimateUnit;
    /**
     * Stored as strings, separate from the int Reminder field, and nothing keeps the two
     * consistent.
     */
    private String ReminderBeforeDays;
    private String ReminderTime;
    private String TimeZone;

    public boolean isRecurring() {
        return IsRecurring;
    }

    public void setRecurring(boolean recurring) {
        IsRecurring = recurring;
    }

    public String getReminderBeforeDays() {
        return ReminderBeforeDays;
    }

    public void setReminderBeforeDays(String reminderBeforeDays) {
        this.ReminderBeforeDays = reminderBeforeDays;
    }

    public String getReminderTime() {
        return ReminderTime;
    }

    public void setReminderTime(String reminderTime) {
        this.ReminderTime = reminderTime;
    }

    public String getEffortEstimate() {
        return EffortEstimate;
    }

    public void setEffortEstimate(String effortEstimate) {
        EffortEstimate = effortEstimate;
    }

    public String getEffortEstimateUnit() {
        return EffortEstimateUnit;
    }

    public void setEffortEstimateUnit(String effortEstimateUnit) {
        EffortEstimateUnit = effortEstimateUnit;
    }

    public String getCreatedOn() {
        return CreatedOn;
    }

    public void setCreatedOn(String createdOn) {
        CreatedOn = createdOn;
    }

    /**
     * These setters have no matching getters in this class.
     */
    public void setRelatedEntityIdName(String relatedEntityIdName) {
        RelatedEntityIdName = relatedEntityIdName;
    }

    public void setStatusCode(String statusCode) {
        StatusCode = statusCode;
    }

    public void setStatusReason(String statusReason) {
        StatusReason = statusReason;
    }

    /**
     * Throws NullPointerException while CustomFields is still null, i.e. before setCustomFields
     * supplies a map. A repeated name replaces its value but keeps its first insertion position.
     */
    public void putCustomField(String name, String value) {
        CustomFields.put(name, value);
    }

    public void setValidateDate(int validateDate) {
        ValidateDate = validateDate;
    }

    public String getOwnerId() {
        return OwnerId;
    }

    public void setOwnerId(String ownerId) {
        OwnerId = ownerId;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getDueDate() {
        return DueDate;
    }

    public void setDueDate(String dueDate) {
        DueDate = dueDate;
    }

    public void setPercentCompleted(String percentCompleted) {
        PercentCompleted = percentCompleted;
    }

    public void setOwnerEmailAddress(String ownerEmailAddress) {
        OwnerEmailAddress = ownerEmailAddress;
    }

    public String getLocation() {
        return Location;
    }

    public void setLocation(String location) {
        Location = location;
    }

    public String getUserTaskId() {
        return UserTaskId;
    }

    public void setUserTaskId(String userTaskId) {
        UserTaskId = userTaskId;
    }

    public int getRelatedEntity() {
        return RelatedEntity;
    }

    public void setRelatedEntity(int relatedEntity) {
        RelatedEntity = relatedEntity;
    }

    public String getPriority() {
        return Priority;
    }

    public void setPriority(String priority) {
        Priority = priority;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public String getRelatedEntityId() {
        return RelatedEntityId;
    }

    public void setRelatedEntityId(String relatedEntityId) {
        RelatedEntityId = relatedEntityId;
    }

    public int getReminder() {
        return Reminder;
    }

    public void setReminder(int reminder) {
        Reminder = reminder;
    }

    public com.brilerel.app.models.TaskType getTaskType() {
        return TaskType;
    }

    public void setTaskType(com.brilerel.app.models.TaskType taskType) {
        TaskType = taskType;
    }

    public int getNotifyBy() {
        return NotifyBy;
    }

    public void setNotifyBy(int notifyBy) {
        NotifyBy = notifyBy;
    }

    /**
     * Returns the stored map, not a copy, so edits through it change this object.
     */
    public LinkedHashMap<String, String> getCustomFields() {
        return CustomFields;
    }

    public void setCustomFields(LinkedHashMap<String, String> customFields) {
        CustomFields = customFields;
    }

    /**
     * Stores the argument in RelatedSubEntityId.
     */
    public void setRelatedSubEntityId(String userTaskId) {
        RelatedSubEntityId = userTaskId;
    }

    public double getLongitude() {
        return Longitude;
    }

    public void setLongitude(double longitude) {
        Longitude = longitude;
    }

    public double getLatitude() {
        return Latitude;
    }

    public void setLatitude(double latitude) {
        Latitude = latitude;
    }

    public String getTimeZone() {
        return TimeZone;
    }

    /**
     * Stored exactly as given; no time zone parsing happens here.
     */
    public void setTimeZone(String timeZone) {
        TimeZone = timeZone;
    }
}
