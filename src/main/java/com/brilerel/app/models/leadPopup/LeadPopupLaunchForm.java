/*
 * Carries the details of a call on a lead between Android components as a Parcelable: phone
 * number, lead id, a Prospect, call date and time, plus an optional opportunity id and event code.
 * The five-argument constructor fills the call fields, and the opportunity fields stay null unless
 * their setters are called afterwards. writeToParcel and the Parcel constructor must keep the same
 * field order, which puts callTime before callDate even though the constructor takes them the
 * other way round.
 */
package com.brilerel.app.models.leadPopup;

import android.os.Parcel;
import android.os.Parcelable;

import com.brilerel.app.models.Prospect;

public class LeadPopupLaunchForm implements Parcelable {


    public static final Parcelable.Creator<LeadPopupLaunchForm> CREATOR = new Parcelable.Creator<LeadPopupLaunchForm>() {
        public LeadPopupLaunchForm createFromParcel(Parcel source) {
            return new LeadPopupLaunchForm(source);
        }

        public LeadPopupLaunchForm[] newArray(int size) {
            return new LeadPopupLaunchForm[size];
        }
    };
    String callTime;
    String callDate;
    String phoneNumber;
    String leadID;
    Prospect prospect;
    private String opportunityId;
    private String opportunityEventCode;

    /**
     * Leaves every field null; only the two opportunity fields have setters.
     */
    public LeadPopupLaunchForm() {

    }
    public LeadPopupLaunchForm(String phoneNumber, String leadID, Prospect prospect,String callDate,String callTime) {

        this.phoneNumber = phoneNumber;
        this.leadID = leadID;
        this.prospect = prospect;
        this.callDate=callDate;
        this.callTime=callTime;
    }

    protected LeadPopupLaunchForm(Parcel in) {

        phoneNumber = in.readString();
        leadID = in.readString();
        // Prospect is read as a nested Parcelable with its own class loader, matching
        // writeParcelable on the write side; a null prospect comes back as null.
        prospect = in.readParcelable(Prospect.class.getClassLoader());
        callTime = in.readString();
        callDate = in.readString();
        opportunityId = in.readString();
        opportunityEventCode = in.readString();
    }

    public Prospect getProspect() {
        return prospect;
    }

    public String getCallTime() {
        return callTime;
    }

    public String getCallDate() {
        return callDate;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getLeadID() {
        return leadID;
    }

    public String getOpportunityId() {
        return opportunityId;
    }

    public void setOpportunityId(String opportunityId) {
        this.opportunityId = opportunityId;
    }

    public String getOpportunityEventCode() {
        return opportunityEventCode;
    }

    public void setOpportunityEventCode(String opportunityEventCode) {
        this.opportunityEventCode = opportunityEventCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(phoneNumber);
        dest.writeString(leadID);
        dest.writeParcelable(prospect, flags);
        dest.writeString(callTime);
        dest.writeString(callDate);
        dest.writeString(opportunityId);
        dest.writeString(opportunityEventCode);
    }
}
