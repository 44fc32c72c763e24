/*
 * Models the look of a tab strip: its background and indicator-line colours as raw strings, plus
 * optional button styles for default, disabled and selected tabs, all read from JSON by Gson. The
 * public accessors turn colour strings into Color values on each read and replace missing tab
 * styles with fresh defaults. The same raw fields are parcelled in a fixed order: the two strings,
 * then three flag-prefixed ButtonViewStyle blocks, which CREATOR reads back in that same order.
 */
package com.brilerel.app.models.themes.forms

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.brilerel.app.models.themes.components.Color
import com.brilerel.app.models.themes.viewstyles.ButtonViewStyle
import common.ColorResolver

class TabIndicatorStyle(
        @SerializedName("BackgroundColor")
        private val backgroundColor: String? = null,

        @SerializedName("IndicatorLineColor")
        private val indicatorLineColor: String? = null,

        @SerializedName("DefaultTabStyle")
        private val defaultTabStyle: ButtonViewStyle? = null,

        @SerializedName("DisabledTabStyle")
        private val disabledTabStyle: ButtonViewStyle? = null,

        @SerializedName("SelectedTabStyle")
        private val selectedTabStyle: ButtonViewStyle? = null)
    : Parcelable {

    /**
     * ColorResolver.resolve runs on every access, so the stored strings stay unchanged for
     * parcelling and nothing resolved is cached here.
     */
    val backgroundColorValue: Color
        get() = ColorResolver.resolve(backgroundColor)
    val indicatorLineColorValue: Color
        get() = ColorResolver.resolve(indicatorLineColor)
    /**
     * Each of these three accessors returns a newly built ButtonViewStyle whenever JSON omitted
     * that tab state.
     */
    val defaultTabStyleOrDefault: ButtonViewStyle
        get() = defaultTabStyle ?: ButtonViewStyle()
    val disabledTabStyleOrDefault: ButtonViewStyle
        get() = disabledTabStyle ?: ButtonViewStyle()
    val selectedTabStyleOrDefault: ButtonViewStyle
        get() = selectedTabStyle ?: ButtonViewStyle()

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // Both colour strings are written first, with no presence flag, because the Parcel
            // string API itself carries a possible null.
            writeString(backgroundColor)
            writeString(indicatorLineColor)

            // A 0 or 1 flag precedes each tab style, so a missing style costs one int and
            // createFromParcel can rebuild it as null.
            if (defaultTabStyle == null) {
                writeInt(0)
            } else {
                writeInt(1)
                defaultTabStyle.writeToParcel(dest, flags)
            }

            if (disabledTabStyle == null) {
                writeInt(0)
            } else {
                writeInt(1)
                disabledTabStyle.writeToParcel(dest, flags)
            }

            if (selectedTabStyle == null) {
                writeInt(0)
            } else {
                writeInt(1)
                selectedTabStyle.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TabIndicatorStyle> = object : Parcelable.Creator<TabIndicatorStyle> {
            // The three ButtonViewStyle reads are distinguished only by position: default,
            // disabled, then selected. Because they share a type, swapping two blocks in
            // writeToParcel would compile and quietly swap tab states.
            override fun createFromParcel(parcel: Parcel?) = TabIndicatorStyle(
                parcel!!.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ButtonViewStyle.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ButtonViewStyle.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ButtonViewStyle.CREATOR.createFromParcel(parcel))

            override fun newArray(size: Int) = arrayOfNulls<TabIndicatorStyle>(size)
        }
    }
}
