/*
 * Describes the activity a recording belongs to: prospect, task, opportunity and activity
 * identifiers, event codes and names, a flag for posting the activity before recording, and nested
 * form data. The whole set is parcelable so it can be passed on its own or nested inside
 * PendingRecording. writeToParcel and the Parcel constructor share one fixed field order that
 * differs from the declaration order, so use those two methods as the reference for any change.
 */
package com.brilerel.app.models.activityRecording;

import android.os.Parcel;
import android.os.Parcelable;

import com.brilerel.app.models.forms.DynamicFormIntentData;
import com.brilerel.app.models.forms.RelatedFormsData;

public class RecordingActivityMetaData implements Parcelable {

    private String prospectId;
    private String eventCode;
    private String activityName;
    private String prospectName;
    private String taskId;
    private String taskTypeId;
    private String opportunityId;
    /**
     * Kept separate from eventCode. Both are plain strings, and this class applies no rule linking
     * them.
     */
    private String priorRecordingActivityEventCode;
    /**
     * Declared here but parceled before priorRecordingActivityEventCode; see the read and write
     * order below.
     */
    private boolean isPostActivityBeforeRecordingStarts;
    /**
     * May be null. writeParcelable records a null marker, and readParcelable returns null for it.
     */
    private RelatedFormsData relatedFormsData;
    private String activityId;
    private DynamicFormIntentData intentData;

    public RecordingActivityMetaData() {
    }

    /**
     * Reads the seven strings first, then the boolean byte, then the prior event code, the related
     * forms object, the activity id and the intent data, mirroring writeToParcel step for step.
     * One read out of place shifts every value after it.
     */
    protected RecordingActivityMetaData(Parcel in) {
        prospectId = in.readString();
        eventCode = in.readString();
        activityName = in.readString();
        prospectName = in.readString();
        taskId = in.readString();
        taskTypeId = in.readString();
        opportunityId = in.readString();
        // The flag comes before priorRecordingActivityEventCode in the stream, even though the
        // field is declared after it.
        isPostActivityBeforeRecordingStarts = in.readByte() != 0;
        priorRecordingActivityEventCode = in.readString();
        // Rebuilds nested objects with their own class loaders so unparceling can find their
        // CREATOR fields.
        relatedFormsData = in.readParcelable(RelatedFormsData.class.getClassLoader());
        activityId = in.readString();
        intentData = in.readParcelable(DynamicFormIntentData.class.getClassLoader());
    }

    public static final Creator<RecordingActivityMetaData> CREATOR = new Creator<RecordingActivityMetaData>() {
        @Override
        public RecordingActivityMetaData createFromParcel(Parcel in) {
            return new RecordingActivityMetaData(in);
        }

        @Override
        public RecordingActivityMetaData[] newArray(int size) {
            return new RecordingActivityMetaData[size];
        }
    };

    public String getProspectId() {
        return prospectId;
    }

    public void setProspectId(String prospectId) {
        this.prospectId = prospectId;
    }

    public String getEventCode() {
        return eventCode;
    }

    public void setEventCode(String eventCode) {
        this.eventCode = eventCode;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getProspectName() {
        return prospectName;
    }

    public void setProspectName(String prospectName) {
        this.prospectName = prospectName;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getTaskTypeId() {
        return taskTypeId;
    }

    public void setTaskTypeId(String taskTypeId) {
        this.taskTypeId = taskTypeId;
    }

    public String getOpportunityId() {
        return opportunityId;
    }

    public void setOpportunityId(String opportunityId) {
        this.opportunityId = opportunityId;
    }

    public String getPriorRecordingActivityEventCode() {
        return priorRecordingActivityEventCode;
    }

    public void setPriorRecordingActivityEventCode(String priorRecordingActivityEventCode) {
        this.priorRecordingActivityEventCode = priorRecordingActivityEventCode;
    }

    public boolean isPostActivityBeforeRecordingStarts() {
        return isPostActivityBeforeRecordingStarts;
    }

    public void setPostActivityBeforeRecordingStarts(boolean postActivityBeforeRecordingStarts) {
        isPostActivityBeforeRecordingStarts = postActivityBeforeRecordingStarts;
    }

    public RelatedFormsData getRelatedFormsData() {
        return relatedFormsData;
    }

    public void setRelatedFormsData(RelatedFormsData relatedFormsData) {
        this.relatedFormsData = relatedFormsData;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public DynamicFormIntentData getIntentData() {
        return intentData;
    }

    public void setIntentData(DynamicFormIntentData intentData) {
        this.intentData = intentData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeString(prospectId);
        dest.writeString(eventCode);
        dest.writeString(activityName);
        dest.writeString(prospectName);
        dest.writeString(taskId);
        dest.writeString(taskTypeId);
        dest.writeString(opportunityId);
        // Writes 1 or 0 for the flag, placed eighth to match the constructor.
        dest.writeByte((byte) (isPostActivityBeforeRecordingStarts ? 1 : 0));
        dest.writeString(priorRecordingActivityEventCode);
        // Passes the same flags on, so the nested objects are written with the caller's write
        // flags.
        dest.writeParcelable(relatedFormsData, i);
        dest.writeString(activityId);
        dest.writeParcelable(intentData, i);
    }
}
