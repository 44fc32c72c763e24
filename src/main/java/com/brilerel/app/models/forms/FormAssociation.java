/*
 * Holds seven nullable strings (section, tab and form ids, several schema names and an activity
 * code), each with a getter and setter. It moves them through a Parcel in one fixed order.
 */
package com.brilerel.app.models.forms;

import android.os.Parcel;
import android.os.Parcelable;

public class FormAssociation implements Parcelable {

    private String sectionId;
    private String tabId;
    private String formId;
    private String schemaName;
    private String activityCode;
    private String cfsSchemaName;

    public String getCfsSchemaName() {
        return cfsSchemaName;
    }

    public void setCfsSchemaName(String cfsSchemaName) {
        this.cfsSchemaName = cfsSchemaName;
    }

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public String getTabId() {
        return tabId;
    }

    public void setTabId(String tabId) {
        this.tabId = tabId;
    }

    public String getFormId() {
        return formId;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }

    public String getSchemaName() {
        return schemaName;
    }

    public void setSchemaName(String schemaName) {
        this.schemaName = schemaName;
    }

    public String getActivityCode() {
        return activityCode;
    }

    public void setActivityCode(String activityCode) {
        this.activityCode = activityCode;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes seven strings in this order. FormAssociation(Parcel) must read them back in the same
     * order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.sectionId);
        dest.writeString(this.tabId);
        dest.writeString(this.formId);
        dest.writeString(this.schemaName);
        dest.writeString(this.activityCode);
        dest.writeString(this.cfsSchemaName);
        dest.writeString(this.internalSchemaName);
    }

    /**
     * Leaves all seven fields null until the setters run.
     */
    public FormAssociation() {
    }

    /**
     * Reads the strings in the order writeToParcel wrote them. Since all seven are strings,
     * swapping two reads would put each value in the other field without any error.
     */
    protected FormAssociation(Parcel in) {
        this.sectionId = in.readString();
        this.tabId = in.readString();
        this.formId = in.readString();
        this.schemaName = in.readString();
        this.activityCode = in.readString();
        this.cfsSchemaName = in.readString();
        this.internalSchemaName = in.readString();
    }

    public static final Parcelable.Creator<FormAssociation> CREATOR = new Parcelable.Creator<FormAssociation>() {
        @Override
        public FormAssociation createFromParcel(Parcel source) {
            return new FormAssociation(source);
        }

        @Override
        public FormAssociation[] newArray(int size) {
            return new FormAssociation[size];
        }
    };

    /**
     * Declared after CREATOR, yet it is written and read last on both sides; its place in the
     * source does not affect the parcel order.
     */
    private String internalSchemaName;

    public String getInternalSchemaName() {
        return internalSchemaName;
    }

    public void setInternalSchemaName(String internalSchemaName) {
        this.internalSchemaName = internalSchemaName;
    }

}
