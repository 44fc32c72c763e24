/*
 * Wraps a response made of a nested ResponseData object plus detail and status strings, and
 * carries it across Android component boundaries as a Parcel.
 */
package com.brilerel.app.models;

import android.os.Parcel;
import android.os.Parcelable;

public class AnnouncementResponse implements Parcelable {

    private ResponseData responseData;
    private String responseDetails;
    private String responseStatus;

    public AnnouncementResponse(Parcel in) {
        // The nested object is read first, using ResponseData's class loader so its CREATOR can be
        // found. writeToParcel must keep this same order: object, details, status.
        responseData = in.readParcelable(ResponseData.class.getClassLoader());
        responseDetails = in.readString();
        responseStatus = in.readString();
    }

    public static final Creator<AnnouncementResponse> CREATOR = new Creator<AnnouncementResponse>() {
        @Override
        public AnnouncementResponse createFromParcel(Parcel in) {
            return new AnnouncementResponse(in);
        }

        @Override
        public AnnouncementResponse[] newArray(int size) {
            return new AnnouncementResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(responseData, flags);
        dest.writeString(responseDetails);
        dest.writeString(responseStatus);
    }


}
