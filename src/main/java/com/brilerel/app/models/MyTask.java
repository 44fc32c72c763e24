/*
 * Holds one task record as a flat set of fields that travel two ways. Gson maps the fields marked
 * @Expose to and from JSON when it is built to honour that annotation. The Parcelable pair copies
 * every field, exposed or not, into and out of an Android Parcel: writeToParcel writes it and the
 * Parcel constructor reads it back. A Parcel carries no field names, so that pair must keep
 * identical order and types. The other methods are plain accessors, plus one overload that turns
 * an int status into its decimal string.
 */
package com.brilerel.app.models;

import com.google.gson.annotations.Expose;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;


public class MyTask implements Parcelable {
    /**
     * Android finds this static field by name to unmarshal MyTask; createFromParcel delegates to
     * the Parcel constructor, and newArray only allocates an array of the requested length filled
     * with nulls.
     */
    public static final Parcelable.Creator<MyTask> CREATOR = new Creator<MyTask>() {
        @Override
        public MyTask createFromParcel(Parcel in) {
            return new MyTask(in);
        }

        @Override
        public MyTask[] newArray(int size) {
            return new MyTask[size];
        }
    };
    /**
     * No field has a SerializedName annotation, so Gson uses each field name itself, capital first
     * letter included, as the JSON key; renaming an exposed field changes the key it reads and
     * writes.
     */
    @Expose
    private String Description;
    @Expose
    private String StatusCode;
    @Expose
    private String StatusReason;
    @Expose
    private String DueDate;
    @Expose
    private String ModifiedBy;
    @Expose
    private String OwnerId;
    @Expose
    private String UserTaskId;
    private int RelatedEntity;
    @Expose
    private String RelatedEntityIdName;
    @Expose
    private String ModifiedOn;
    @Expose
    private String Name;
    @Expose
    private String CreatedByName;
    @Expose
    private String CompletedOn;
    @Expose
    private String RelatedEntityId;
    @Expose
    private String CreatedOn;
    @Expose
    private String Reminder;
    @Expose
    private String CreatedBy;
    @Expose
    private String NotifyBy;
    @Expose
    private String ModifiedByName;
    @Expose
    private String OwnerName;
    @Expose
    private String UserTaskAutoId;
    @Expose
    private TaskType TaskType;
    @Expose
    private int InitialTaskStatus;
    @Expose
    private int FinalTaskStatus;
    @Expose
    private String Status;
    @Expose
    private String FailureReason;
    @Expose
    private boolean CanUpdate;
    @Expose
    private boolean Validate;
    @Expose
    private String OwnerEmailAddress;
    @Expose
    private String RelatedEntityIdSchemaName;
    /**
     * A boxed Boolean, unlike the primitive CanUpdate, stays null when JSON omits the key; it goes
     * through the Parcel with writeValue so that null survives the round trip.
     */
    @Expose
    private Boolean HasUpdatePermission;
    @Expose
    private Boolean HasDeletePermission;
    @Expose
    private String TaskTypeId;
    @Expose
    private String Location;
    /**
     * Primitive coordinates default to 0.0 when JSON omits them or a constructor leaves them
     * unset, so such a task reads back as latitude 0, longitude 0.
     */
    @Expose
    private double Latitude;
    @Expose
    private double Longitude;
    @Expose
    private String EndDate;
    /**
     * Integer rather than int, so a missing percentage stays null; getPercentCompleted can then
     * return null, and unboxing it without a check throws NullPointerException.
     */
    @Expose
    private Integer PercentCompleted;
    @Expose
    private String Priority;
    @Expose
    private String DueDateLocalTime;
    @Expose
    private String EndDateLocalTime;
    @Expose
    private String CompletedOnLocalTime;
    /**
     * An insertion-ordered map of extra key/value pairs; it travels through the Parcel as a
     * Serializable, and Java serialization of a LinkedHashMap keeps its entry order.
     */
    @Expose
    private LinkedHashMap<String, String> CustomFields;

    private int IsSynced, IsEdit;
    private String EffortEstimateUnit;
    private String EffortEstimate;
    private String ReminderTime;
    private String ReminderBeforeDays;
    private String RelatedSubEntityId;
    private String RelatedSubEntityName;
    private String RelatedSubEntityEvent;
    private String CompletedBy;
    private String CompletedByName;
    @Expose
    private boolean IsRecurring;
    @Expose
    private double Distance;
    @Expose
    private String TimeZone;

    /**
     * Leaves every field at its Java default (null, 0, 0.0, false); Gson calls a no-argument
     * constructor when one exists, then fills the fields it finds in the JSON.
     */
    public MyTask() {
    }

