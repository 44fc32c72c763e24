/*
 * Describes a tab section's appearance: a background colour string, optional label and sub-form
 * label text styles, and an optional separator held as an ImageStyle, all mapped from JSON by
 * Gson. The accessors resolve the colour and supply fresh defaults for missing styles on each
 * read. Parcelling writes the string, then a presence flag and nested data for each of the three
 * styles, and CREATOR reads them back in the same order.
 */
package com.brilerel.app.models.themes.forms

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.brilerel.app.models.themes.components.Color
import com.brilerel.app.models.themes.components.ImageStyle
import com.brilerel.app.models.themes.viewstyles.TextViewStyle
import common.ColorResolver

class TabSectionStyle(
        @SerializedName("BackgroundColor")
        private val backgroundColor: String? = null,

        @SerializedName("LabelStyle")
        private val labelStyle: TextViewStyle? = null,

        @SerializedName("SubFormSectionLabelStyle")
        private val subFormSectionLabelStyle: TextViewStyle? = null,

        @SerializedName("SeparatorColor")
        private val separatorColor: ImageStyle? = null)
    : Parcelable {

    /**
     * The colour is resolved from the raw string on each access; only the string is stored and
     * parcelled.
     */
    val backgroundColorValue: Color
        get() = ColorResolver.resolve(backgroundColor)
    /**
     * Missing styles yield a newly built default object on every call rather than one shared
     * instance.
     */
    val labelStyleOrDefault: TextViewStyle
        get() = labelStyle ?: TextViewStyle()
    val subFormSectionLabelStyleOrDefault: TextViewStyle
        get() = subFormSectionLabelStyle ?: TextViewStyle()
    val separatorColorOrDefault: ImageStyle
        get() = separatorColor ?: ImageStyle()

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(backgroundColor)
            // Each nested style is written as flag 1 followed by its own parcel data, or as a lone
            // 0 when absent. For example, a section with only a separator writes the string, then
            // 0, then 0, then 1 and the ImageStyle data.
            if (labelStyle == null) {
                writeInt(0)
            } else {
                writeInt(1)
                labelStyle.writeToParcel(dest, flags)
            }
            if (subFormSectionLabelStyle == null) {
                writeInt(0)
            } else {
                writeInt(1)
                subFormSectionLabelStyle.writeToParcel(dest, flags)
            }
            if (separatorColor == null) {
                writeInt(0)
            } else {
                writeInt(1)
                separatorColor.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TabSectionStyle> = object : Parcelable.Creator<TabSectionStyle> {
            // Both TextViewStyle arguments are told apart only by read order, label before
            // sub-form label, so that order has to stay matched with writeToParcel. The separator
            // is parsed with ImageStyle's creator, which must stay matched to the field's declared
            // type.
            override fun createFromParcel(parcel: Parcel?) = TabSectionStyle(
                parcel!!.readString(),
                if (parcel.readInt() == 0) null else TextViewStyle.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else TextViewStyle.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ImageStyle.CREATOR.createFromParcel(parcel))

            override fun newArray(size: Int) = arrayOfNulls<TabSectionStyle>(size)
        }
    }
}
