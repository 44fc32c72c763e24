/*
 * Carries HTTP-style response headers, a map from header name to its list of values, across
 * Android Parcels. writeToParcel writes the entry count, then each name followed by its value
 * list, and the Parcel constructor reads them back in that same order into a new HashMap.
 */
package com.brilerel.app.login.loginNew.headers;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LSResponseHeaders implements Parcelable {

    private Map<String, List<String>> headers;

    public LSResponseHeaders(Map<String, List<String>> headers) {
        this.headers = headers;
    }

    public LSResponseHeaders() {
    }


    /**
     * Reads the layout writeToParcel produced: the count first, then name and list pairs, so a
     * size of 2 means two put calls.
     */
    protected LSResponseHeaders(Parcel in) {
        int size = in.readInt();
        headers = new HashMap<>(size);
        for (int idx = 0; idx < size; idx++) {
            headers.put(in.readString(), in.createStringArrayList());
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The count must come first because the reading constructor sizes its loop from it.
        dest.writeInt(headers.size());
        for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeStringList(entry.getValue());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public Map<String, List<String>> getHeaders() {
        return headers;
    }

    public static final Creator<LSResponseHeaders> CREATOR = new Creator<LSResponseHeaders>() {
        @Override
        public LSResponseHeaders createFromParcel(Parcel in) {
            return new LSResponseHeaders(in);
        }

        @Override
        public LSResponseHeaders[] newArray(int size) {
            return new LSResponseHeaders[size];
        }
    };

}
