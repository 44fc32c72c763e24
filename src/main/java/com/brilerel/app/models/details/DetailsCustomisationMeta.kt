/*
 * Carries two optional lists of lead and opportunity customisation entries through an Android
 * Parcel. writeToParcel and the parcel constructor both go through the companion's paired helpers,
 * lead list first and opportunity list second, so that order must match on both sides. The helpers
 * keep a null list distinct from an empty one.
 */
package com.brilerel.app.models.details

import android.os.Parcel
import android.os.Parcelable

import com.brilerel.app.leadsNew.details.models.EntityDetailsCustomisationMeta

import java.util.ArrayList

import kotlinx.parcelize.parcelableCreator

data class DetailsCustomisationMeta(
	val leadDetailsCustomisations: List<EntityDetailsCustomisationMeta>?,
	val opportunityDetailsCustomisations: List<EntityDetailsCustomisationMeta>?
) : Parcelable {
		constructor(parcel: Parcel) : this(
			leadDetailsCustomisations = readCustomisations(parcel),
			opportunityDetailsCustomisations = readCustomisations(parcel)
	) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		writeCustomisations(parcel, leadDetailsCustomisations, flags)
		writeCustomisations(parcel, opportunityDetailsCustomisations, flags)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<DetailsCustomisationMeta> = object : Parcelable.Creator<DetailsCustomisationMeta> {
			override fun createFromParcel(parcel: Parcel): DetailsCustomisationMeta {
				return DetailsCustomisationMeta(parcel)
			}

			override fun newArray(size: Int): Array<DetailsCustomisationMeta?> {
				return arrayOfNulls(size)
			}
		}

		// Presence flag (0/1), then size and the elements
		private fun writeCustomisations(parcel: Parcel, list: List<EntityDetailsCustomisationMeta>?, flags: Int) {
			// For example, null writes just 0, an empty list writes 1 then 0, and a two-entry list
			// writes 1, 2 and then both entries.
			if (list == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)
				parcel.writeInt(list.size)
				for (meta in list) {
					meta.writeToParcel(parcel, flags)
				}
			}
		}

		private fun readCustomisations(parcel: Parcel): List<EntityDetailsCustomisationMeta>? {
			// A 0 flag means the writer had a null list. Any other value means a size follows,
			// then that many entries.
			if (parcel.readInt() == 0) {
				return null
			}
			val size = parcel.readInt()
			val list = ArrayList<EntityDetailsCustomisationMeta>(size)
			for (i in 0 until size) {
				// The creator from parcelableCreator must consume exactly what meta.writeToParcel
				// wrote, or every later read falls out of step.
				list.add(parcelableCreator<EntityDetailsCustomisationMeta>().createFromParcel(parcel))
			}
			return list
		}
	}
}
