/*
 * Describes how a row in a spinner's drop-down list is themed, read by Gson and passed between
 * Android components as a Parcelable. Its two colour strings go through ColorResolver on every
 * read. The missing button and title styles are replaced by newly built defaults. The parcel
 * carries a string, two flagged nested styles, then a second string, and reading and writing must
 * keep this order.
 */
package com.brilerel.app.models.themes.forms

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.brilerel.app.models.themes.components.Color
import common.ColorResolver
import com.brilerel.app.models.themes.viewstyles.ButtonViewStyle
import com.brilerel.app.models.themes.viewstyles.TextViewStyle

/**
 * Every parameter is optional, so a row style can be built from an empty JSON object.
 */
class SpinnerDropDownRowStyle(

    @SerializedName("BackgroundColor")
    private val backgroundColor: String? = null,

    @SerializedName("TabButtonStyle")
    private val tabButtonStyle: ButtonViewStyle? = null,

    @SerializedName("TabTitleStyle")
    private val tabTitleStyle: TextViewStyle? = null,

    @SerializedName("SelectedIconColor")
    private val selectedIconColor: String? = null
) : Parcelable {

    val resolvedBackgroundColor: Color
        get() = ColorResolver.resolve(backgroundColor)

    /**
     * A new default ButtonViewStyle is created on each access whenever the stored style is null.
     */
    val tabButtonStyleOrDefault: ButtonViewStyle
        get() = tabButtonStyle ?: ButtonViewStyle()

    val tabTitleStyleOrDefault: TextViewStyle
        get() = tabTitleStyle ?: TextViewStyle()

    /**
     * A missing selected-icon colour resolves through ColorResolver rather than staying null.
     */
    val resolvedSelectedIconColor: Color
        get() = ColorResolver.resolve(selectedIconColor)

    // Each nested style is preceded by a presence flag (0 = null).
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else ButtonViewStyle.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else TextViewStyle.CREATOR.createFromParcel(parcel),
        parcel.readString()) {
    }

    /**
     * The second string is written after both nested styles. The reader fetches selectedIconColor
     * last, after it has consumed the two flags and whatever follows them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(backgroundColor)
        if (tabButtonStyle == null) {
            parcel.writeInt(0)
        } else {
            // Flag 1 tells the reader that a ButtonViewStyle's own fields follow directly.
            parcel.writeInt(1)
            tabButtonStyle.writeToParcel(parcel, flags)
        }
        if (tabTitleStyle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            tabTitleStyle.writeToParcel(parcel, flags)
        }
        parcel.writeString(selectedIconColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SpinnerDropDownRowStyle> {
        override fun createFromParcel(parcel: Parcel): SpinnerDropDownRowStyle {
            return SpinnerDropDownRowStyle(parcel)
        }

        /**
         * Returns an array whose slots are all null.
         */
        override fun newArray(size: Int): Array<SpinnerDropDownRowStyle?> {
            return arrayOfNulls(size)
        }
    }


}
