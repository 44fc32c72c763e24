/*
 * Draft row of a dynamic form, passed between components as a Parcelable. Its optional address is
 * stored as JSON and parsed into an MxAddress through Gson on request. writeToParcel and
 * DynamicFormDraftRowCreator must use the same field order and types, so any added field has to
 * change both together.
 */
package com.brilerel.app.db.room.formsOffline

import android.os.Parcel
import android.os.Parcelable
import com.brilerel.app.models.location.MxAddress
import com.google.gson.Gson

class DynamicFormDraftRow(
    val formId: String,
    val createdAt: Long,
    var updatedAt: Long,
    var formName: String,
    val formCode: String,
    val status: Int,
    val ownerName: String,
    var ownerId: String,
    val addressJson: String?,
    var notes: String,
    var remarks: String?,
) : Parcelable {

    /**
     * Returns null when addressJson is null or when Gson throws on malformed JSON; a new Gson
     * instance is built on each call.
     */
    fun parseAddress(): MxAddress? {

        addressJson ?: return null
        return try {
            Gson().fromJson(addressJson, MxAddress::class.java)
        } catch (e: Exception) {
            null
        }
    }

    class DynamicFormDraftRowCreator : Parcelable.Creator<DynamicFormDraftRow> {
        /**
         * Fields are read in exactly the order writeToParcel writes them. Each !! throws
         * NullPointerException if a non-null field comes back null; only addressJson and remarks
         * may be null.
         */
        override fun createFromParcel(parcel: Parcel): DynamicFormDraftRow =
            DynamicFormDraftRow(
                formId = parcel.readString()!!,
                createdAt = parcel.readLong(),
                updatedAt = parcel.readLong(),
                formName = parcel.readString()!!,
                formCode = parcel.readString()!!,
                status = parcel.readInt(),
                ownerName = parcel.readString()!!,
                ownerId = parcel.readString()!!,
                addressJson = parcel.readString(),
                notes = parcel.readString()!!,
                remarks = parcel.readString(),
            )

        override fun newArray(size: Int): Array<DynamicFormDraftRow?> = arrayOfNulls(size)
    }

    /**
     * Changing this order, or a write type such as writeLong to writeInt, breaks reading by
     * DynamicFormDraftRowCreator.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(formId)
        parcel.writeLong(createdAt)
        parcel.writeLong(updatedAt)
        parcel.writeString(formName)
        parcel.writeString(formCode)
        parcel.writeInt(status)
        parcel.writeString(ownerName)
        parcel.writeString(ownerId)
        parcel.writeString(addressJson)
        parcel.writeString(notes)
        parcel.writeString(remarks)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DynamicFormDraftRow> = DynamicFormDraftRowCreator()
    }
}
