package com.brilerel.app.models.themes.viewstyles;

import android.os.Parcel;
import android.os.Parcelable;

import com.brilerel.app.models.themes.components.BorderStyle;
import com.brilerel.app.models.themes.components.Color;
import com.brilerel.app.models.themes.components.ImageStyle;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

import common.ColorResolver;

/**
 * The theme's style of a button: its text, background colour, icon and border, each of which the
 * theme may leave out; the getters then give an empty style (the caller's defaults).
 */
public final class ButtonViewStyle implements Parcelable {
    @SerializedName("TextStyle")
    private final TextViewStyle textStyle;

    @SerializedName("BackgroundColor")
    private final String backgroundColor;

    @SerializedName("IconStyle")
    private final ImageStyle iconStyle;

    @SerializedName("BorderStyle")
    private final BorderStyle borderStyle;

    public ButtonViewStyle(TextViewStyle textStyle, String backgroundColor, ImageStyle iconStyle, BorderStyle borderStyle) {
        this.textStyle = textStyle;
        this.backgroundColor = backgroundColor;
        this.iconStyle = iconStyle;
        this.borderStyle = borderStyle;
    }

    /** Bits 1, 2, 4 and 8 of defaultsMask leave the text, background, icon and border out. */
    public ButtonViewStyle(TextViewStyle textStyle, String backgroundColor, ImageStyle iconStyle, BorderStyle borderStyle,
            int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? null : textStyle, (defaultsMask & 2) != 0 ? null : backgroundColor,
                (defaultsMask & 4) != 0 ? null : iconStyle, (defaultsMask & 8) != 0 ? null : borderStyle);
    }

    public ButtonViewStyle() {
        this(null, null, null, null, 15, null);
    }

    public final TextViewStyle getTextStyle() {
        return textStyle != null ? textStyle : new TextViewStyle();
    }

    public final TextViewStyle getTextViewStyle() {
        return getTextStyle();
    }

    public final TextViewStyle getLabelStyle() {
        return getTextStyle();
    }

    public final TextViewStyle getButtonTextStyle() {
        return getTextStyle();
    }

    public final Color getBackgroundColor() {
        return ColorResolver.toColor(backgroundColor);
    }

    public final Color getButtonColor() {
        return getBackgroundColor();
    }

    public final Color getBackgroundTint() {
        return getBackgroundColor();
    }

    public final Color getFillTint() {
        return getBackgroundColor();
    }

    public final ImageStyle getIconStyle() {
        return iconStyle != null ? iconStyle : new ImageStyle();
    }

    public final ImageStyle getImageStyle() {
        return getIconStyle();
    }

    public final BorderStyle getBorderStyle() {
        return borderStyle != null ? borderStyle : new BorderStyle();
    }

    public final BorderStyle getBorder() {
        return getBorderStyle();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Each nested style is written after a presence flag (0 = none), the colour as a string. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(textStyle == null ? 0 : 1);
        if (textStyle != null) {
            textStyle.writeToParcel(parcel, flags);
        }
        parcel.writeString(backgroundColor);
        parcel.writeInt(iconStyle == null ? 0 : 1);
        if (iconStyle != null) {
            iconStyle.writeToParcel(parcel, flags);
        }
        parcel.writeInt(borderStyle == null ? 0 : 1);
        if (borderStyle != null) {
            borderStyle.writeToParcel(parcel, flags);
        }
    }

    public static final Parcelable.Creator<ButtonViewStyle> CREATOR = new Parcelable.Creator<ButtonViewStyle>() {
        @Override
        public ButtonViewStyle createFromParcel(Parcel parcel) {
            TextViewStyle text = parcel.readInt() == 0 ? null : TextViewStyle.CREATOR.createFromParcel(parcel);
            String background = parcel.readString();
            ImageStyle icon = parcel.readInt() == 0 ? null : ImageStyle.CREATOR.createFromParcel(parcel);
            BorderStyle border = parcel.readInt() == 0 ? null : BorderStyle.CREATOR.createFromParcel(parcel);
            return new ButtonViewStyle(text, background, icon, border);
        }

        @Override
        public ButtonViewStyle[] newArray(int size) {
            return new ButtonViewStyle[size];
        }
    };
}
