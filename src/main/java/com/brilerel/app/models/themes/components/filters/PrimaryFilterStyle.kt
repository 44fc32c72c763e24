/*
 * Carries the styling nested under PrimaryFilterView in FilterStyle: a selected and a default text
 * style, a separator border and a background colour string. As in FilterStyle, absent values stay
 * null, and the OrDefault accessors put a new default object in their place on each call. Its
 * parcel data is written and read inline within the parent's parcel, so a mismatch in field order
 * between writeToParcel and createFromParcel would also corrupt the parent's later fields.
 */
package com.brilerel.app.models.themes.components.filters

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.brilerel.app.models.themes.components.BorderStyle
import com.brilerel.app.models.themes.components.Color
import com.brilerel.app.models.themes.viewstyles.ButtonViewStyle
import o.ColorParser

class PrimaryFilterStyle(
    @SerializedName("SelectedTextViewStyle") private val selectedTextViewStyle: ButtonViewStyle? = null,
    @SerializedName("DefaultTextViewStyle") private val defaultTextViewStyle: ButtonViewStyle? = null,
    @SerializedName("Separator") private val separator: BorderStyle? = null,
    @SerializedName("BackgroundColor") private val backgroundColor: String? = null
) :
    Parcelable {
    /**
     * Both text styles share the ButtonViewStyle type; the caller decides which one applies to an
     * entry.
     */
    fun selectedTextViewStyleOrDefault() = selectedTextViewStyle ?: ButtonViewStyle()
    fun defaultTextViewStyleOrDefault() = defaultTextViewStyle ?: ButtonViewStyle()
    fun separatorOrDefault() = separator ?: BorderStyle()
    fun backgroundAsColor(): Color = ColorParser.parse(backgroundColor)

    // Each nullable child is preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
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

        if (separator == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            separator.writeToParcel(parcel, flags)
        }

        // The colour string is written unflagged after the three flagged children, and
        // createFromParcel reads it last to match.
        parcel.writeString(backgroundColor)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<PrimaryFilterStyle> {
        /**
         * This reads exactly what writeToParcel wrote and nothing more, which leaves the parcel
         * positioned at the next field of the enclosing FilterStyle.
         */
        override fun createFromParcel(parcel: Parcel) = PrimaryFilterStyle(
            if (parcel.readInt() == 0) null else ButtonViewStyle.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else ButtonViewStyle.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else BorderStyle.CREATOR.createFromParcel(parcel),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<PrimaryFilterStyle>(size)
    }
}
