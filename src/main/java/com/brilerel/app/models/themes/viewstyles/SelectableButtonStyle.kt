/*
 * Holds the theme for a button with a normal and a selected state, filled by Gson from the
 * SerializedName keys. It stores an image style and a border style for each state, plus a
 * background color string. Only the two image styles have getters, and each replaces null with a
 * new ImageStyle. The Parcelable code flattens all five fields in constructor order, and the
 * creator must read them back in exactly that order.
 */
package com.brilerel.app.models.themes.viewstyles

import android.os.Parcel
import android.os.Parcelable
import com.brilerel.app.models.themes.components.BorderStyle
import com.brilerel.app.models.themes.components.ImageStyle
import com.google.gson.annotations.SerializedName

class SelectableButtonStyle(@SerializedName("ImageStyle") private val imageStyle: ImageStyle? = null, @SerializedName("SelectedImageStyle") private val selectedImageStyle: ImageStyle? = null, @SerializedName("BackgroundColor") private val backgroundColor: String? = null, @SerializedName("BorderStyle") private val borderStyle: BorderStyle? = null, @SerializedName("SelectedBorderStyle") private val selectedBorderStyle: BorderStyle? = null) : Parcelable {

    fun imageStyleOrDefault(): ImageStyle = this.imageStyle ?: ImageStyle()

    /**
     * When the field is null, a new default is built on every call, so two calls do not return the
     * same instance.
     */
    fun selectedImageStyleOrDefault(): ImageStyle = this.selectedImageStyle ?: ImageStyle()

    class SelectableButtonStyleCreator : Parcelable.Creator<SelectableButtonStyle> {
        // The parcel order is imageStyle, selectedImageStyle, backgroundColor, borderStyle,
        // selectedBorderStyle. Each nested style is preceded by a flag int, and a flag of 0 yields
        // null.
        override fun createFromParcel(parcel: Parcel): SelectableButtonStyle = SelectableButtonStyle(if (parcel.readInt() == 0) null else ImageStyle.CREATOR.createFromParcel(parcel), if (parcel.readInt() == 0) null else ImageStyle.CREATOR.createFromParcel(parcel), parcel.readString(), if (parcel.readInt() == 0) null else BorderStyle.CREATOR.createFromParcel(parcel), if (parcel.readInt() == 0) null else BorderStyle.CREATOR.createFromParcel(parcel))
        override fun newArray(size: Int): Array<SelectableButtonStyle?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        this.imageStyle.let {
            if (it == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        this.selectedImageStyle.let {
            if (it == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        // The color string carries no flag of its own, because writeString encodes null and
        // readString restores it. It sits between the second image style and the first border
        // style.
        dest.writeString(this.backgroundColor)
        this.borderStyle.let {
            if (it == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        this.selectedBorderStyle.let {
            if (it == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<SelectableButtonStyle> = SelectableButtonStyleCreator()
    }
}
