/*
 * Holds one chosen sort option as a mutable bean: an id, a display name, an integer direction and
 * a postValue, each set through its setter. It implements Parcelable by writing string, string,
 * int, string in that order, and the protected Parcel constructor reads them back in the same
 * order.
 */
package com.brilerel.app.models.sort;

import android.os.Parcel;
import android.os.Parcelable;

public class SelectedSort implements Parcelable
{
    private String id;
    private String displayName;
    /**
     * Kept as a raw int; no range or set of allowed values is checked anywhere here.
     */
    private int direction;
    private String postValue;

    public SelectedSort()
    {
    }

    protected SelectedSort(Parcel in)
    {
        // A Parcel carries no field names, so these reads must follow writeToParcel's order
        // exactly; reading direction before displayName would misread both.
        this.id = in.readString();
        this.displayName = in.readString();
        this.direction = in.readInt();
        this.postValue = in.readString();
    }

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public String getDisplayName()
    {
        return displayName;
    }

    public void setDisplayName(String displayName)
    {
        this.displayName = displayName;
    }

    public int getDirection()
    {
        return direction;
    }

    public void setDirection(int direction)
    {
        this.direction = direction;
    }

    public String getPostValue()
    {
        return postValue;
    }

    public void setPostValue(String postValue)
    {
        this.postValue = postValue;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(id);
        dest.writeString(displayName);
        dest.writeInt(direction);
        dest.writeString(postValue);
    }

    public static final Creator<SelectedSort> CREATOR = new Creator<SelectedSort>() {
        @Override
        public SelectedSort createFromParcel(Parcel in)
        {
            return new SelectedSort(in);
        }

        @Override
        public SelectedSort[] newArray(int size)
        {
            return new SelectedSort[size];
        }
    };
}
