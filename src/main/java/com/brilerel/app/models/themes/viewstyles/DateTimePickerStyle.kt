/*
 * Styles a date/time picker with a background color and an optional primary button style, filled
 * by Gson and parcelled as a string followed by one flagged nested style.
 */
package com.brilerel.app.models.themes.viewstyles

import android.os.Parcel
import android.os.Parcelable
import com.brilerel.app.models.themes.components.Color
import common.ColorResolver
import com.google.gson.annotations.SerializedName

class DateTimePickerStyle(
    @field:SerializedName("BackgroundColor") private val backgroundColor: String? = null,
    @field:SerializedName("PrimaryButtonStyle") private val primaryButtonStyle: ButtonViewStyle? = null
) : Parcelable {

    /**
     * The color is resolved through ColorResolver on each access rather than stored.
     */
    val backgroundColorValue: Color
        get() = ColorResolver.resolve(backgroundColor)

    val primaryButtonStyleOrDefault
        get() = primaryButtonStyle ?: ButtonViewStyle()

    /**
     * Reads the string and then the flag. A 0 flag leaves primaryButtonStyle null, so its getter
     * falls back to a default.
     */
    private constructor(p: Parcel) : this(
        p.readString(),
        if (p.readInt() == 0) null else ButtonViewStyle.CREATOR.createFromParcel(p)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(backgroundColor)

        primaryButtonStyle.apply {
            if (this == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<DateTimePickerStyle> {
            override fun createFromParcel(p: Parcel): DateTimePickerStyle {
                // Delegates to the private parcel constructor.
                return DateTimePickerStyle(p)
            }

            override fun newArray(size: Int): Array<DateTimePickerStyle?> {
                return arrayOfNulls(size)
            }
        }
    }
}
