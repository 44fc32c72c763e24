/*
 * Gathers a background color string and five nested styles: three TextViewStyles for error,
 * primary title and secondary title text, a ButtonViewStyle, and an ImageStyle for the progress
 * bar. Every style getter substitutes a freshly built default when its field is null, so callers
 * can chain calls without null checks. The background goes through ColorMapper instead. Parceling
 * writes the string first, then each style behind a 0/1 presence flag, and the creator reads them
 * back in the same fixed order.
 */
package com.brilerel.app.models.themes.error;

import com.google.gson.annotations.SerializedName;
import android.os.Parcel;
import android.os.Parcelable;

import com.brilerel.app.models.themes.components.Color;
import com.brilerel.app.models.themes.components.ImageStyle;
import com.brilerel.app.models.themes.viewstyles.ButtonViewStyle;
import com.brilerel.app.models.themes.viewstyles.TextViewStyle;

import o.ColorMapper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class IllustrationTheme implements Parcelable {
    @SerializedName("BackgroundColor")
    private final String backgroundColor;
    @SerializedName("ErrorStyle")
    private final TextViewStyle errorStyle;
    @SerializedName("PrimaryTitleStyle")
    private final TextViewStyle primaryTitleStyle;
    @SerializedName("SecondaryTitleStyle")
    private final TextViewStyle secondaryTitleStyle;
    @SerializedName("ButtonView")
    private final ButtonViewStyle buttonViewStyle;
    @SerializedName("ProgressBar")
    private final ImageStyle progressBar;

    public IllustrationTheme(String backgroundColor, TextViewStyle textViewStyle, TextViewStyle textViewStyle2, TextViewStyle textViewStyle3, ButtonViewStyle buttonViewStyle, ImageStyle imageStyle) {
        this.backgroundColor = backgroundColor;
        this.errorStyle = textViewStyle;
        this.primaryTitleStyle = textViewStyle2;
        this.secondaryTitleStyle = textViewStyle3;
        this.buttonViewStyle = buttonViewStyle;
        this.progressBar = imageStyle;
    }

    /**
     * Each mask bit nulls one argument in declaration order: 1 background, 2 error, 4 primary
     * title, 8 secondary title, 16 button, 32 progress bar. Mask 63 = 1+2+4+8+16+32, so the no-arg
     * constructor nulls all six.
     */
    public IllustrationTheme(String str, TextViewStyle textViewStyle, TextViewStyle textViewStyle2, TextViewStyle textViewStyle3, ButtonViewStyle buttonViewStyle, ImageStyle imageStyle, int i, DefaultConstructorMarker defaultsMarker) {
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : textViewStyle, (i & 4) != 0 ? null : textViewStyle2, (i & 8) != 0 ? null : textViewStyle3, (i & 16) != 0 ? null : buttonViewStyle, (i & 32) != 0 ? null : imageStyle);
    }

    public final Color getBackgroundColor() {
        return ColorMapper.INSTANCE.toColor(this.backgroundColor);
    }

    public final TextViewStyle getErrorStyle() {
        TextViewStyle textViewStyle = this.errorStyle;
        // Mask 7 sets all three default bits of TextViewStyle. A new object is created on each
        // call while the field stays null.
        return textViewStyle == null ? new TextViewStyle(null, null, null, 7, null) : textViewStyle;
    }

    public final TextViewStyle getPrimaryTitleStyle() {
        TextViewStyle textViewStyle = this.primaryTitleStyle;
        return textViewStyle == null ? new TextViewStyle(null, null, null, 7, null) : textViewStyle;
    }

    public final TextViewStyle getSecondaryTitleStyle() {
        TextViewStyle textViewStyle = this.secondaryTitleStyle;
        return textViewStyle == null ? new TextViewStyle(null, null, null, 7, null) : textViewStyle;
    }

    public final ButtonViewStyle getButtonViewStyle() {
        ButtonViewStyle buttonViewStyle = this.buttonViewStyle;
        // Same fallback for the button, with mask 15 covering its four constructor slots.
        return buttonViewStyle == null ? new ButtonViewStyle(null, null, null, null, 15, null) : buttonViewStyle;
    }

    public final ImageStyle getProgressBar() {
        ImageStyle imageStyle = this.progressBar;
        // Mask 3 nulls both ImageStyle strings, giving the same result as new ImageStyle().
        return imageStyle == null ? new ImageStyle(null, null, 3, null) : imageStyle;
    }

    public IllustrationTheme() {
        this(null, null, null, null, null, null, 63, null);
    }

    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Unlike the nested styles, this string needs no presence flag, because Parcel's
        // writeString and readString already carry null.
        parcel.writeString(this.backgroundColor);
        TextViewStyle textViewStyle = this.errorStyle;
        // Writing 0 with no payload marks the style as absent. The reader must see the 0 and skip
        // the style, or every later field would be misread.
        if (textViewStyle == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            textViewStyle.writeToParcel(parcel, i);
        }
        TextViewStyle textViewStyle2 = this.primaryTitleStyle;
        if (textViewStyle2 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            textViewStyle2.writeToParcel(parcel, i);
        }
        TextViewStyle textViewStyle3 = this.secondaryTitleStyle;
        if (textViewStyle3 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            textViewStyle3.writeToParcel(parcel, i);
        }
        ButtonViewStyle buttonViewStyle = this.buttonViewStyle;
        if (buttonViewStyle == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            buttonViewStyle.writeToParcel(parcel, i);
        }
        ImageStyle imageStyle = this.progressBar;
        if (imageStyle == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            imageStyle.writeToParcel(parcel, i);
        }
    }

    public static final class IllustrationThemeCreator implements Parcelable.Creator<IllustrationTheme> {
        @Override
        public IllustrationTheme createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads happen left to right in argument order: the background string, then for each
            // of the five styles a flag followed, when it is 1, by that style's own fields. Adding
            // a field means inserting its write and its read at matching positions.
            return new IllustrationTheme(parcel.readString(), parcel.readInt() == 0 ? null : TextViewStyle.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : TextViewStyle.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : TextViewStyle.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : ButtonViewStyle.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : ImageStyle.CREATOR.createFromParcel(parcel));
        }

        @Override
        public IllustrationTheme[] newArray(int size) {
            return new IllustrationTheme[size];
        }
    }

    public static final Parcelable.Creator<IllustrationTheme> CREATOR = new IllustrationThemeCreator();
}
