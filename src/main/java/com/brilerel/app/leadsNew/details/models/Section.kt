/*
 * Carries three optional lists of SelectedItem (tabs, actions, contact cards) and moves them
 * through an Android Parcel. writeToParcel writes the lists in that order, and
 * CREATOR.createFromParcel reads them back in the same order, handing each item to SelectedItem's
 * own writer and CREATOR. The two methods must stay in lockstep, because the Parcel has no field
 * names and every read is positional. A null list and an empty list remain distinct: null writes
 * only a 0 flag, while an empty list writes 1 and then a size of 0.
 */
package com.brilerel.app.leadsNew.details.models

import android.os.Parcel
import android.os.Parcelable

data class Section(val selectedTabs: List<SelectedItem>?,
                   val selectedActions: List<SelectedItem>?,
                   val selectedContactCards: List<SelectedItem>?) : Parcelable {

    // Each list is written as a presence flag, followed by its size and then its items
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (selectedTabs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(selectedTabs.size)
            for (item in selectedTabs) {
                // Each item appends its own four values, so the list's size must be written before
                // the items for the reader to know where the list ends.
                item.writeToParcel(parcel, flags)
            }
        }

        if (selectedActions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(selectedActions.size)
            for (item in selectedActions) {
                item.writeToParcel(parcel, flags)
            }
        }

        if (selectedContactCards == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(selectedContactCards.size)
            for (item in selectedContactCards) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Section> {
        override fun createFromParcel(parcel: Parcel): Section {
            // A 0 flag returns null without reading a size, because the writer puts no size or
            // items after a 0.
            val selectedTabs = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                // Presizing to the stored count avoids regrowth; a size of 0 yields an empty list,
                // not null.
                val list = ArrayList<SelectedItem>(size)
                for (i in 0 until size) {
                    // Each call consumes exactly what one SelectedItem wrote, so any mismatch
                    // there shifts every later read, including the next list's flag.
                    list.add(SelectedItem.CREATOR.createFromParcel(parcel))
                }
                list
            }

            val selectedActions = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val list = ArrayList<SelectedItem>(size)
                for (i in 0 until size) {
                    list.add(SelectedItem.CREATOR.createFromParcel(parcel))
                }
                list
            }

            val selectedContactCards = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val list = ArrayList<SelectedItem>(size)
                for (i in 0 until size) {
                    list.add(SelectedItem.CREATOR.createFromParcel(parcel))
                }
                list
            }
            // Argument order matches the constructor, not the read order alone, so reordering the
            // reads would still assign the right lists here but would desynchronise the Parcel.
            return Section(selectedTabs, selectedActions, selectedContactCards)
        }

        override fun newArray(size: Int): Array<Section?> {
            return arrayOfNulls<Section>(size)
        }
    }
}
