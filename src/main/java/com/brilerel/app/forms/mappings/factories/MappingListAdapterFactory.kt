/*
 * Holds a getProcessId type and two optional maps, keyed by getCommandResultFromTokenResult
 * constants, of MappingFieldData and DetectedData lists, and turns them into a getFormId through
 * createForm. writeToParcel writes the type name, then each map as a presence flag and an entry
 * count. For each entry it writes the key name, the list size and each element's own parcel data.
 * ParcelCreator.createFromParcel reads that same layout back into new HashMaps. The type and keys
 * are stored by enum name, so reading relies on valueOf finding a constant with that name.
 */
package com.brilerel.app.forms.mappings.factories

import android.os.Parcel
import android.os.Parcelable
import com.brilerel.app.models.forms.mappings.MappingFieldData
import com.brilerel.app.textrecognition.detectors.DetectedData
import java.util.ArrayList
import java.util.HashMap
import o.getActionAttributes
import o.getCommandResultFromTokenResult
import o.getFormId
import o.getProcessId

class MappingListAdapterFactory(type: getProcessId, mappingFields: HashMap<getCommandResultFromTokenResult, ArrayList<MappingFieldData?>?>?, detectedData: HashMap<getCommandResultFromTokenResult, ArrayList<DetectedData?>?>?) : Parcelable {

    private val type: getProcessId
    private val mappingFields: HashMap<getCommandResultFromTokenResult, ArrayList<MappingFieldData?>?>?
    private val detectedData: HashMap<getCommandResultFromTokenResult, ArrayList<DetectedData?>?>?
    fun createForm(): getFormId {
        // The form is chosen by type. For TEXT_SCAN, both maps are passed unchanged to
        // getActionAttributes, including when they are null.
        return when (type) {
            getProcessId.TEXT_SCAN -> getActionAttributes(mappingFields, detectedData)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        // Layout example: {K: [a, b]} becomes 1, 1, "K", 2, then a's data and b's data. A null map
        // is the single int 0.
        if (mappingFields == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(mappingFields.size)
            for ((key, value) in mappingFields) {
                parcel.writeString(key.name)
                // Lists and elements are written without null markers, so each list and each
                // element must be non-null here, or the !! throws NullPointerException.
                parcel.writeInt(value!!.size)
                for (data in value) {
                    data!!.writeToParcel(parcel, flags)
                }
            }
        }
        if (detectedData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(detectedData.size)
            for ((key, value) in detectedData) {
                parcel.writeString(key.name)
                parcel.writeInt(value!!.size)
                for (data in value) {
                    data!!.writeToParcel(parcel, flags)
                }
            }
        }
    }

    class ParcelCreator : Parcelable.Creator<MappingListAdapterFactory> {
        override fun newArray(size: Int): Array<MappingListAdapterFactory?> = arrayOfNulls(size)
        override fun createFromParcel(parcel: Parcel): MappingListAdapterFactory? {
            // valueOf throws IllegalArgumentException if the stored name matches no getProcessId
            // constant.
            val type = getProcessId.valueOf(parcel.readString()!!)
            var mappingFields: HashMap<getCommandResultFromTokenResult, ArrayList<MappingFieldData?>?>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                // The size is only a capacity hint. Entries are added one by one, so the order in
                // which the writer's HashMap was iterated does not matter.
                mappingFields = HashMap(size)
                for (i in 0 until size) {
                    val key = getCommandResultFromTokenResult.valueOf(parcel.readString()!!)
                    val valueSize = parcel.readInt()
                    val value = ArrayList<MappingFieldData?>(valueSize)
                    for (j in 0 until valueSize) {
                        // Elements are read back to back from one parcel, so MappingFieldData's
                        // CREATOR must consume exactly what its writeToParcel produced, or every
                        // later read is shifted.
                        value.add(MappingFieldData.CREATOR.createFromParcel(parcel))
                    }
                    mappingFields[key] = value
                }
            }
            var detectedData: HashMap<getCommandResultFromTokenResult, ArrayList<DetectedData?>?>? = null
            // This block uses the same layout as mappingFields and must stay after it, because the
            // writer emits mappingFields first.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                detectedData = HashMap(size)
                for (i in 0 until size) {
                    val key = getCommandResultFromTokenResult.valueOf(parcel.readString()!!)
                    val valueSize = parcel.readInt()
                    val value = ArrayList<DetectedData?>(valueSize)
                    for (j in 0 until valueSize) {
                        value.add(DetectedData.CREATOR.createFromParcel(parcel))
                    }
                    detectedData[key] = value
                }
            }
            return MappingListAdapterFactory(type, mappingFields, detectedData)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<MappingListAdapterFactory> = ParcelCreator()
    }

    /**
     * The properties have no initializers, so this block is what assigns them from the constructor
     * parameters.
     */
    init {
        this.type = type
        this.mappingFields = mappingFields
        this.detectedData = detectedData
    }
}
