/*
 * Holds a filter's name, value, label and type and carries them between Android components as a
 * Parcel. The Parcel constructor reads the fields in the same order writeToParcel writes them: the
 * three strings, then the type as an int.
 */
package com.brilerel.app.db;

import android.os.Parcel;
import android.os.Parcelable;

import common.FilterType;

public class FilterEntity implements Parcelable {
    /**
     * Android uses this static field to rebuild FilterEntity objects from a Parcel and to allocate
     * typed arrays. Both methods delegate to the constructor.
     */
    public static final Creator<FilterEntity> CREATOR = new Creator<FilterEntity>() {
        @Override
        public FilterEntity createFromParcel(Parcel in) {
            return new FilterEntity(in);
        }

        @Override
        public FilterEntity[] newArray(int size) {
            return new FilterEntity[size];
        }
    };
    private String name;
    private String value;
    private String label;
    private FilterType filterType;

    public FilterEntity() {
    }

    protected FilterEntity(Parcel in) {
        name = in.readString();
        value = in.readString();
        label = in.readString();
        int tmpFilterType = in.readInt();
        // -1 stands for a null filterType. Any other int is used as an index into
        // FilterType.values(), so reordering the enum constants changes what an earlier parcel
        // decodes to.
        filterType = tmpFilterType == -1 ? null : FilterType.values()[tmpFilterType];
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setFilterType(FilterType filterType) {
        this.filterType = filterType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(value);
        dest.writeString(label);
        dest.writeInt(filterType == null ? -1 : filterType.ordinal());
    }
}
