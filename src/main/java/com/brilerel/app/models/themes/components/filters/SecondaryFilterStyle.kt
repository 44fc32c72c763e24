/*
 * Carries the styling nested under SecondaryFilterView in FilterStyle: a search field, title,
 * toggle button, selected and default entries, a date range filter, a border, a help text layout
 * and a background colour string. Absent entries stay null, and each OrDefault accessor returns a
 * new default object in their place. backgroundAsColor converts the raw string through ColorParser
 * on every call. Its parcel data sits inline inside the parent's parcel, so writeToParcel and
 * createFromParcel must walk the fields in one shared order.
 */
package com.brilerel.app.models.themes.components.filters

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.brilerel.app.models.themes.components.BorderStyle
import com.brilerel.app.models.themes.components.Color
import com.brilerel.app.models.themes.viewstyles.ButtonViewStyle
import com.brilerel.app.models.themes.viewstyles.TextViewStyle
import com.brilerel.app.models.themes.viewstyles.ToggleButtonViewStyle
import o.ColorParser

/**
 * Five of the nine children are ButtonViewStyle. Swapping two of them in the parcel order would
 * still read without error but would hand back the wrong styles.
 */
class SecondaryFilterStyle(
    @SerializedName("SearchFieldView") private val searchFieldView: ButtonViewStyle? = null,
    @SerializedName("TitleStyle") private val titleStyle: TextViewStyle? = null,
    @SerializedName("ToggleButton") private val toggleButton: ToggleButtonViewStyle? = null,
    @SerializedName("SelectedTextViewStyle") private val selectedTextViewStyle: ButtonViewStyle? = null,
    @SerializedName("DefaultTextViewStyle") private val defaultTextViewStyle: ButtonViewStyle? = null,
    @SerializedName("DateRangeFilterView") private val dateRangeFilterStyle: DateRangeFilterStyle? = null,
    @SerializedName("BackgroundColor") private val backgroundColor: String? = null,
    @SerializedName("BorderStyle") private val borderStyle: BorderStyle? = null,
    @SerializedName("HelpTextLayout") private val helpTextLayout: ButtonViewStyle? = null
) : Parcelable {
    fun searchFieldViewOrDefault() = searchFieldView ?: ButtonViewStyle()
    fun titleStyleOrDefault() = titleStyle ?: TextViewStyle()
    fun toggleButtonOrDefault() = toggleButton ?: ToggleButtonViewStyle()
    fun selectedTextViewStyleOrDefault() = selectedTextViewStyle ?: ButtonViewStyle()
    fun defaultTextViewStyleOrDefault() = defaultTextViewStyle ?: ButtonViewStyle()
    /**
     * DateRangeFilterStyle is itself parcelled inline here, so its layout also affects every field
     * read after it.
     */
    fun dateRangeFilterStyleOrDefault() = dateRangeFilterStyle ?: DateRangeFilterStyle()
    fun backgroundAsColor(): Color = ColorParser.parse(backgroundColor)
    fun borderStyleOrDefault() = borderStyle ?: BorderStyle()
    fun helpTextLayoutOrDefault() = helpTextLayout ?: ButtonViewStyle()

    // Each nullable child is preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (searchFieldView == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            searchFieldView.writeToParcel(parcel, flags)
        }

        if (titleStyle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            titleStyle.writeToParcel(parcel, flags)
        }

        if (toggleButton == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            toggleButton.writeToParcel(parcel, flags)
        }

        if (selectedTextViewStyle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            selectedTextViewStyle.writeToParcel(parcel, flags)
        }

        if (defaultTextViewStyle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            defaultTextViewStyle.writeToParcel(parcel, flags)
        }

        if (dateRangeFilterStyle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            dateRangeFilterStyle.writeToParcel(parcel, flags)
        }

        // Here the colour string sits in the middle of the sequence, between the date range child
        // and borderStyle, following the constructor order. createFromParcel reads it at the same
        // point, with no presence flag.
        parcel.writeString(backgroundColor)

        if (borderStyle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            borderStyle.writeToParcel(parcel, flags)
        }

        // helpTextLayout is written last, so adding a field means appending it after this block
        // and in the same final position in createFromParcel.
        if (helpTextLayout == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            helpTextLayout.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<SecondaryFilterStyle> {
        /**
         * Worked example: with only titleStyle and borderStyle set, the reads run 0, then 1 and
         * the TextViewStyle data, then 0, 0, 0, 0, the colour string, 1 and the BorderStyle data,
         * and finally 0.
         */
        override fun createFromParcel(parcel: Parcel) = SecondaryFilterStyle(
            if (parcel.readInt() == 0) null else ButtonViewStyle.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else TextViewStyle.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else ToggleButtonViewStyle.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else ButtonViewStyle.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else ButtonViewStyle.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else DateRangeFilterStyle.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            if (parcel.readInt() == 0) null else BorderStyle.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else ButtonViewStyle.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int) = arrayOfNulls<SecondaryFilterStyle>(size)
    }
}
