/*
 * Says which page of results to request, as a page size and a page index. Both are kept as strings
 * and sent through an Android Parcel.
 */
package com.brilerel.app.models.dropDown.los.postData;

import android.os.Parcel;
import android.os.Parcelable;

public class Paging implements Parcelable {

    private String PageSize;
    private String PageIndex;

    public Paging() {
    }

    protected Paging(Parcel in) {
        // This read order must mirror writeToParcel, size first and then index. Swapping only one
        // side would exchange the two values.
        PageSize = in.readString();
        PageIndex = in.readString();
    }

    public void setPageSize(String pageSize) {
        PageSize = pageSize;
    }

    public void setPageIndex(String pageIndex) {
        PageIndex = pageIndex;
    }

    public static final Creator<Paging> CREATOR = new Creator<Paging>() {
        @Override
        public Paging createFromParcel(Parcel in) {
            return new Paging(in);
        }

        @Override
        public Paging[] newArray(int size) {
            return new Paging[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(PageSize);
        dest.writeString(PageIndex);
    }
}
