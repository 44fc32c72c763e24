/*
 * Styles one row inside the date range selection dialog with a label style and a separator colour
 * string taken from JSON. The label falls back to a new TextViewStyle when absent, and the
 * separator is resolved through ColorResolver on each read. In the Parcel the label comes first
 * behind a 0/1 flag, then the separator string, and createFromParcel consumes them in that order.
 */
package com.brilerel.app.models.themes.components.filters

import android.os.Parcel
import android.os.Parcelable

import com.brilerel.app.models.themes.components.Color
import com.brilerel.app.models.themes.viewstyles.TextViewStyle

import common.ColorResolver
import com.google.gson.annotations.SerializedName

class DialogItem(
        @SerializedName("LabelStyle") private val labelStyle: TextViewStyle? = null,
        @SerializedName("SeparatorColor") private val separatorColor: String? = null
) : Parcelable {

    val labelStyleOrDefault: TextViewStyle get() = labelStyle ?: TextViewStyle()

    val resolvedSeparatorColor: Color get() = ColorResolver.resolve(separatorColor)


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        labelStyle?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeString(separatorColor)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DialogItem> = object : Parcelable.Creator<DialogItem> {
            override fun createFromParcel(parcel: Parcel): DialogItem = with(parcel) {
                // A zero flag means no payload follows, so the next read goes straight to the
                // separator string.
                val labelStyle = if (readInt() != 0) TextViewStyle.CREATOR.createFromParcel(parcel) else null
                val separatorColor = readString()
                DialogItem(labelStyle, separatorColor)
            }
            override fun newArray(size: Int): Array<DialogItem?> = arrayOfNulls(size)
        }
    }

}
