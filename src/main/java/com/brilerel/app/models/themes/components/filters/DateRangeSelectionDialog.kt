/*
 * Describes the look of the date range selection dialog: the title, the close cross, the item rows
 * and three colour strings, as deserialised from JSON and moved between components through a
 * Parcel. Nested styles fall back to newly built defaults when null, and two of the three colours
 * are exposed after resolving through ColorResolver. The Parcel carries the three nested styles
 * first, each behind a 0/1 presence flag, followed by the three colour strings. createFromParcel
 * reads them back in exactly that sequence and rebuilds the object through the primary
 * constructor.
 */
package com.brilerel.app.models.themes.components.filters

import android.os.Parcel
import android.os.Parcelable

import com.brilerel.app.models.themes.components.Color
import com.brilerel.app.models.themes.components.ImageStyle
import com.brilerel.app.models.themes.viewstyles.TextViewStyle

import common.ColorResolver
import com.google.gson.annotations.SerializedName

class DateRangeSelectionDialog(
        @SerializedName("TitleStyle") private val titleStyle: TextViewStyle? = null,
        @SerializedName("CrossViewStyle") private val crossViewStyle: ImageStyle? = null,
        @SerializedName("DialogItem") private val dialogItem: DialogItem? = null,
        @SerializedName("TopIndicatorViewBackground") private val topIndicatorViewBackground: String? = null,
        @SerializedName("SeparatorColor") private val separatorColor: String? = null,
        @SerializedName("BackgroundColor") private val backgroundColor: String? = null
) : Parcelable {

    val titleStyleOrDefault: TextViewStyle get() = titleStyle ?: TextViewStyle()

    val crossViewStyleOrDefault: ImageStyle get() = crossViewStyle ?: ImageStyle()

    /**
     * DialogItem supplies its own defaults in turn, so a missing dialogItem still yields a label
     * style and a separator colour lookup.
     */
    val dialogItemOrDefault: DialogItem get() = dialogItem ?: DialogItem()

    val resolvedTopIndicatorViewBackground: Color
        get() = ColorResolver.resolve(topIndicatorViewBackground)

    val resolvedBackgroundColor: Color get() = ColorResolver.resolve(backgroundColor)

    /**
     * With titleStyle and dialogItem set but no cross style, the stream is 1, title payload, 0, 1,
     * item payload, then the three strings.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        titleStyle?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        crossViewStyle?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        dialogItem?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeString(topIndicatorViewBackground)
        parcel.writeString(separatorColor)
        parcel.writeString(backgroundColor)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DateRangeSelectionDialog>
                = object : Parcelable.Creator<DateRangeSelectionDialog> {
            override fun createFromParcel(parcel: Parcel): DateRangeSelectionDialog = with(parcel) {
                val titleStyle = if (readInt() != 0) TextViewStyle.CREATOR.createFromParcel(this) else null
                val crossViewStyle = if (readInt() != 0) ImageStyle.CREATOR.createFromParcel(this) else null
                val dialogItem = if (readInt() != 0) DialogItem.CREATOR.createFromParcel(this) else null
                // The strings are read in the order they were written: indicator background,
                // separator, background.
                val topIndicatorViewBackground = readString()
                val separatorColor = readString()
                val backgroundColor = readString()
                DateRangeSelectionDialog(titleStyle, crossViewStyle, dialogItem, topIndicatorViewBackground,
                        separatorColor, backgroundColor)
            }

            override fun newArray(size: Int): Array<DateRangeSelectionDialog?> = arrayOfNulls(size)
        }
    }

}