    /**
     * The parameters go to fields by position: task to Name, relatedEntityIdName to Description,
     * userTaskId to UserTaskId, completedOn to Reminder, EndTime to DueDate, taskType to TaskType;
     * every other field keeps its default.
     */
    public MyTask(String task, String relatedEntityIdName, String userTaskId, String completedOn, String EndTime, TaskType taskType) {
        this.Name = task;
        this.Description = relatedEntityIdName;
        this.UserTaskId = userTaskId;
        this.Reminder = completedOn;
        this.DueDate = EndTime;
        this.TaskType = taskType;
    }

    /**
     * Each read must match writeToParcel slot for slot: inserting, dropping or reordering one here
     * without the same change there shifts every later value, giving wrong field contents or a
     * runtime exception.
     */
    protected MyTask(Parcel in) {
        this.Description = in.readString();
        this.StatusCode = in.readString();
        this.StatusReason = in.readString();
        this.DueDate = in.readString();
        this.ModifiedBy = in.readString();
        this.OwnerId = in.readString();
        this.UserTaskId = in.readString();
        this.RelatedEntity = in.readInt();
        this.RelatedEntityIdName = in.readString();
        this.ModifiedOn = in.readString();
        this.Name = in.readString();
        this.CreatedByName = in.readString();
        this.CompletedOn = in.readString();
        this.RelatedEntityId = in.readString();
        this.CreatedOn = in.readString();
        this.Reminder = in.readString();
        this.CreatedBy = in.readString();
        this.NotifyBy = in.readString();
        this.ModifiedByName = in.readString();
        this.OwnerName = in.readString();
        this.UserTaskAutoId = in.readString();
        // readParcelable needs a class loader that can see TaskType, so the one that loaded
        // TaskType is passed; a null written by writeParcelable comes back as null.
        this.TaskType = in.readParcelable(TaskType.class.getClassLoader());
        this.InitialTaskStatus = in.readInt();
        this.FinalTaskStatus = in.readInt();
        this.Status = in.readString();
        this.FailureReason = in.readString();
        // Booleans travel as one byte each, so any nonzero byte, not just 1, reads back as true.
        this.CanUpdate = in.readByte() != 0;
        this.Validate = in.readByte() != 0;
        this.OwnerEmailAddress = in.readString();
        this.RelatedEntityIdSchemaName = in.readString();
        // readValue decodes the type tag that writeValue stored, so null returns as null and any
        // other value returns boxed; the cast is needed because readValue returns Object.
        this.HasUpdatePermission = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.HasDeletePermission = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.TaskTypeId = in.readString();
        this.Location = in.readString();
        this.Latitude = in.readDouble();
        this.Longitude = in.readDouble();
        this.EndDate = in.readString();
        this.PercentCompleted = (Integer) in.readValue(Integer.class.getClassLoader());
        this.Priority = in.readString();
        this.DueDateLocalTime = in.readString();
        this.EndDateLocalTime = in.readString();
        this.CompletedOnLocalTime = in.readString();
        // An unchecked cast: readSerializable returns Serializable, and what sits in this slot is
        // whatever writeSerializable stored, the LinkedHashMap or null.
        this.CustomFields = (LinkedHashMap<String, String>) in.readSerializable();
        this.IsSynced = in.readInt();
        this.IsEdit = in.readInt();
        this.EffortEstimateUnit = in.readString();
        this.EffortEstimate = in.readString();
        this.ReminderTime = in.readString();
        this.ReminderBeforeDays = in.readString();
        this.RelatedSubEntityId = in.readString();
        this.RelatedSubEntityName = in.readString();
        this.RelatedSubEntityEvent = in.readString();
        this.CompletedBy = in.readString();
        this.CompletedByName = in.readString();
        this.IsRecurring = in.readByte() != 0;
        this.Distance = in.readDouble();
        // The reads follow the field declaration order, so a new field is easiest to keep in step
        // by placing its read here and its write in writeToParcel at the same relative position.
        this.TimeZone = in.readString();
    }

    public String getReminderTime() {
        return ReminderTime;
    }

    public void setReminderTime(String reminderTime) {
        ReminderTime = reminderTime;
    }

    public String getReminderBeforeDays() {
        return ReminderBeforeDays;
    }

    public void setReminderBeforeDays(String reminderBeforeDays) {
        ReminderBeforeDays = reminderBeforeDays;
    }

    public String getEffortEstimate() {
        return EffortEstimate;
    }

    public void setEffortEstimate(String EffortEstimates) {
        this.EffortEstimate = EffortEstimates;
    }

    public String getEffortEstimateUnit() {
        return EffortEstimateUnit;
    }

    public void setEffortEstimateUnit(String EffortEstimateUnit) {
        this.EffortEstimateUnit = EffortEstimateUnit;
    }

    public String getPriority() {
        return Priority;
    }

