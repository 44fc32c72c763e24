package com.brilerel.app.models.themes.viewstyles;

import android.os.Parcel;
import android.os.Parcelable;

import com.brilerel.app.models.themes.components.Color;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

import common.ColorResolver;
import o.TextStyle;

/**
 * The theme's style of a text: its font (size, family, weight) and its colour, each of which the
 * theme may leave out. The font getters give an empty TextStyle then (the caller's defaults), the
 * colour getters an empty Color (the caller's colour resource).
 */
public final class TextViewStyle implements Parcelable {
    @SerializedName("Font")
    private final TextStyle font;

    @SerializedName("TextColor")
    private final String textColor;

    @SerializedName("BackgroundColor")
    private final String backgroundColor;

    public TextViewStyle(TextStyle font, String textColor, String backgroundColor) {
        this.font = font;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
    }

    /** Bits 1, 2 and 4 of defaultsMask leave the font, the text colour and the background out. */
    public TextViewStyle(TextStyle font, String textColor, String backgroundColor, int defaultsMask,
            DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? null : font, (defaultsMask & 2) != 0 ? null : textColor,
                (defaultsMask & 4) != 0 ? null : backgroundColor);
    }

    public TextViewStyle() {
        this(null, null, null, 7, null);
    }

    public final TextStyle getFont() {
        return font != null ? font : new TextStyle();
    }

    public final TextStyle getFontStyle() {
        return getFont();
    }

    public final Color getTextColor() {
        return ColorResolver.toColor(textColor);
    }

    public final Color getColor() {
        return getTextColor();
    }

    public final Color getColors() {
        return getTextColor();
    }

    public final Color getTextColorStyle() {
        return getTextColor();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** The font goes as its theme JSON (null when the theme has none), then the two colours. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(font == null ? null : new Gson().toJson(font));
        parcel.writeString(textColor);
        parcel.writeString(backgroundColor);
    }

    public static final Parcelable.Creator<TextViewStyle> CREATOR = new Parcelable.Creator<TextViewStyle>() {
        @Override
        public TextViewStyle createFromParcel(Parcel parcel) {
            String font = parcel.readString();
            return new TextViewStyle(font == null ? null : new Gson().fromJson(font, TextStyle.class),
                    parcel.readString(), parcel.readString());
        }

        @Override
        public TextViewStyle[] newArray(int size) {
            return new TextViewStyle[size];
        }
    };
}
