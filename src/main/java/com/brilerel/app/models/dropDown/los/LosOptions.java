/*
 * Wraps a list of option strings so it can pass through an Android Parcel. writeStringList and
 * createStringArrayList are the matching pair used on the two sides.
 */
package com.brilerel.app.models.dropDown.los;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LosOptions implements Parcelable {

    /**
     * There is no setter in this class, so the Parcel constructor is what assigns it here. A null
     * list round-trips as null.
     */
    List<String> Options;

    public LosOptions() {
    }

    protected LosOptions(Parcel in) {
        Options = in.createStringArrayList();
    }

    public List<String> getOptions() {
        return Options;
    }

    public static final Creator<LosOptions> CREATOR = new Creator<LosOptions>() {
        @Override
        public LosOptions createFromParcel(Parcel in) {
            return new LosOptions(in);
        }

        @Override
        public LosOptions[] newArray(int size) {
            return new LosOptions[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(Options);
    }
}
