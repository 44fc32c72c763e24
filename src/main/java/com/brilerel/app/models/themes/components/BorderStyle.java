/*
 * Holds one raw border color string, read by Gson from the "Color" key. It hands that string out
 * as a themed Color through ColorMapper and moves it across Android parcels as a single string.
 */
package com.brilerel.app.models.themes.components;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import o.ColorMapper;

public final class BorderStyle implements Parcelable {

    @SerializedName("Color")
    private final String color;

    public BorderStyle(String color) {
        this.color = color;
    }

    /**
     * Mask bit 1 set means the argument is ignored and null is stored. With mask 0 the given
     * string is kept.
     */
    public BorderStyle(String str, int i, DefaultConstructorMarker defaultsMarker) {
        this((i & 1) != 0 ? null : str);
    }

    public final Color getColor() {
        return ColorMapper.INSTANCE.toColor(this.color);
    }

    /**
     * Passes mask 1, so the border color starts as null.
     */
    public BorderStyle() {
        this(null, 1, null);
    }

    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // This is the only value written, so createFromParcel below reads exactly one string back.
        parcel.writeString(this.color);
    }

    public static final class BorderStyleCreator implements Parcelable.Creator<BorderStyle> {
        @Override // android.os.Parcelable.Creator
        public BorderStyle createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new BorderStyle(parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public BorderStyle[] newArray(int size) {
            return new BorderStyle[size];
        }
    }

    public static final Parcelable.Creator<BorderStyle> CREATOR = new BorderStyleCreator();
}
