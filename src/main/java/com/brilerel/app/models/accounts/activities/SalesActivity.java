package com.brilerel.app.models.accounts.activities;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One sales activity of a lead or account, as the server lists it (the fields by their names in
 * the list's JSON) or as the activity detail screen builds it from a lead's activity. Its detail
 * fields are fetched from detailsUrl; cacheFields keeps that response as the key-value info that
 * the card reads.
 */
public class SalesActivity implements Parcelable {
    public static final Creator<SalesActivity> CREATOR = new Creator<SalesActivity>() {
        @Override
        public SalesActivity createFromParcel(Parcel in) {
            return new SalesActivity(in);
        }

        @Override
        public SalesActivity[] newArray(int size) {
            return new SalesActivity[size];
        }
    };
    private String ProspectId;
    private String ActivityId;
    private String ActivityDate;
    private String ActivityEvent;
    private String CreatedBy;
    private String CreatedByName;
    private String CreatedOn;
    private String OwnerName;
    private String FirstName;
    private String LastName;
    private String Phone;
    private String Mobile;
    private String Email;
    private String LeadId;
    private String RelatedProspectId;
    private String Product;
    private String Status;
    private String SalesDate;
    private String SalesData;
    private String KeyValueInfo;
    private String CancellationInfo;
    private String DetailsUrl;

    public SalesActivity() {
    }

    protected SalesActivity(Parcel in) {
        this.ProspectId = in.readString();
        this.ActivityId = in.readString();
        this.ActivityDate = in.readString();
        this.ActivityEvent = in.readString();
        this.CreatedBy = in.readString();
        this.CreatedByName = in.readString();
        this.CreatedOn = in.readString();
        this.OwnerName = in.readString();
        this.FirstName = in.readString();
        this.LastName = in.readString();
        this.Phone = in.readString();
        this.Mobile = in.readString();
        this.Email = in.readString();
        this.LeadId = in.readString();
        this.RelatedProspectId = in.readString();
        this.Product = in.readString();
        this.Status = in.readString();
        this.SalesDate = in.readString();
        this.SalesData = in.readString();
        this.KeyValueInfo = in.readString();
        this.CancellationInfo = in.readString();
        this.DetailsUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ProspectId);
        dest.writeString(this.ActivityId);
        dest.writeString(this.ActivityDate);
        dest.writeString(this.ActivityEvent);
        dest.writeString(this.CreatedBy);
        dest.writeString(this.CreatedByName);
        dest.writeString(this.CreatedOn);
        dest.writeString(this.OwnerName);
        dest.writeString(this.FirstName);
        dest.writeString(this.LastName);
        dest.writeString(this.Phone);
        dest.writeString(this.Mobile);
        dest.writeString(this.Email);
        dest.writeString(this.LeadId);
        dest.writeString(this.RelatedProspectId);
        dest.writeString(this.Product);
        dest.writeString(this.Status);
        dest.writeString(this.SalesDate);
        dest.writeString(this.SalesData);
        dest.writeString(this.KeyValueInfo);
        dest.writeString(this.CancellationInfo);
        dest.writeString(this.DetailsUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void cacheFields(String fieldsResponse) {
        this.KeyValueInfo = fieldsResponse;
    }

    public String getProspectId() {
        return ProspectId;
    }

    public void setProspectId(String prospectId) {
        this.ProspectId = prospectId;
    }

    public String getActivityId() {
        return ActivityId;
    }

    public void setActivityId(String activityId) {
        this.ActivityId = activityId;
    }

    public String getActivityDate() {
        return ActivityDate;
    }

    public void setActivityDate(String activityDate) {
        this.ActivityDate = activityDate;
    }

    public String getActivityEvent() {
        return ActivityEvent;
    }

    public String getCreatedBy() {
        return CreatedBy;
    }

    public void setCreatedBy(String createdBy) {
        this.CreatedBy = createdBy;
    }

    public String getCreatedByName() {
        return CreatedByName;
    }

    public String getCreatedOn() {
        return CreatedOn;
    }

    public String getOwnerName() {
        return OwnerName;
    }

    public String getFirstName() {
        return FirstName;
    }

    public String getLastName() {
        return LastName;
    }

    public String getPhone() {
        return Phone;
    }

    public String getMobile() {
        return Mobile;
    }

    public String getEmail() {
        return Email;
    }

    public String getLeadId() {
        return LeadId;
    }

    public String getRelatedProspectId() {
        return RelatedProspectId;
    }

    public String getProduct() {
        return Product;
    }

    public String getStatus() {
        return Status;
    }

    public String getSalesDate() {
        return SalesDate;
    }

    public String getSalesData() {
        return SalesData;
    }

    public void setSalesData(String salesData) {
        this.SalesData = salesData;
    }

    public String getKeyValueInfo() {
        return KeyValueInfo;
    }

    public String getCancellationInfo() {
        return CancellationInfo;
    }

    public String getDetailsUrl() {
        return DetailsUrl;
    }
}
