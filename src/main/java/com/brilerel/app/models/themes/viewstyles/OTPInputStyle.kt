/*
 * Holds the style for the code-entry field: a background colour, a normal border, a text style for
 * the typed characters and a border used while the field has focus. The values come from JSON by
 * their SerializedName keys and travel in a Parcel, usually nested inside OTPDialogViewStyle's
 * parcel. The getters return a new default style when a field is null.
 */
package com.brilerel.app.models.themes.viewstyles

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.brilerel.app.models.themes.components.BorderStyle

class OTPInputStyle(
        @SerializedName("BackgroundColor")
        private val backgroundColor: String? = null,

        @SerializedName("BorderStyle")
        private val borderStyle: BorderStyle? = null,

        @SerializedName("InputStyle")
        private val inputStyle: TextViewStyle? = null,

        @SerializedName("OnFocusBorderStyle")
        private val onFocusBorderStyle: BorderStyle? = null
) : Parcelable {

    /**
     * Border Style
     */
    fun getBorderStyle() = this.borderStyle ?: BorderStyle()

    /**
     * Input Style
     */
    fun getInputStyle() = this.inputStyle ?: TextViewStyle()

    /**
     * On Focus Border Style
     */
    fun getOnFocusBorderStyle() = this.onFocusBorderStyle ?: BorderStyle()

    /**
     * Writes the colour string first, then each style as a 0 or 1 flag, with the style's fields
     * after a 1. OTPDialogViewStyle embeds this output within its own parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(backgroundColor)

        if (borderStyle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            borderStyle.writeToParcel(parcel, flags)
        }

        if (inputStyle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            inputStyle.writeToParcel(parcel, flags)
        }

        if (onFocusBorderStyle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            onFocusBorderStyle.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<OTPInputStyle> {
        override fun createFromParcel(parcel: Parcel): OTPInputStyle {
            // Reads the fields in the order they were written. The two BorderStyle slots have the
            // same type, so swapping their order here would quietly exchange the normal and focus
            // borders.
            return OTPInputStyle(parcel.readString(),
                    if (parcel.readInt() == 0) null else BorderStyle.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else TextViewStyle.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else BorderStyle.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<OTPInputStyle?> {
            return arrayOfNulls(size)
        }
    }
}
