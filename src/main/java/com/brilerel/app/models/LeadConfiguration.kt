/*
 * Holds six nullable string settings and sends them through a Parcel. The writer emits them in
 * constructor order, and the CREATOR passes six readString calls straight into the constructor, so
 * each field has to keep the same position on both sides. The class is not a data class, so
 * instances compare by identity.
 */
package com.brilerel.app.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Every parameter defaults to null, so LeadConfiguration() builds an instance with no values set.
 */
@Keep
class LeadConfiguration(var DisplayName: String? = null,
                        var Language: String? = null,
                        var ModifiedBy: String? = null,
                        var ModifiedByEmail: String? = null,
                        var ModifiedOn: String? = null,
                        var PluralName: String? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(DisplayName)
        parcel.writeString(Language)
        parcel.writeString(ModifiedBy)
        parcel.writeString(ModifiedByEmail)
        parcel.writeString(ModifiedOn)
        parcel.writeString(PluralName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LeadConfiguration> {
        override fun createFromParcel(parcel: Parcel): LeadConfiguration {
            // Kotlin evaluates the arguments left to right, so the first string read becomes
            // DisplayName and the sixth becomes PluralName, matching the write order.
            return LeadConfiguration(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<LeadConfiguration?> {
            return arrayOfNulls(size)
        }
    }
}
