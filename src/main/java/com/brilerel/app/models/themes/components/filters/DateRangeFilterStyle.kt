/*
 * Groups the input-field style, selection-dialog style and background colour for a date range
 * filter, as read from JSON, and parcels them. The getters return a new default instance when a
 * nested style is absent and resolve the colour through ColorResolver on each read. Unlike the
 * account-type theme, the nested styles come first in the Parcel and the colour string last, so
 * writer and reader must keep that order.
 */
package com.brilerel.app.models.themes.components.filters

import android.os.Parcel
import android.os.Parcelable

import com.brilerel.app.models.themes.components.Color
import com.brilerel.app.models.themes.viewstyles.InputFieldStyle

import common.ColorResolver
import com.google.gson.annotations.SerializedName

class DateRangeFilterStyle(
        @SerializedName("DateRangeEditText") private val dateRangeEditText:
        InputFieldStyle? = null,
        @SerializedName("DateRangeSelectionDialog") private val dateRangeSelectionDialog:
        DateRangeSelectionDialog? = null,
        @SerializedName("BackgroundColor") private val backgroundColor:
        String? = null
) : Parcelable {

    val dateRangeEditTextOrDefault: InputFieldStyle get() = dateRangeEditText ?: InputFieldStyle()

    val dateRangeSelectionDialogOrDefault: DateRangeSelectionDialog
        get() = dateRangeSelectionDialog ?: DateRangeSelectionDialog()

    val resolvedBackgroundColor: Color get() = ColorResolver.resolve(backgroundColor)


    /**
     * Each nested style is preceded by a presence flag: 1 followed by its payload, or just 0. The
     * stream for a filter with only a background colour is 0, 0, colour.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        dateRangeEditText?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        dateRangeSelectionDialog?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeString(backgroundColor)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DateRangeFilterStyle> = object : Parcelable.Creator<DateRangeFilterStyle> {
            override fun createFromParcel(parcel: Parcel): DateRangeFilterStyle = with(parcel) {
                // with(parcel) makes readInt act on the same parcel that is passed to the nested
                // CREATOR, so each flag and its payload are consumed in sequence.
                val dateRangeEditText = if (readInt() != 0) InputFieldStyle.CREATOR.createFromParcel(parcel) else null
                val dateRangeSelectionDialog = if (readInt() != 0) DateRangeSelectionDialog.CREATOR
                        .createFromParcel(parcel) else null
                val backgroundColor = readString()
                DateRangeFilterStyle(dateRangeEditText, dateRangeSelectionDialog, backgroundColor)
            }

            override fun newArray(size: Int): Array<DateRangeFilterStyle?> = arrayOfNulls(size)
        }
    }

}
