/*
 * Holds the theme styling for a filter screen, read from JSON through the Gson names on each
 * constructor parameter and passed between Android components as a Parcelable. Every child style
 * is private, so callers reach it only through the OrDefault accessors and through
 * backgroundAsColor, which hands the raw colour string to ColorParser on each call. The parcel
 * carries no field names, so writeToParcel and CREATOR.createFromParcel must keep the same field
 * order. The primary and secondary filter styles nest their own parcel data inline inside this
 * one's.
 */
package com.brilerel.app.models.themes.components.filters

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.brilerel.app.models.themes.components.BorderStyle
import com.brilerel.app.models.themes.components.Color
import com.brilerel.app.models.themes.viewstyles.ButtonViewStyle
import o.ColorParser

/**
 * Every parameter defaults to null, so a missing JSON key or a bare FilterStyle() leaves that
 * child unset rather than failing.
 */
class FilterStyle(
    @SerializedName("PrimaryFilterView") private val primaryFilterStyle: PrimaryFilterStyle? = null,
    @SerializedName("SecondaryFilterView") private val secondaryFilterStyle: SecondaryFilterStyle? = null,
    @SerializedName("ApplyButton") private val applyButton: ButtonViewStyle? = null,
    @SerializedName("ResetButton") private val resetButton: ButtonViewStyle? = null,
    @SerializedName("DisabledResetButton") private val disabledResetButton: ButtonViewStyle? = null,
    @SerializedName("FilterSeparator") private val filterSeparator: BorderStyle? = null,
    @SerializedName("BackgroundColor") private val backgroundColor: String? = null
) : Parcelable {
    /**
     * When the child is null, each call builds a new default object, so two calls can return
     * distinct instances; nothing is stored back into the field.
     */
    fun primaryFilterStyleOrDefault() = primaryFilterStyle ?: PrimaryFilterStyle()
    fun secondaryFilterStyleOrDefault() = secondaryFilterStyle ?: SecondaryFilterStyle()

    fun applyButtonOrDefault() = applyButton ?: ButtonViewStyle()
    fun resetButtonOrDefault() = resetButton ?: ButtonViewStyle()
    fun disabledResetButtonOrDefault() = disabledResetButton ?: ButtonViewStyle()

    fun filterSeparatorOrDefault() = filterSeparator ?: BorderStyle()
    /**
     * The colour is kept as a raw string and converted on every call; what a null or malformed
     * string yields is decided by ColorParser.
     */
    fun backgroundAsColor(): Color = ColorParser.parse(backgroundColor)

    // Each nullable child is preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Worked example: with only applyButton set, the parcel holds 0, 0, 1, the button's own
        // data, 0, 0, 0, then the colour string.
        if (primaryFilterStyle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            primaryFilterStyle.writeToParcel(parcel, flags)
        }

        if (secondaryFilterStyle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            secondaryFilterStyle.writeToParcel(parcel, flags)
        }

        if (applyButton == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            applyButton.writeToParcel(parcel, flags)
        }

        if (resetButton == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            resetButton.writeToParcel(parcel, flags)
        }

        if (disabledResetButton == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            disabledResetButton.writeToParcel(parcel, flags)
        }

        if (filterSeparator == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            filterSeparator.writeToParcel(parcel, flags)
        }

        // The colour string goes last with no presence flag, since writeString carries null on its
        // own.
        parcel.writeString(backgroundColor)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<FilterStyle> {
        /**
         * Kotlin evaluates arguments left to right, so each readInt consumes the flag written just
         * before its matching child, and any nonzero flag counts as present. Reordering a line
         * here or in writeToParcel shifts every later read.
         */
        override fun createFromParcel(parcel: Parcel) = FilterStyle(
            if (parcel.readInt() == 0) null else PrimaryFilterStyle.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else SecondaryFilterStyle.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else ButtonViewStyle.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else ButtonViewStyle.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else ButtonViewStyle.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else BorderStyle.CREATOR.createFromParcel(parcel),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<FilterStyle>(size)
    }

}
