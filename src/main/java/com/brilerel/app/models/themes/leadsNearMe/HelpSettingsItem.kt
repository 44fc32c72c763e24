/*
 * Describes the optional title, subtitle and image styles and a background color string for one
 * help settings entry, read from JSON via Gson and carried between Android components as a
 * Parcelable. The style getters fall back to new default instances, and parsedBackgroundColor
 * passes the color string to ColorResolver on every read. The parcel holds three flag-prefixed
 * styles followed by the raw string, and HelpSettingsItemCreator must read them in that order.
 */
package com.brilerel.app.models.themes.leadsNearMe

import android.os.Parcel
import android.os.Parcelable
import com.brilerel.app.models.themes.components.Color
import com.brilerel.app.models.themes.components.ImageStyle
import com.brilerel.app.models.themes.viewstyles.TextViewStyle
import common.ColorResolver
import com.google.gson.annotations.SerializedName

class HelpSettingsItem(
    @SerializedName("TitleStyle") private val titleStyle: TextViewStyle? = null,
    @SerializedName("SubTitleStyle") private val subTitleStyle: TextViewStyle? = null,
    @SerializedName("ImageStyle") private val imageStyle: ImageStyle? = null,
    @SerializedName("BackgroundColor") private val backgroundColor: String? = null
) : Parcelable {

    val titleStyleOrDefault: TextViewStyle
        get() = titleStyle ?: TextViewStyle()

    val subTitleStyleOrDefault: TextViewStyle
        get() = subTitleStyle ?: TextViewStyle()

    val imageStyleOrDefault: ImageStyle
        get() = imageStyle ?: ImageStyle()

    /**
     * The color is resolved on each access rather than stored, so repeated reads repeat the work
     * and always reflect the raw string.
     */
    val parsedBackgroundColor: Color
        get() = ColorResolver.resolve(backgroundColor)

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (titleStyle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            titleStyle.writeToParcel(parcel, flags)
        }

        if (subTitleStyle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            subTitleStyle.writeToParcel(parcel, flags)
        }

        if (imageStyle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            imageStyle.writeToParcel(parcel, flags)
        }

        // writeString accepts null and readString restores it, so the color needs no presence
        // flag, unlike the styles above.
        parcel.writeString(backgroundColor)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HelpSettingsItem> = HelpSettingsItemCreator()
    }

    class HelpSettingsItemCreator : Parcelable.Creator<HelpSettingsItem> {
        override fun newArray(size: Int): Array<HelpSettingsItem?> {
            return arrayOfNulls(size)
        }

        /**
         * All three flag checks come before readString because the string was written last.
         */
        override fun createFromParcel(source: Parcel): HelpSettingsItem {
            return HelpSettingsItem(
                if (source.readInt() == 0) {
                    null
                } else TextViewStyle.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else TextViewStyle.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) {
                    null
                } else ImageStyle.CREATOR.createFromParcel(source),
                source.readString()
            )
        }
    }
}
