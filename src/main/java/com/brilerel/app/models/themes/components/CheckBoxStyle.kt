/*
 * Holds the two colour strings a check box theme supplies under JSON keys and passes them through
 * a Parcel as two strings in declaration order. Only the selected colour is exposed, resolved
 * through ColorResolver.
 */
package com.brilerel.app.models.themes.components

import android.os.Parcel
import android.os.Parcelable

import common.ColorResolver
import com.google.gson.annotations.SerializedName

class CheckBoxStyle(@SerializedName("DefaultColor")
                    private val defaultColor: String? = null,
                    @SerializedName("SelectedColor")
                    private val selectedColor: String? = null) : Parcelable {

    val resolvedSelectedColor: Color get() = ColorResolver.resolve(selectedColor)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(defaultColor)
        parcel.writeString(selectedColor)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckBoxStyle> = object : Parcelable.Creator<CheckBoxStyle> {
            // The two readString calls run left to right, matching the write order of defaultColor
            // then selectedColor.
            override fun createFromParcel(parcel: Parcel): CheckBoxStyle
                    = CheckBoxStyle(parcel.readString(), parcel.readString())

            override fun newArray(size: Int): Array<CheckBoxStyle?> = arrayOfNulls(size)
        }
    }

}
