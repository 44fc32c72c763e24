/*
 * Carries a lead type's two names through a Parcel, and instances are built only by CREATOR from a
 * Parcel.
 */
package com.brilerel.app.models.smartViews

import android.os.Parcel
import android.os.Parcelable

class LeadTypeConfiguration private constructor(source: Parcel) : Parcelable {

    companion object CREATOR : Parcelable.Creator<LeadTypeConfiguration> {
        override fun createFromParcel(parcel: Parcel): LeadTypeConfiguration = LeadTypeConfiguration(parcel)

        override fun newArray(size: Int): Array<LeadTypeConfiguration?> = arrayOfNulls(size)
    }

    /**
     * Has no getter outside the class and is only written back into the parcel.
     */
    private val leadTypeName: String?
    val leadTypeInternalName: String?

    init {
        // Both strings are read in the order writeToParcel writes them, and either may come back
        // null.
        leadTypeName = source.readString()
        leadTypeInternalName = source.readString()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeString(leadTypeName)
        parcel.writeString(leadTypeInternalName)
    }
}
