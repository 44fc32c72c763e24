/*
 * Stores custom fields as a string-to-string map. It flattens the map into a Parcel as a count
 * followed by alternating keys and values, which the Parcel constructor reads back into a new
 * HashMap.
 */
package com.brilerel.app.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public class CustomFields implements Parcelable {
    private Map<String, String> customFieldMap;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if(customFieldMap == null){
            // the reading constructor always expects a size
            dest.writeInt(0);
            return;
        }
        dest.writeInt(this.customFieldMap.size());
        for (Map.Entry<String, String> entry : this.customFieldMap.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }
    }

    public CustomFields() {
    }

    protected CustomFields(Parcel in) {
        // A written count of 0, including the null-map case, produces an empty map rather than
        // null, so a null map does not survive the round trip.
        int customFieldMapSize = in.readInt();
        this.customFieldMap = new HashMap<String, String>(customFieldMapSize);
        for (int i = 0; i < customFieldMapSize; i++) {
            String key = in.readString();
            String value = in.readString();
            // Each key is read immediately before its value. For example, a map {a=1, b=2} is
            // written as 2, a, 1, b, 2 and restored pair by pair.
            this.customFieldMap.put(key, value);
        }
    }

    public static final Creator<CustomFields> CREATOR = new Creator<CustomFields>() {
        @Override
        public CustomFields createFromParcel(Parcel source) {
            return new CustomFields(source);
        }

        @Override
        public CustomFields[] newArray(int size) {
            return new CustomFields[size];
        }
    };
}
