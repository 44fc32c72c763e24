/*
 * Carries default lead filters, a map from each key to a list of strings, and parcels the whole
 * map as one Serializable value, which the Parcel constructor reads back.
 */
package com.brilerel.app.models.lead

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class LeadListConfig() : Parcelable {
    var leadDefaultFilters : HashMap<String, List<String>>? = null

    constructor(parcel: Parcel) : this() {
        val filters = parcel.readSerializable()
        // Any value that is not a HashMap, null included, leaves the filters null; the cast is
        // unchecked, so the key and list types are not verified.
        leadDefaultFilters = if (filters is HashMap<*, *>) {
            filters as HashMap<String, List<String>>
        } else null
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(leadDefaultFilters as Serializable?)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LeadListConfig> {
        override fun createFromParcel(parcel: Parcel): LeadListConfig {
            return LeadListConfig(parcel)
        }

        override fun newArray(size: Int): Array<LeadListConfig?> {
            return arrayOfNulls(size)
        }
    }

}
