/*
 * Holds the theme values for a tab strip: a style for the selected tab, one for the other tabs,
 * and a background colour. The values are read from JSON by their SerializedName keys and carried
 * between Android components in a Parcel. The getters never return null: a missing style gives a
 * default ButtonViewStyle, and the colour string goes to ColorParser. writeToParcel and CREATOR
 * must handle the fields in the same order.
 */
package com.brilerel.app.models.themes.viewstyles

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.brilerel.app.models.themes.components.Color
import o.ColorParser

class ListTabLayoutStyle (
        @SerializedName("SelectedTabStyle")
        private val selectedTabStyle: ButtonViewStyle? = null,

        @SerializedName("DefaultTabStyle")
        private val defaultTabStyle: ButtonViewStyle? = null,

        @SerializedName("BackgroundColor")
        private val backgroundColor: String? = null
): Parcelable {

    fun getSelectedTabStyle() = this.selectedTabStyle ?: ButtonViewStyle()

    fun getDefaultTabStyle() = this.defaultTabStyle ?: ButtonViewStyle()

    fun getBackgroundColor(): Color = ColorParser.parse(backgroundColor)


    /**
     * Each style is written as a 0 flag for null, or a 1 flag followed by its own fields. For
     * example, when only a default tab style is set, the parcel holds 0, 1, that style's fields,
     * then the colour string.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (selectedTabStyle == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            selectedTabStyle.writeToParcel(dest, flags)
        }
        if (defaultTabStyle == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            defaultTabStyle.writeToParcel(dest, flags)
        }
        dest.writeString(backgroundColor)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ListTabLayoutStyle> {
        override fun createFromParcel(parcel: Parcel): ListTabLayoutStyle {
            return ListTabLayoutStyle(if (parcel.readInt() == 0) null else ButtonViewStyle.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else ButtonViewStyle.CREATOR.createFromParcel(parcel),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<ListTabLayoutStyle?> {
            return arrayOfNulls(size)
        }
    }

}
