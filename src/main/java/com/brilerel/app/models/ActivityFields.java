/*
 * Holds one activity record as ten string fields and lets Android pass it between components
 * through a Parcel. writeToParcel and the Parcel constructor handle the fields in the same fixed
 * order, and CREATOR is the entry point the platform uses to rebuild instances; Status is the only
 * field readable from outside.
 */
package com.brilerel.app.models;

import android.os.Parcel;
import android.os.Parcelable;

public class ActivityFields implements Parcelable {

    private String ProspectActivityAutoId;
    private String ActivityEvent_Note;
    private String CreatedOn;
    private String ModifiedOn;
    private String CreatedBy;
    private String mx_Custom_2;
    private String mx_Custom_3;
    private String Status;
    private String Owner;
    private String ModifiedBy;

    @Override
    public int describeContents() {
        return 0;
    }

    public String getStatus(){
        return Status;
    }

    /**
     * Writes each field as a string in declaration order, and the Parcel constructor must read
     * them back in exactly this order. A Parcel stores no field names, so a swap here would shift
     * every later value into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int i){
        dest.writeString(ProspectActivityAutoId);
        dest.writeString(ActivityEvent_Note);
        dest.writeString(CreatedOn);
        dest.writeString(ModifiedOn);
        dest.writeString(CreatedBy);
        dest.writeString(mx_Custom_2);
        dest.writeString(mx_Custom_3);
        dest.writeString(Status);
        dest.writeString(Owner);
        dest.writeString(ModifiedBy);
    }


    protected ActivityFields(Parcel in) {
        ProspectActivityAutoId = in.readString();
        ActivityEvent_Note = in.readString();
        CreatedOn = in.readString();
        ModifiedOn = in.readString();
        CreatedBy = in.readString();
        mx_Custom_2 = in.readString();
        mx_Custom_3 = in.readString();
        Status = in.readString();
        Owner = in.readString();
        ModifiedBy = in.readString();

    }

    public static final Creator<ActivityFields> CREATOR = new Creator<ActivityFields>() {
        @Override
        public ActivityFields createFromParcel(Parcel in) {
            return new ActivityFields(in);
        }

        @Override
        public ActivityFields[] newArray(int size) {
            return new ActivityFields[size];
        }
    };

}
