/*
 * Holds one saved address with an id, label, text and coordinates, named for Gson by the
 * SerializedName keys and passable between Android components as a Parcelable.
 */
package com.brilerel.app.models.journeyplanner

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class AddressDataModel(@SerializedName("id") val id: String,
                            @SerializedName("label") val label: String,
                            @SerializedName("address") val address: String,
                            @SerializedName("latitude") val latitude: Double,
                            @SerializedName("longitude") val longitude: Double) : Parcelable, Serializable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressDataModel> = object : Parcelable.Creator<AddressDataModel> {
            override fun createFromParcel(parcel: Parcel): AddressDataModel {
                return AddressDataModel(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                        parcel.readDouble(), parcel.readDouble())
            }

            override fun newArray(size: Int): Array<AddressDataModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The field order here must stay in step with createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(label)
        parcel.writeString(address)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
