/*
 * Read-only record of one activity's name, status and error message inside a form summary. It is
 * created only by unparcelling, since its sole constructor takes a Parcel, and FormSummaryItem
 * holds a list of these.
 */
package com.brilerel.app.models.forms;

import android.os.Parcel;
import android.os.Parcelable;

public class FormSummaryActivitiesItems implements Parcelable {

    private String activityName, status, errorMessage;

    /**
     * Reads the three strings in the same order writeToParcel writes them (name, status, error
     * message); reordering either side mixes the values.
     */
    protected FormSummaryActivitiesItems(Parcel in) {
        activityName = in.readString();
        status = in.readString();
        errorMessage = in.readString();
    }

    public String getActivityName() {
        return activityName;
    }

    public String getStatus() {
        return status;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public static final Creator<FormSummaryActivitiesItems> CREATOR = new Creator<FormSummaryActivitiesItems>() {
        @Override
        public FormSummaryActivitiesItems createFromParcel(Parcel in) {
            return new FormSummaryActivitiesItems(in);
        }

        @Override
        public FormSummaryActivitiesItems[] newArray(int size) {
            return new FormSummaryActivitiesItems[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(activityName);
        parcel.writeString(status);
        parcel.writeString(errorMessage);
    }
}
