/*
 * A pair of strings that can be carried in a Parcel: the key is fixed at construction, while the
 * value can be replaced through setValue.
 */
package com.brilerel.app.models;

import android.os.Parcel;
import android.os.Parcelable;

public class KeyValue implements Parcelable {
    private String Key, Value;

    public KeyValue(String key, String value) {
        Key = key;
        Value = value;
    }

    public KeyValue(Parcel in) {

        // A null Parcel leaves both key and value null instead of throwing.
        if (in != null) {
            this.Key = in.readString();
            this.Value = in.readString();
        }
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String value) {
        this.Value = value;
    }

    public String getKey() {
        return Key;
    }


    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Key);
        dest.writeString(this.Value);
    }

    /**
     * Raw Creator type: createFromParcel and newArray delegate to helper methods that build
     * through the Parcel constructor, which reads the key and then the value, as writeToParcel
     * wrote them.
     */
    public static final Creator<KeyValue> CREATOR = new Creator() {
        public KeyValue createFromParcel(Parcel in) {
            return readFromParcel(in);
        }

        public KeyValue[] newArray(int size) {
            return createArray(size);
        }

        public KeyValue readFromParcel(Parcel in) {
            KeyValue keyValueobj = new KeyValue(in);
            return keyValueobj;
        }

        public KeyValue[] createArray(int size) {
            return new KeyValue[size];
        }
    };
}
