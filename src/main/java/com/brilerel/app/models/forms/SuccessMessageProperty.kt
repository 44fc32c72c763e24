/*
 * Holds success-message settings and carries them through an Android Parcel. These are an optional
 * enabled flag plus a message, a text and their font colours as strings. The nullable flag is
 * written as a presence int and then a value int, followed by the four strings. The parcel
 * constructor reads them back in that same order.
 */
package com.brilerel.app.models.forms

import android.os.Parcel
import android.os.Parcelable

class SuccessMessageProperty(var IsEnabled: Boolean?, var SuccessMessage: String?, var SuccessMessageFontColor: String?, var SuccessText: String?, var SuccessTextFontColor: String?) : Parcelable {


    constructor(parcel: Parcel) : this(
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            val isEnabled = IsEnabled
            if (isEnabled == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isEnabled) 1 else 0)
            }
            writeString(SuccessMessage); writeString(SuccessMessageFontColor); writeString(SuccessText); writeString(SuccessTextFontColor)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SuccessMessageProperty> = object : Parcelable.Creator<SuccessMessageProperty> {
            override fun createFromParcel(parcel: Parcel): SuccessMessageProperty {
                return SuccessMessageProperty(parcel)
            }

            override fun newArray(size: Int): Array<SuccessMessageProperty?> {
                return arrayOfNulls(size)
            }
        }
    }
}
