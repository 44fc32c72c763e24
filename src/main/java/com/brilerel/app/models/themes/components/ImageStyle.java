/*
 * Holds a foreground and a background color string from the "Color" and "BackgroundColor" keys. It
 * exposes each one as a Color through ColorMapper and parcels them as two strings in that order.
 */
package com.brilerel.app.models.themes.components;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import o.ColorMapper;

public final class ImageStyle implements Parcelable {

    @SerializedName("Color")
    private final String color;

    @SerializedName("BackgroundColor")
    private final String backgroundColor;


    public ImageStyle(String color, String backgroundColor) {

        this.color = color;

        this.backgroundColor = backgroundColor;

    }

    /**
     * Mask bit 1 nulls color and bit 2 nulls backgroundColor. Mask 3, used by the no-arg
     * constructor, nulls both.
     */
    public ImageStyle(String color, String backgroundColor, int defaultsMask, DefaultConstructorMarker defaultsMarker) {

        this((defaultsMask & 1) != 0 ? null : color, (defaultsMask & 2) != 0 ? null : backgroundColor);

    }

    public final Color getColor() {

        return ColorMapper.INSTANCE.toColor(this.color);

    }

    public final Color getBackgroundColor() {

        return ColorMapper.INSTANCE.toColor(this.backgroundColor);

    }

    public ImageStyle() {
        this(null, null, 3, null);
    }

    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Color goes first and backgroundColor second, and createFromParcel relies on this order.
        // Both are plain strings, so a swap would go unnoticed until colors appear on the wrong
        // part.
        parcel.writeString(this.color);
        parcel.writeString(this.backgroundColor);
    }

    public static final class ImageStyleCreator implements Parcelable.Creator<ImageStyle> {
        @Override // android.os.Parcelable.Creator
        public ImageStyle createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new ImageStyle(parcel.readString(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public ImageStyle[] newArray(int size) {
            return new ImageStyle[size];
        }
    }

    public static final Parcelable.Creator<ImageStyle> CREATOR = new ImageStyleCreator();
}
