/*
 * Holds the ids and codes that tie a form to its lead, form activity, primary activity and primary
 * opportunity, passed between components as a Parcelable. Values are plain strings set by callers;
 * none are checked or required, and null entries parcel and unparcel as null.
 */
package com.brilerel.app.models.forms;

import android.os.Parcel;
import android.os.Parcelable;

public class FormVariables implements Parcelable {

    /**
     * All fields start null from the no-argument constructor until set.
     */
    private String leadId, formActivityId, formActivityCode, primaryActivityId, primaryOpportunityId, formOpportunityCode;

    public FormVariables() {
    }

    /**
     * The six strings are read in the order writeToParcel writes them; adding a field means
     * placing it at the same position on both sides.
     */
    protected FormVariables(Parcel in) {
        leadId = in.readString();
        formActivityId = in.readString();
        formActivityCode = in.readString();
        primaryActivityId = in.readString();
        primaryOpportunityId = in.readString();
        formOpportunityCode = in.readString();
    }

    public String getFormOpportunityCode() {
        return formOpportunityCode;
    }

    public void setFormOpportunityCode(String formOpportunityCode) {
        this.formOpportunityCode = formOpportunityCode;
    }

    public String getPrimaryOpportunityId() {
        return primaryOpportunityId;
    }

    public void setPrimaryOpportunityId(String primaryOpportunityId) {
        this.primaryOpportunityId = primaryOpportunityId;
    }

    public String getLeadId() {
        return leadId;
    }

    public void setLeadId(String leadId) {
        this.leadId = leadId;
    }

    public void setFormActivityId(String formActivityId) {
        this.formActivityId = formActivityId;
    }

    public String getFormActivityCode() {
        return formActivityCode;
    }

    public void setFormActivityCode(String formActivityCode) {
        this.formActivityCode = formActivityCode;
    }

    public String getPrimaryActivityId() {
        return primaryActivityId;
    }

    public void setPrimaryActivityId(String primaryActivityId) {
        this.primaryActivityId = primaryActivityId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(leadId);
        dest.writeString(formActivityId);
        dest.writeString(formActivityCode);
        dest.writeString(primaryActivityId);
        dest.writeString(primaryOpportunityId);
        dest.writeString(formOpportunityCode);
    }

    public static final Creator<FormVariables> CREATOR = new Creator<FormVariables>() {
        @Override
        public FormVariables createFromParcel(Parcel in) {
            return new FormVariables(in);
        }

        @Override
        public FormVariables[] newArray(int size) {
            return new FormVariables[size];
        }
    };
}
