/*
 * Holds a start time, end time and duration as nullable strings and carries them through an
 * Android Parcel. The parcel constructor reads the three strings in the same order that
 * writeToParcel writes them, so the two must change together.
 */
package com.brilerel.app.models.cicoModels

import android.os.Parcel
import android.os.Parcelable

import o.selectBrowser

class InsightData(
    val startTime: String? = null,
    val endTime: String? = null,
    val duration: String? = null
) : Parcelable {

    companion object {
        /**
         * Unlike the primary constructor, this passes the duration through
         * selectBrowser.onActivityResized_3.ICustomTabsCallback before storing it, while start and
         * end pass through unchanged.
         */
        fun create(start: String?, end: String?, duration: String?): InsightData {
            return InsightData(
                    start,
                    end,
                    selectBrowser.onActivityResized_3.ICustomTabsCallback(duration)
            )
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<InsightData> {
            override fun createFromParcel(`in`: Parcel): InsightData = InsightData(parcel = `in`)

            override fun newArray(size: Int): Array<InsightData?> = arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString(), parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        parcel.writeString(duration)
    }

    override fun describeContents(): Int {
        return 0
    }
}
