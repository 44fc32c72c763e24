/*
 * Describes a mapping field: an identifier, an optional value and schema name, a
 * getCommandResultFromTokenResult category and a mutable mapped flag. writeToParcel and the parcel
 * constructor share one fixed field order.
 */
package com.brilerel.app.models.forms.mappings

import android.os.Parcel
import android.os.Parcelable

import o.getCommandResultFromTokenResult

class MappingFieldData(val identifier: String, val value: String?, val category: getCommandResultFromTokenResult, val schemaName: String?, var isMapped: Boolean = false) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString(),
            getCommandResultFromTokenResult.valueOf(parcel.readString()!!),
            parcel.readString(),
            parcel.readInt() != 0) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(identifier)
            writeString(value)
            writeString(category.name)
            writeString(schemaName)
            writeInt(if (isMapped)1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MappingFieldData> = object : Parcelable.Creator<MappingFieldData> {
            override fun createFromParcel(parcel: Parcel): MappingFieldData {
                return MappingFieldData(parcel)
            }

            override fun newArray(size: Int): Array<MappingFieldData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
