/*
 * Pairs an OptionSet with a map from string keys to SavedOptions and moves both through a Parcel.
 * The map is written as a count followed by key/value pairs, and the reader rebuilds a HashMap
 * from them.
 */
package com.brilerel.app.models.filter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public class SavedFilters implements Parcelable {
    private OptionSet optionSet;
    private Map<String,SavedOptions> savedFilterOptionMap;

    public OptionSet getOptionSet() {
        return optionSet;
    }

    public Map<String, SavedOptions> getSavedFilterOptionMap() {
        return savedFilterOptionMap;
    }

    public SavedFilters() {
    }

    protected SavedFilters(Parcel in) {
        optionSet = in.readParcelable(OptionSet.class.getClassLoader());
        int size = in.readInt();
        // Sized from the count written first. Entries arrive in the writer's iteration order, but
        // the HashMap does not keep any order of its own.
        savedFilterOptionMap = new HashMap<>(size);
        for (int i = 0; i < size; i++) {
            savedFilterOptionMap.put(in.readString(),in.readParcelable(SavedOptions.class.getClassLoader()));
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(optionSet,flags);
        // The map is used here without a null check, so it must be non-null when writing. The
        // count tells the reader how many key/value pairs follow.
        dest.writeInt(savedFilterOptionMap.size());
        for(Map.Entry<String,SavedOptions> pairs : savedFilterOptionMap.entrySet()) {
            dest.writeString(pairs.getKey());
            dest.writeParcelable(pairs.getValue(), flags);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SavedFilters> CREATOR = new Creator<SavedFilters>() {
        @Override
        public SavedFilters createFromParcel(Parcel in) {
            return new SavedFilters(in);
        }

        @Override
        public SavedFilters[] newArray(int size) {
            return new SavedFilters[size];
        }
    };

}
