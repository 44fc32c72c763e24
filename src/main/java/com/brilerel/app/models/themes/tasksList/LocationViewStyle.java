/*
 * Styles a location panel through a button for the address, a background color kept as raw text,
 * and refresh and map-style icons. Gson fills the fields from the JSON keys named in
 * SerializedName. The getters turn that stored state into usable values: they parse the color
 * string through ColorParser on each call and replace a null nested style with a new default
 * instance. writeToParcel and LocationViewStyleCreator share one fixed field order so the object
 * can be rebuilt on the receiving side.
 */
package com.brilerel.app.models.themes.tasksList;

import com.google.gson.annotations.SerializedName;
import android.os.Parcel;
import android.os.Parcelable;

import com.brilerel.app.models.themes.components.Color;
import com.brilerel.app.models.themes.components.ImageStyle;
import com.brilerel.app.models.themes.viewstyles.ButtonViewStyle;

import kotlin.jvm.internal.Intrinsics;
import o.ColorParser;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LocationViewStyle implements Parcelable {
    @SerializedName("LocationAddressButton")
    private final ButtonViewStyle locationAddressButton;
    @SerializedName("BackgroundColor")
    private final String backgroundColor;
    @SerializedName("RefreshIcon")
    private final ImageStyle refreshIcon;
    @SerializedName("MapStyleIcon")
    private final ImageStyle mapStyleIcon;

    public LocationViewStyle() {
        // Mask 15 sets bits 0x1 to 0x8, so all four fields start null.
        this(null, null, null, null, 15, null);
    }

    public LocationViewStyle(final ButtonViewStyle locationAddressButton, final String backgroundColor, final ImageStyle refreshIcon, final ImageStyle mapStyleIcon) {
        this.locationAddressButton = locationAddressButton;
        this.backgroundColor = backgroundColor;
        this.refreshIcon = refreshIcon;
        this.mapStyleIcon = mapStyleIcon;
    }

    // Each set bit of n replaces the matching argument with null.
    public LocationViewStyle(final ButtonViewStyle buttonViewStyle, final String s, final ImageStyle imageStyle, final ImageStyle imageStyle2, final int n, final DefaultConstructorMarker defaultConstructorMarker) {
        // For example, n = 0x9 passes null for buttonViewStyle and imageStyle2 while keeping s and
        // imageStyle.
        this((n & 0x1) != 0x0 ? null : buttonViewStyle, (n & 0x2) != 0x0 ? null : s, (n & 0x4) != 0x0 ? null : imageStyle,
                (n & 0x8) != 0x0 ? null : imageStyle2);
    }

    public final Color getBackgroundColor() {
        // No parsed value is stored, so each call runs the stored string through ColorParser
        // again.
        return ColorParser.parseColor(this.backgroundColor);
    }

    public final ImageStyle getRefreshIcon() {
        final ImageStyle refreshIcon = this.refreshIcon;
        if (refreshIcon == null) {
            // A null refreshIcon yields a fresh default on every call; the field itself is never
            // updated.
            return new ImageStyle(null, null, 3, null);
        }
        return refreshIcon;
    }

    public final ImageStyle getMapStyleIcon() {
        final ImageStyle mapStyleIcon = this.mapStyleIcon;
        // The map-style icon gets its own default instance, built the same way but separately from
        // the refresh icon's.
        if (mapStyleIcon == null) {
            return new ImageStyle(null, null, 3, null);
        }
        return mapStyleIcon;
    }

    public final ButtonViewStyle getLocationAddressButton() {
        final ButtonViewStyle locationAddressButton = this.locationAddressButton;
        if (locationAddressButton == null) {
            return new ButtonViewStyle(null, null, null, null, 15, null);
        }
        return locationAddressButton;
    }


    public static final Parcelable.Creator<LocationViewStyle> CREATOR = new LocationViewStyleCreator();

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(final Parcel parcel, final int n) {
        // Field order on the wire is the address button, then the color string, refresh icon and
        // map-style icon, and fromParcel must read them in exactly this order.
        Intrinsics.checkNotNullParameter(parcel, "out");
        final ButtonViewStyle locationAddressButton = this.locationAddressButton;
        if (locationAddressButton == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            locationAddressButton.writeToParcel(parcel, n);
        }
        // The color string sits bare between two flagged styles; writeString records null itself,
        // so it needs no presence flag.
        parcel.writeString(this.backgroundColor);
        final ImageStyle refreshIcon = this.refreshIcon;
        if (refreshIcon == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            refreshIcon.writeToParcel(parcel, n);
        }
        final ImageStyle mapStyleIcon = this.mapStyleIcon;
        if (mapStyleIcon == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            mapStyleIcon.writeToParcel(parcel, n);
        }
    }

    public static final class LocationViewStyleCreator implements android.os.Parcelable.Creator {
        public final LocationViewStyle fromParcel(final Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            ButtonViewStyle buttonViewStyle;
            // A 0 flag means the button was null and no button data follows, so the next read is
            // the color string.
            if (parcel.readInt() == 0) {
                buttonViewStyle = null;
            } else {
                buttonViewStyle = ButtonViewStyle.CREATOR.createFromParcel(parcel);
            }
            // The color string is read between the button and the icons, which mirrors the write
            // order.
            final String string = parcel.readString();
            ImageStyle imageStyle;
            if (parcel.readInt() == 0) {
                imageStyle = null;
            } else {
                imageStyle = ImageStyle.CREATOR.createFromParcel(parcel);
            }
            ImageStyle imageStyle2;
            if (parcel.readInt() == 0) {
                imageStyle2 = null;
            } else {
                imageStyle2 = ImageStyle.CREATOR.createFromParcel(parcel);
            }
            // The two ImageStyle values are told apart only by position, first refreshIcon and
            // then mapStyleIcon, so swapping the reads would silently exchange the icons.
            return new LocationViewStyle(buttonViewStyle, string, imageStyle, imageStyle2);
        }

        public final LocationViewStyle[] newArrayOf(int size) {
            return new LocationViewStyle[size];
        }

        /**
         * This is the raw Creator method, and it delegates to the typed fromParcel.
         */
        public Object createFromParcel(Parcel parcel) {
            return fromParcel(parcel);
        }

        public Object[] newArray(int size) {
            return newArrayOf(size);
        }
    }

}
