/*
 * Keeps a light-mode and a dark-mode color string, taken by Gson from the "Light" and "Dark" keys.
 * It turns the one matching ThemeMode into an Android color int. A blank value for the active mode
 * falls back to a color resource looked up with the context from AppContextHolder. Instances
 * compare, hash and print by both strings, and travel through parcels as two strings, light first.
 */
package com.brilerel.app.models.themes.components;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import common.ColorResources;
import o.AppContextHolder;
import o.ThemeMode;

public final class Color implements Parcelable {
    @SerializedName("Light")
    private final String light;
    @SerializedName("Dark")
    private final String dark;

    public Color(String light, String dark) {
        this.light = light;
        this.dark = dark;
    }

    /**
     * Mask bit 1 nulls light and bit 2 nulls dark. The no-arg constructor passes 3, so both start
     * null.
     */
    public Color(String light, String dark, int defaultsMask, DefaultConstructorMarker defaultsMarker) {
        this((defaultsMask & 1) != 0 ? null : light, (defaultsMask & 2) != 0 ? null : dark);
    }

    // Falls back to the given color resource when no value is set for the current mode.
    public final int resolve(int fallbackColorRes) {
        // Only the string for the active mode is checked. A blank dark value still falls back in
        // dark mode even when light is set.
        boolean lightUnset;
        boolean darkUnset;
        if (ThemeMode.INSTANCE.isDark()) {
            if (this.dark != null && this.dark.length() != 0) {
                darkUnset = false;
            } else {
                darkUnset = true;
            }
            if (darkUnset) {
                return ColorResources.getColor(AppContextHolder.get(), fallbackColorRes);
            }
            // parseColor throws IllegalArgumentException on a string it cannot read, so a
            // malformed non-empty value fails here instead of falling back.
            return android.graphics.Color.parseColor(this.dark);
        }
        if (this.light != null && this.light.length() != 0) {
            lightUnset = false;
        } else {
            lightUnset = true;
        }
        if (lightUnset) {
            return ColorResources.getColor(AppContextHolder.get(), fallbackColorRes);
        }
        return android.graphics.Color.parseColor(this.light);
    }

    public Color() {
        this(null, null, 3, null);
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Color)) {
            return false;
        }
        Color color = (Color) obj;
        if (!Intrinsics.areEqual(this.light, color.light)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dark, color.dark)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String light = this.light;
        int hash = light == null ? 0 : light.hashCode();
        String dark = this.dark;
        // Null fields count as 0, so a Color with both fields null hashes to 0, which agrees with
        // equals treating two nulls as equal.
        return hash * 31 + (dark != null ? dark.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Color(light=" + this.light + ", dark=" + this.dark + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Light is written before dark and createFromParcel reads in that order. Swapping either
        // side would silently swap the modes.
        parcel.writeString(this.light);
        parcel.writeString(this.dark);
    }

    public static final class ColorCreator implements Parcelable.Creator<Color> {
        @Override // android.os.Parcelable.Creator
        public Color createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new Color(parcel.readString(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public Color[] newArray(int size) {
            return new Color[size];
        }
    }

    public static final Parcelable.Creator<Color> CREATOR = new ColorCreator();
}
