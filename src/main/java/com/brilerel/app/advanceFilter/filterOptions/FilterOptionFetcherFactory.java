/*
 * Holds what is needed to build a filter option later, once a Context is available. createOption
 * maps the stored FilterType to an Owner, AnyOwner or Los option, and only the LOS case uses
 * position, label and pageSize. Parcelling stores the type as its ordinal, or -1 for null.
 */
package com.brilerel.app.advanceFilter.filterOptions;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import o.AnyOwnerFilterOption;
import o.FilterOption;
import o.FilterType;
import o.LosFilterOption;
import o.OwnerFilterOption;

/**
 * Parcelable recipe for building a FilterOption of one FilterType. The type, position, label and
 * page size survive parcelling.
 */
public class FilterOptionFetcherFactory implements Parcelable {
    private final FilterType filterType;
    private int position;
    private String label;
    /**
     * -1 is the value kept when no page size is given.
     */
    private int pageSize = -1;

    public FilterOptionFetcherFactory(FilterType filterType) {
        this.filterType = filterType;
    }

    /**
     * pageSize keeps -1 through this constructor.
     */
    public FilterOptionFetcherFactory(FilterType filterType, int position, String label) {
        this(filterType);
        this.position = position;
        this.label = label;
    }

    public FilterOptionFetcherFactory(FilterType filterType, int position,
                                      String label, int pageSize) {
        this(filterType, position, label);
        this.pageSize = pageSize;
    }


    /**
     * Returns null for any FilterType other than the three handled. A null filterType, which a
     * parcel can restore, throws NullPointerException at the switch.
     */
    public FilterOption createOption(Context context, boolean isAnyOwner, String networkCode) {
        switch (filterType) {
            case OWNER:
                return new OwnerFilterOption(context, isAnyOwner, networkCode);
            case ANY_OWNER:
                return new AnyOwnerFilterOption(context, isAnyOwner, networkCode);
            case LOS:
                return new LosFilterOption(context, networkCode, position, label, pageSize, isAnyOwner);
        }
        return null;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        // Storing the ordinal ties parcelled data to the enum's declaration order. Reordering the
        // FilterType constants would make earlier parcels read back as different types.
        out.writeInt(filterType == null ? -1 : filterType.ordinal());
        out.writeInt(position);
        out.writeString(label);
        out.writeInt(pageSize);
    }

    /**
     * Reads must follow the write order exactly: int, int, string, int.
     */
    protected FilterOptionFetcherFactory(Parcel in) {
        int tmpFilterType = in.readInt();
        // Example: a written ordinal of 2 reads back as FilterType.values()[2], and -1 restores
        // null.
        this.filterType = tmpFilterType == -1 ? null : FilterType.values()[tmpFilterType];
        this.position = in.readInt();
        this.label = in.readString();
        this.pageSize = in.readInt();
    }

    /**
     * Parcelable lookup uses this field name to recreate instances through the parcel constructor.
     */
    public static final Creator<FilterOptionFetcherFactory> CREATOR = new Creator<FilterOptionFetcherFactory>() {
        @Override
        public FilterOptionFetcherFactory createFromParcel(Parcel source) {
            return new FilterOptionFetcherFactory(source);
        }

        @Override
        public FilterOptionFetcherFactory[] newArray(int size) {
            return new FilterOptionFetcherFactory[size];
        }
    };
}
