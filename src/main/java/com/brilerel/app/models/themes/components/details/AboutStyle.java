/*
 * Groups two icon ButtonViewStyles, read from "SelectedIconStyle" and "DisabledIconStyle", with a
 * background color string. The icon getters never return null: a missing style is replaced by a
 * newly built ButtonViewStyle on each call. When parceled, each nested style is preceded by an int
 * flag, 0 for absent and 1 for present. The creator reads the flags, styles and string back in the
 * same order.
 */
package com.brilerel.app.models.themes.components.details;

import com.google.gson.annotations.SerializedName;
import android.os.Parcel;
import android.os.Parcelable;

import com.brilerel.app.models.themes.components.Color;
import com.brilerel.app.models.themes.viewstyles.ButtonViewStyle;

import o.ColorMapper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AboutStyle implements Parcelable {

    @SerializedName("SelectedIconStyle")
    private final ButtonViewStyle selectedIconStyle;

    @SerializedName("DisabledIconStyle")
    private final ButtonViewStyle disabledIconStyle;

    @SerializedName("BackgroundColor")
    private final String backgroundColor;


    public AboutStyle(ButtonViewStyle buttonViewStyle, ButtonViewStyle buttonViewStyle2, String backgroundColor) {

        this.selectedIconStyle = buttonViewStyle;

        this.disabledIconStyle = buttonViewStyle2;

        this.backgroundColor = backgroundColor;

    }

    /**
     * Bits 1, 2 and 4 of the mask null the selected style, the disabled style and the background
     * color. The no-arg constructor passes 7 to null all three.
     */
    public AboutStyle(ButtonViewStyle buttonViewStyle, ButtonViewStyle buttonViewStyle2, String str, int i, DefaultConstructorMarker defaultsMarker) {

        this((i & 1) != 0 ? null : buttonViewStyle, (i & 2) != 0 ? null : buttonViewStyle2, (i & 4) != 0 ? null : str);

    }

    public final ButtonViewStyle getSelectedIconStyle() {

        ButtonViewStyle buttonViewStyle = this.selectedIconStyle;

        // Mask 15 sets all four default bits of ButtonViewStyle. Because a new object is built on
        // every call while the field stays null, callers should not rely on getting the same
        // instance back.
        return buttonViewStyle == null ? new ButtonViewStyle(null, null, null, null, 15, null) : buttonViewStyle;

    }

    public final ButtonViewStyle getDisabledIconStyle() {

        ButtonViewStyle buttonViewStyle = this.disabledIconStyle;

        return buttonViewStyle == null ? new ButtonViewStyle(null, null, null, null, 15, null) : buttonViewStyle;

    }

    public final Color getBackgroundColor() {

        return ColorMapper.INSTANCE.toColor(this.backgroundColor);

    }

    public AboutStyle() {
        this(null, null, null, 7, null);
    }

    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        ButtonViewStyle buttonViewStyle = this.selectedIconStyle;
        // The 0/1 flag lets createFromParcel tell a null style from a written one. Without it, the
        // reader could not know whether nested bytes follow.
        if (buttonViewStyle == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            buttonViewStyle.writeToParcel(parcel, i);
        }
        ButtonViewStyle buttonViewStyle2 = this.disabledIconStyle;
        if (buttonViewStyle2 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            buttonViewStyle2.writeToParcel(parcel, i);
        }
        // The background string comes last, after both flagged styles, matching the third argument
        // read in createFromParcel.
        parcel.writeString(this.backgroundColor);
    }

    public static final class AboutStyleCreator implements Parcelable.Creator<AboutStyle> {
        @Override // android.os.Parcelable.Creator
        public AboutStyle createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so each readInt flag is consumed just before
            // the style it guards. This mirrors the order in writeToParcel.
            return new AboutStyle(parcel.readInt() == 0 ? null : ButtonViewStyle.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : ButtonViewStyle.CREATOR.createFromParcel(parcel), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public AboutStyle[] newArray(int size) {
            return new AboutStyle[size];
        }
    }

    public static final Parcelable.Creator<AboutStyle> CREATOR = new AboutStyleCreator();
}
