/*
 * Pairs two non-null strings and sends them through a Parcel: name first, then value, and the
 * CREATOR reads them back in that order.
 */
package com.brilerel.app.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class NameValue(val name:String, val value:String) : Parcelable{
    companion object CREATOR : Parcelable.Creator<NameValue> {
        override fun createFromParcel(parcel: Parcel): NameValue {
            // !! throws if either position held a null string, since both properties are non-null.
            return NameValue(
                parcel.readString()!!,
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<NameValue?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }
}
