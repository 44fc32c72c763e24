/*
 * Writes id, name, imgName and custom to a Parcel, and the CREATOR reads them back positionally in
 * the same order, with custom stored as an Int of 1 or 0.
 */
package com.brilerel.app.leadsNew.details.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SelectedItem(var id: String, var name: String?, var imgName: String?, var custom: Boolean) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(imgName)
        dest.writeInt(if (custom) 1 else 0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<SelectedItem> {
        override fun createFromParcel(source: Parcel): SelectedItem {
            val id = source.readString()
            val name = source.readString()
            val imgName = source.readString()
            // Any nonzero value reads as true, not only 1.
            val custom = source.readInt() != 0
            // id!! throws if the Parcel held null at this position, while name and imgName may
            // stay null.
            return SelectedItem(id!!, name, imgName, custom)
        }

        override fun newArray(size: Int) = arrayOfNulls<SelectedItem>(size)
    }
}
