/*
 * Wraps one item of any type so a list can mix section headers with ordinary entries. A flag marks
 * headers, and headerValue records the section each entry belongs to. It implements Parcelable by
 * writing the wrapped object, the flag and the section name in that order.
 */
package com.brilerel.app.models.tasks;

import android.os.Parcel;
import android.os.Parcelable;

public class HeaderData<T> implements Parcelable {

    //Holds the wrapped object
    private T data;
    private boolean isHeader;
    //The section that the item is associated with
    private String headerValue;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isHeader() {
        return isHeader;
    }

    public void setHeader(boolean header) {
        isHeader = header;
    }

    public String getHeaderValue() {
        return headerValue;
    }

    public void setHeaderValue(String headerValue) {
        this.headerValue = headerValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The cast requires data to implement Parcelable, or writing throws ClassCastException; a
        // null data passes the cast and is written as a null parcelable.
        dest.writeParcelable((Parcelable) data, flags);
        // The boolean travels as one byte, 1 for true, and the reader treats any nonzero byte as
        // true.
        dest.writeByte((byte) (isHeader ? 1 : 0));
        dest.writeString(headerValue);
    }

    public HeaderData() {
    }

    protected HeaderData(Parcel in) {
        // HeaderData's class loader must be able to load the wrapped item's class, or the read
        // fails. The result is assigned to T without a type check.
        this.data = in.readParcelable(HeaderData.class.getClassLoader());
        this.isHeader = in.readByte() != 0;
        this.headerValue = in.readString();
    }

    public static final Creator<HeaderData> CREATOR = new Creator<HeaderData>() {
        @Override
        public HeaderData createFromParcel(Parcel in) {
            return new HeaderData(in);
        }

        @Override
        public HeaderData[] newArray(int size) {
            return new HeaderData[size];
        }
    };
}
