/*
 * Describes a toggle button's look, populated by Gson from the SerializedName keys. It holds
 * drawables for the default and selected states, a label style, a border style and a background
 * color string. The getters return a stored nested style, or a new default object when it is null,
 * and parsedBackgroundColor passes the raw string to ColorParser on each call. writeToParcel and
 * ToggleButtonViewStyleCreator share one field order: selectedDrawable, labelStyle,
 * backgroundColor, borderStyle, defaultDrawable.
 */
package com.brilerel.app.models.themes.viewstyles

import android.os.Parcel
import android.os.Parcelable
import com.brilerel.app.models.themes.components.BorderStyle
import com.brilerel.app.models.themes.components.Color
import com.brilerel.app.models.themes.components.ImageStyle
import o.ColorParser
import com.google.gson.annotations.SerializedName

class ToggleButtonViewStyle(@SerializedName("SelectedDrawable") private val selectedDrawable: ImageStyle? = null, @SerializedName("LabelStyle") private val labelStyle: TextViewStyle? = null, @SerializedName("BackgroundColor") private val backgroundColor: String? = null, @SerializedName("BorderStyle") private val borderStyle: BorderStyle? = null, @SerializedName("DefaultDrawable") private val defaultDrawable: ImageStyle? = null) : Parcelable {

    fun selectedDrawableOrDefault(): ImageStyle = this.selectedDrawable ?: ImageStyle()

    fun borderStyleOrDefault(): BorderStyle = this.borderStyle ?: BorderStyle()

    fun labelStyleOrDefault(): TextViewStyle = this.labelStyle ?: TextViewStyle()

    fun parsedBackgroundColor(): Color = ColorParser.parse(this.backgroundColor)

    fun defaultDrawableOrDefault(): ImageStyle = this.defaultDrawable ?: ImageStyle()

    class ToggleButtonViewStyleCreator : Parcelable.Creator<ToggleButtonViewStyle> {
        // Each readInt is a presence flag written by writeToParcel. A 0 gives null, and any other
        // value makes the matching CREATOR read that nested style's fields next. Adding or
        // reordering a field means changing both sides together.
        override fun createFromParcel(parcel: Parcel): ToggleButtonViewStyle = ToggleButtonViewStyle(if (parcel.readInt() == 0) null else ImageStyle.CREATOR.createFromParcel(parcel), if (parcel.readInt() == 0) null else TextViewStyle.CREATOR.createFromParcel(parcel), parcel.readString(), if (parcel.readInt() == 0) null else BorderStyle.CREATOR.createFromParcel(parcel), if (parcel.readInt() == 0) null else ImageStyle.CREATOR.createFromParcel(parcel))
        override fun newArray(size: Int): Array<ToggleButtonViewStyle?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        this.selectedDrawable.let {
            if (it == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        this.labelStyle.let {
            if (it == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        dest.writeString(this.backgroundColor)
        this.borderStyle.let {
            if (it == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        // defaultDrawable comes last. In a parcel where only this field is set, four values
        // precede its flag: 0, 0, the null string, 0; then comes 1 and the drawable's data.
        this.defaultDrawable.let {
            if (it == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a real static field, so Android can find it when unparcelling
         * this class.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<ToggleButtonViewStyle> = ToggleButtonViewStyleCreator()
    }
}
