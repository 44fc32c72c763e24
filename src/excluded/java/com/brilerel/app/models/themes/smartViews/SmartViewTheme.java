/*
 * Holds the theme for a smart view as two raw strings and two optional nested styles, which are
 * filled from JSON keys and passed between Android components as a Parcelable. The string fields
 * stay unparsed until a getter runs, and then they are handed to ThemeParsers. The nested-style
 * getters return a freshly built default object instead of null. writeToParcel and
 * SmartViewThemeCreator.fromParcel must keep the same field order and the same 0/1 presence flags,
 * because a parcel carries no field names.
 */
package com.brilerel.app.models.themes.smartViews;

import android.os.Parcel;
import android.os.Parcelable;

import com.brilerel.app.models.themes.components.Color;
import com.brilerel.app.models.themes.viewstyles.ButtonViewStyle;
import com.brilerel.app.models.themes.viewstyles.LoaderStyle;

import o.Checks;
import o.DefaultConstructorMarker;
import o.JsonKey;
import o.OperationResult;
import o.ThemeParsers;

public final class SmartViewTheme implements Parcelable {
    @JsonKey("SmartViewStyle")
    private final String smartViewStyle;
    @JsonKey("BackgroundColor")
    private final String backgroundColor;
    @JsonKey("FabStyle")
    private final ButtonViewStyle fabStyle;
    @JsonKey("LoaderStyle")
    private final LoaderStyle loaderStyle;

    public SmartViewTheme() {
        // Mask 15 is binary 1111, so the masking constructor nulls all four arguments; every field
        // starts null and the getters supply the defaults.
        this(null, null, null, null, 15, null);
    }

    public SmartViewTheme(final String backgroundColor, final String smartViewStyle, final ButtonViewStyle fabStyle, final LoaderStyle loaderStyle) {
        this.backgroundColor = backgroundColor;
        this.smartViewStyle = smartViewStyle;
        this.fabStyle = fabStyle;
        this.loaderStyle = loaderStyle;
    }

    public final Color getBackgroundColor() {
        // The stored string is parsed again on every call, since nothing is cached.
        return ThemeParsers.Companion.parseColor(this.backgroundColor);
    }

    public final OperationResult getSmartViewStyle() {
        return ThemeParsers.Companion.parseOperationResult(this.smartViewStyle);
    }

    public final ButtonViewStyle getFabStyle() {
        final ButtonViewStyle fabStyle = this.fabStyle;
        // The null field is left as it is, so each call with a null fabStyle builds a new default
        // object and two calls return distinct instances.
        if (fabStyle == null) {
            return new ButtonViewStyle(null, null, null, null, 15, null);
        }
        return fabStyle;
    }

    public final LoaderStyle getLoaderStyle() {
        final LoaderStyle loaderStyle = this.loaderStyle;
        if (loaderStyle == null) {
            return new LoaderStyle(null, null, null, 7, null);
        }
        return loaderStyle;
    }

    public static final Parcelable.Creator<SmartViewTheme> CREATOR;

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(final Parcel parcel, final int n) {
        Checks.checkNotNullParameter(parcel, "out");
        // Strings carry no presence flag because writeString itself records null; the background
        // color goes first and the style string second, and fromParcel reads them in that order.
        parcel.writeString(this.backgroundColor);
        parcel.writeString(this.smartViewStyle);
        final ButtonViewStyle fabStyle = this.fabStyle;
        // An int flag precedes each nested style: 0 means null and nothing follows, 1 means the
        // style's own data follows.
        if (fabStyle == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            fabStyle.writeToParcel(parcel, n);
        }
        final LoaderStyle loaderStyle = this.loaderStyle;
        if (loaderStyle == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            loaderStyle.writeToParcel(parcel, n);
        }
    }

    static {
        CREATOR = new SmartViewThemeCreator();
    }

    public static final class SmartViewThemeCreator implements android.os.Parcelable.Creator {
        public final SmartViewTheme fromParcel(final Parcel parcel) {
            Checks.checkNotNullParameter(parcel, "parcel");
            final String string = parcel.readString();
            final String string2 = parcel.readString();
            ButtonViewStyle buttonViewStyle;
            // This reads the flag written for fabStyle; on 1 the nested creator consumes the data
            // that fabStyle's writeToParcel wrote.
            if (parcel.readInt() == 0) {
                buttonViewStyle = null;
            } else {
                buttonViewStyle = ButtonViewStyle.CREATOR.createFromParcel(parcel);
            }
            LoaderStyle loaderStyle;
            if (parcel.readInt() == 0) {
                loaderStyle = null;
            } else {
                loaderStyle = LoaderStyle.CREATOR.createFromParcel(parcel);
            }
            // string is the background color and string2 the smart view style, which matches both
            // the write order and the constructor's parameter order.
            return new SmartViewTheme(string, string2, buttonViewStyle, loaderStyle);
        }

        public final SmartViewTheme[] newArrayOf(int size) {
            return new SmartViewTheme[size];
        }

        public Object createFromParcel(Parcel parcel) {
            return fromParcel(parcel);
        }

        public Object[] newArray(int size) {
            return newArrayOf(size);
        }
    }

    // Each set bit of n replaces the matching argument with null.
    public SmartViewTheme(final String s, final String s2, final ButtonViewStyle buttonViewStyle, final LoaderStyle loaderStyle, final int n, final DefaultConstructorMarker defaultConstructorMarker) {
        // For example, n = 0x6 keeps s and loaderStyle but passes null for s2 and buttonViewStyle.
        this((n & 0x1) != 0x0 ? null : s, (n & 0x2) != 0x0 ? null : s2, (n & 0x4) != 0x0 ? null : buttonViewStyle,
                (n & 0x8) != 0x0 ? null : loaderStyle);
    }
}
