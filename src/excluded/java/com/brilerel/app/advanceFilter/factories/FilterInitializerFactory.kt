/*
 * Holds an onBackButtonClicked value, and for OPPORTUNITY_TAB_LIST builds a ListTheme through
 * getCertDetailsList under the fixed key "opportunity_tab_filter_work_area". The value crosses
 * parcels as its enum constant name.
 */
package com.brilerel.app.advanceFilter.factories

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import o.ListTheme
import o.getCertDetailsList
import o.onBackButtonClicked

class FilterInitializerFactory(private val type: onBackButtonClicked) : Parcelable {

    /**
     * Every type other than OPPORTUNITY_TAB_LIST yields null, so callers must handle a missing
     * filter.
     */
    fun createFilter(context: Context, filterId: String): ListTheme? {

        var filter: ListTheme? = null
        when (type) {
            onBackButtonClicked.OPPORTUNITY_TAB_LIST -> {
                filter = getCertDetailsList(context, filterId, null, null,"opportunity_tab_filter_work_area")
            }
            else -> {

            }
        }
        return filter
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only the constant name is written; it must still match an onBackButtonClicked constant
        // when read back.
        parcel.writeString(type.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    class FilterCreator : Parcelable.Creator<FilterInitializerFactory> {
        override fun createFromParcel(parcel: Parcel): FilterInitializerFactory {
            // valueOf throws IllegalArgumentException for a name with no matching constant; the !!
            // holds because writeToParcel always writes a non-null name.
            return FilterInitializerFactory(onBackButtonClicked.valueOf(parcel.readString()!!))
        }

        override fun newArray(size: Int): Array<FilterInitializerFactory?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterInitializerFactory> = FilterCreator()
    }

}
