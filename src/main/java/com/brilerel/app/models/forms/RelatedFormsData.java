package com.brilerel.app.models.forms;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A form that a screen offers next to a record, or that follows the one just posted: its ids,
 * names, type, the process and state it belongs to, the work area, and its action buttons.
 * Stored as JSON and handed to the form screen in an intent.
 */
public class RelatedFormsData implements Parcelable {
    @SerializedName("FormId")
    private String formId;
    @SerializedName("FormName")
    private String formName;
    @SerializedName("DisplayName")
    private String displayName;
    @SerializedName("FormType")
    private String formType;
    @SerializedName("ProcessId")
    private String processId;
    @SerializedName("StateId")
    private String stateId;
    @SerializedName("WorkAreaId")
    private String workAreaId;
    @SerializedName("ActionButtons")
    private ArrayList<? extends Parcelable> actionButtons;

    public RelatedFormsData() {
    }

    protected RelatedFormsData(Parcel in) {
        formId = in.readString();
        formName = in.readString();
        displayName = in.readString();
        formType = in.readString();
        processId = in.readString();
        stateId = in.readString();
        workAreaId = in.readString();
        actionButtons = in.readArrayList(RelatedFormsData.class.getClassLoader());
    }

    public String getFormId() {
        return formId;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }

    public String getFormName() {
        return formName;
    }

    public void setFormName(String formName) {
        this.formName = formName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getFormType() {
        return formType;
    }

    public String getProcessId() {
        return processId;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public String getWorkAreaId() {
        return workAreaId;
    }

    public String getStateId() {
        return stateId;
    }

    public void setStateId(String stateId) {
        this.stateId = stateId;
    }

    public void setWorkAreaId(String workAreaId) {
        this.workAreaId = workAreaId;
    }

    public void setActionButtons(ArrayList<? extends Parcelable> actionButtons) {
        this.actionButtons = actionButtons;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(formId);
        dest.writeString(formName);
        dest.writeString(displayName);
        dest.writeString(formType);
        dest.writeString(processId);
        dest.writeString(stateId);
        dest.writeString(workAreaId);
        dest.writeList(actionButtons);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RelatedFormsData> CREATOR = new Creator<RelatedFormsData>() {
        @Override
        public RelatedFormsData createFromParcel(Parcel in) {
            return new RelatedFormsData(in);
        }

        @Override
        public RelatedFormsData[] newArray(int size) {
            return new RelatedFormsData[size];
        }
    };
}
