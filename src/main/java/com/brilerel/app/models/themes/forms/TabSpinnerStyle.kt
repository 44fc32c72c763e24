/*
 * Groups the styles for spinner drop-down rows that represent selected, default and disabled tabs,
 * each optional in the Gson-mapped JSON. Readers get non-null values through accessors that build
 * a default SpinnerDropDownRowStyle when one is missing. The parcel layout holds three
 * flag-prefixed blocks in selected, default, disabled order, and CREATOR must read them in that
 * same order.
 */
package com.brilerel.app.models.themes.forms

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class TabSpinnerStyle(
        @SerializedName("SelectedTab")
        private val selectedTab: SpinnerDropDownRowStyle? = null,

        @SerializedName("DefaultTab")
        private val defaultTab: SpinnerDropDownRowStyle? = null,

        @SerializedName("DisabledTab")
        private val disabledTab: SpinnerDropDownRowStyle? = null)
    : Parcelable {

    /**
     * Each accessor creates a new default row style per call whenever its field is null.
     */
    val selectedTabOrDefault: SpinnerDropDownRowStyle
        get() = selectedTab ?: SpinnerDropDownRowStyle()
    val defaultTabOrDefault: SpinnerDropDownRowStyle
        get() = defaultTab ?: SpinnerDropDownRowStyle()
    val disabledTabOrDefault: SpinnerDropDownRowStyle
        get() = disabledTab ?: SpinnerDropDownRowStyle()

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // No string precedes the blocks, so the parcel starts directly with the first flag.
            // With only defaultTab set, the stream is 0, then 1 and defaultTab's data, then 0.
            if (selectedTab == null) {
                writeInt(0)
            } else {
                writeInt(1)
                selectedTab.writeToParcel(dest, flags)
            }
            if (defaultTab == null) {
                writeInt(0)
            } else {
                writeInt(1)
                defaultTab.writeToParcel(dest, flags)
            }
            if (disabledTab == null) {
                writeInt(0)
            } else {
                writeInt(1)
                disabledTab.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TabSpinnerStyle> = object : Parcelable.Creator<TabSpinnerStyle> {
            // All three arguments share one type and are identified only by position, so
            // reordering the writes in writeToParcel would silently swap the tab states on the
            // receiving side.
            override fun createFromParcel(parcel: Parcel?) = TabSpinnerStyle(
                if (parcel!!.readInt() == 0) null else SpinnerDropDownRowStyle.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else SpinnerDropDownRowStyle.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else SpinnerDropDownRowStyle.CREATOR.createFromParcel(parcel))

            override fun newArray(size: Int) = arrayOfNulls<TabSpinnerStyle>(size)
        }
    }
}
