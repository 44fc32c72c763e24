/*
 * Holds a response code and message as an immutable pair that can travel in a Parcel;
 * writeToParcel emits the int code and then the string, and the Parcel constructor reads them back
 * in that order.
 */
package com.brilerel.app.models.FileCFS;

import android.os.Parcel;
import android.os.Parcelable;

public class ServerResponse implements Parcelable {

    public static final Creator<ServerResponse> CREATOR = new Creator<ServerResponse>() {
        @Override
        public ServerResponse createFromParcel(Parcel in) {
            return new ServerResponse(in);
        }

        @Override
        public ServerResponse[] newArray(int size) {
            return new ServerResponse[size];
        }
    };
    private int responseCode;
    private String responseMessage;

    public ServerResponse(int responseCode, String responseMessage) {
        this.responseCode = responseCode;
        this.responseMessage = responseMessage;
    }

    protected ServerResponse(Parcel in) {
        responseCode = in.readInt();
        // readString returns null when a null message was written, so getResponseMessage may
        // return null after a round trip.
        responseMessage = in.readString();
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(responseCode);
        parcel.writeString(responseMessage);
    }
}
