/*
 * Wraps a single Feed so that it can be passed as a Parcelable, writing and reading it as one
 * nested Parcelable.
 */
package com.brilerel.app.models;

import android.os.Parcel;
import android.os.Parcelable;

public class ResponseData implements Parcelable {


    private Feed feed;

    public static final Creator<ResponseData> CREATOR = new Creator<ResponseData>() {
        @Override
        public ResponseData createFromParcel(Parcel source) {
            return new ResponseData(source);
        }

        @Override
        public ResponseData[] newArray(int size) {
            return new ResponseData[size];
        }
    };

    public ResponseData() {

    }

    public ResponseData(Parcel source) {
        // Uses Feed's class loader so the nested object can be rebuilt, and a null feed reads back
        // as null.
        this.feed = source.readParcelable(Feed.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.feed, flags);
    }
}
