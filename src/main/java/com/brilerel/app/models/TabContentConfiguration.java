/*
 * Holds fourteen string settings for one tab's content and moves them through a Parcel. They
 * include hide, edit, delete and clone flags, width and height, a click action, a filter, a URL
 * and From and To values. Only the title and URL have getters; the other values are still written
 * and read so that a parcel round trip loses none of them. Flags and sizes are stored as strings,
 * not as booleans or numbers.
 */
package com.brilerel.app.models;

import android.os.Parcel;
import android.os.Parcelable;

public class TabContentConfiguration implements Parcelable {
    private String IsHidden;
    private String To;
    private String CanEdit;
    private String Height;
    private String OnClick;
    private String CanHide;
    private String CanDelete;
    private String Title;
    private String OptFilter;
    private String CanClone;
    private String Width;
    private String URL;
    private String Activities;
    private String From;

    /**
     * All fields stay null, so getTitle and getUrl return null on an instance made this way.
     */
    public TabContentConfiguration() {

    }

    /**
     * The fourteen strings are read in exactly the order writeToParcel writes them. Title, for
     * example, is the eighth string on both sides, so reordering only one side would put the
     * OptFilter text into Title.
     */
    protected TabContentConfiguration(Parcel in) {
        this.IsHidden = in.readString();
        this.To = in.readString();
        this.CanEdit = in.readString();
        this.Height = in.readString();
        this.OnClick = in.readString();
        this.CanHide = in.readString();
        this.CanDelete = in.readString();
        this.Title = in.readString();
        this.OptFilter = in.readString();
        this.CanClone = in.readString();
        this.Width = in.readString();
        this.URL = in.readString();
        this.Activities = in.readString();
        this.From = in.readString();
    }

    public String getTitle() {
        return Title;
    }

    /**
     * The field is returned as stored, which may be null when the parcel held a null string.
     */
    public String getUrl() {
        return URL;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.IsHidden);
        dest.writeString(this.To);
        dest.writeString(this.CanEdit);
        dest.writeString(this.Height);
        dest.writeString(this.OnClick);
        dest.writeString(this.CanHide);
        dest.writeString(this.CanDelete);
        dest.writeString(this.Title);
        dest.writeString(this.OptFilter);
        dest.writeString(this.CanClone);
        dest.writeString(this.Width);
        dest.writeString(this.URL);
        dest.writeString(this.Activities);
        dest.writeString(this.From);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<TabContentConfiguration> CREATOR = new Parcelable.Creator<TabContentConfiguration>() {
        @Override
        public TabContentConfiguration createFromParcel(Parcel source) {
            return new TabContentConfiguration(source);
        }

        @Override
        public TabContentConfiguration[] newArray(int size) {
            return new TabContentConfiguration[size];
        }
    };
}