    public void setPriority(String priority) {
        this.Priority = priority;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public String getStatusCode() {
        return StatusCode;
    }

    public void setStatusCode(String StatusCode) {
        this.StatusCode = StatusCode;
    }

    public String getStatusReason() {
        return StatusReason;
    }

    public void setStatusReason(String StatusReason) {
        this.StatusReason = StatusReason;
    }

    public String getDueDate() {
        return DueDate;
    }

    public void setDueDate(String DueDate) {
        this.DueDate = DueDate;
    }

    public String getModifiedBy() {
        return ModifiedBy;
    }

    public void setModifiedBy(String ModifiedBy) {
        this.ModifiedBy = ModifiedBy;
    }

    public String getOwnerId() {
        return OwnerId;
    }

    public void setOwnerId(String OwnerId) {
        this.OwnerId = OwnerId;
    }

    public String getUserTaskId() {
        return UserTaskId;
    }

    public void setUserTaskId(String UserTaskId) {
        this.UserTaskId = UserTaskId;
    }

    public int getRelatedEntity() {
        return RelatedEntity;
    }

    public void setRelatedEntity(int RelatedEntity) {
        this.RelatedEntity = RelatedEntity;
    }

    public String getRelatedEntityIdName() {
        return RelatedEntityIdName;
    }

    public void setRelatedEntityIdName(String RelatedEntityIdName) {
        this.RelatedEntityIdName = RelatedEntityIdName;
    }

    public String getModifiedOn() {
        return ModifiedOn;
    }

    public void setModifiedOn(String ModifiedOn) {
        this.ModifiedOn = ModifiedOn;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public void setCreatedByName(String createdByName) {
        CreatedByName = createdByName;
    }

    public String getCompletedOn() {
        return CompletedOn;
    }

    public void setCompletedOn(String completedOn) {
        CompletedOn = completedOn;
    }

    public String getRelatedEntityId() {
        return RelatedEntityId;
    }

    public void setRelatedEntityId(String RelatedEntityId) {
        this.RelatedEntityId = RelatedEntityId;
    }

    public String getCreatedOn() {
        return CreatedOn;
    }

    public void setCreatedOn(String CreatedOn) {
        this.CreatedOn = CreatedOn;
    }

    public String getReminder() {
        return Reminder;
    }

    public void setReminder(String reminder) {
        this.Reminder = reminder;
    }

    public String getCreatedBy() {
        return CreatedBy;
    }

    public void setCreatedBy(String CreatedBy) {
        this.CreatedBy = CreatedBy;
    }

    public String getNotifyBy() {
        return NotifyBy;
    }

    public void setNotifyBy(String notifyBy) {
        NotifyBy = notifyBy;
    }

    public void setModifiedByName(String modifiedByName) {
        ModifiedByName = modifiedByName;
    }

    public String getOwnerName() {
        return OwnerName;
    }

    public void setOwnerName(String OwnerName) {
        this.OwnerName = OwnerName;
    }

    public String getUserTaskAutoId() {
        return UserTaskAutoId;
    }

    public void setUserTaskAutoId(String UserTaskAutoId) {
        this.UserTaskAutoId = UserTaskAutoId;
    }

    public TaskType getTaskType() {
        return TaskType;
    }

    public void setTaskType(TaskType taskType) {
        TaskType = taskType;
    }

    public String getStatus() {
        return Status;
    }

    /**
     * Stores the string as given, null included.
     */
    public void setStatus(String status) {
        Status = status;
    }

    /**
     * Stores the number as its decimal string: setStatus(2) makes getStatus return "2", and -1
     * becomes "-1".
     */
    public void setStatus(int status) {
        Status = String.valueOf(status);
    }

    public void setFailureReason(String failureReason) {
        FailureReason = failureReason;
    }

    /**
     * Kept as an int, not a boolean; the code puts no limit on its range, so any int is stored and
     * carried through the Parcel unchanged.
     */
    public int getIsSynced() {
        return IsSynced;
    }

    public void setIsSynced(int synced) {
        IsSynced = synced;
    }

    public int getIsEdit() {
        return IsEdit;
    }

    public void setIsEdit(int IsEdit) {
        this.IsEdit = IsEdit;
    }

    public void setValidate(boolean validate) {
        Validate = validate;
    }

    public String getTaskTypeId() {
        return TaskTypeId;
    }

    public void setTaskTypeId(String taskTypeId) {
        TaskTypeId = taskTypeId;
    }

    public String getLocation() {
        return Location;
    }

    public void setLocation(String location) {
        Location = location;
    }

    public double getLatitude() {
        return Latitude;
    }

    public void setLatitude(double latitude) {
        Latitude = latitude;
    }

    public double getLongitude() {
        return Longitude;
    }

    public void setLongitude(double longitude) {
        Longitude = longitude;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String EndDate) {
        this.EndDate = EndDate;
    }

    public Integer getPercentCompleted() {
        return PercentCompleted;
    }

    /**
     * Returns the field's own map reference, so a caller that edits the returned map also edits
     * this task.
     */
    public LinkedHashMap<String, String> getCustomFields() {
        return CustomFields;
    }

    public void setCustomFields(LinkedHashMap<String, String> customFields) {
        CustomFields = customFields;
    }

    public String getDueDateLocalTime() {
        return DueDateLocalTime;
    }

    public String getEndDateLocalTime() {
        return EndDateLocalTime;
    }

    public boolean isRecurring() {
        return IsRecurring;
    }

    public void setRecurring(boolean recurring) {
        IsRecurring = recurring;
    }

    public String getRelatedSubEntityId() {
        return RelatedSubEntityId;
    }

    public String getRelatedSubEntityName() {
        return RelatedSubEntityName;
    }

    public String getRelatedSubEntityEvent() {
        return RelatedSubEntityEvent;
    }

    public double getDistance() {
        return Distance;
    }

    public void setDistance(double distance) {
        Distance = distance;
    }

    public String getTimeZone() {
        return TimeZone;
    }

    public void setTimeZone(String timeZone) {
        TimeZone = timeZone;
    }

    public String getCompletedBy() {
        return CompletedBy;
    }

    /**
     * Returns 0 because no value written to the Parcel is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Description);
        dest.writeString(this.StatusCode);
        dest.writeString(this.StatusReason);
        dest.writeString(this.DueDate);
        dest.writeString(this.ModifiedBy);
        dest.writeString(this.OwnerId);
        dest.writeString(this.UserTaskId);
        dest.writeInt(this.RelatedEntity);
        dest.writeString(this.RelatedEntityIdName);
        dest.writeString(this.ModifiedOn);
        dest.writeString(this.Name);
        dest.writeString(this.CreatedByName);
        dest.writeString(this.CompletedOn);
        dest.writeString(this.RelatedEntityId);
        dest.writeString(this.CreatedOn);
        dest.writeString(this.Reminder);
        dest.writeString(this.CreatedBy);
        dest.writeString(this.NotifyBy);
        dest.writeString(this.ModifiedByName);
        dest.writeString(this.OwnerName);
        dest.writeString(this.UserTaskAutoId);
        // writeParcelable records the class name of TaskType before its contents, which lets
        // readParcelable find the matching CREATOR; a null TaskType is written as a null marker.
        dest.writeParcelable(this.TaskType, flags);
        dest.writeInt(this.InitialTaskStatus);
        dest.writeInt(this.FinalTaskStatus);
        dest.writeString(this.Status);
        dest.writeString(this.FailureReason);
        // The ternary yields an int, so the cast is needed to call writeByte; true becomes 1 and
        // false becomes 0.
        dest.writeByte((byte) (this.CanUpdate ? 1 : 0));
        dest.writeByte((byte) (this.Validate ? 1 : 0));
        dest.writeString(this.OwnerEmailAddress);
        dest.writeString(this.RelatedEntityIdSchemaName);
        // writeValue is used for the two Boolean fields and PercentCompleted because they may be
        // null, and its type tag can stand for null where writeByte or writeInt cannot.
        dest.writeValue(this.HasUpdatePermission);
        dest.writeValue(this.HasDeletePermission);
        dest.writeString(this.TaskTypeId);
        dest.writeString(this.Location);
        dest.writeDouble(this.Latitude);
        dest.writeDouble(this.Longitude);
        dest.writeString(this.EndDate);
        dest.writeValue(this.PercentCompleted);
        dest.writeString(this.Priority);
        dest.writeString(this.DueDateLocalTime);
        dest.writeString(this.EndDateLocalTime);
        dest.writeString(this.CompletedOnLocalTime);
        // LinkedHashMap implements Serializable, so writeSerializable accepts it; a null map is
        // written as a null marker and read back as null.
        dest.writeSerializable(this.CustomFields);
        dest.writeInt(this.IsSynced);
        dest.writeInt(this.IsEdit);
        dest.writeString(this.EffortEstimateUnit);
        dest.writeString(this.EffortEstimate);
        dest.writeString(this.ReminderTime);
        dest.writeString(this.ReminderBeforeDays);
        dest.writeString(this.RelatedSubEntityId);
        dest.writeString(this.RelatedSubEntityName);
        dest.writeString(this.RelatedSubEntityEvent);
        dest.writeString(this.CompletedBy);
        dest.writeString(this.CompletedByName);
        dest.writeByte((byte) (this.IsRecurring ? 1 : 0));
        dest.writeDouble(this.Distance);
        dest.writeString(this.TimeZone);
    }
}
