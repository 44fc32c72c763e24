/*
 * Carries the opportunity list styling, which Gson fills from keys such as BackgroundColor and
 * FabStyle, and moves it between Android components as a Parcelable. Two colour strings, four
 * nested styles and a filter style string are written in a fixed order. CREATOR reads them back in
 * that same order, and any change to one side must be made on the other too.
 */
package com.brilerel.app.models.themes.opportunityList

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.brilerel.app.models.themes.opportunities.lists.CompositeActionLayout
import com.brilerel.app.models.themes.viewstyles.ButtonViewStyle

/**
 * All seven values default to null, so a call with no arguments gives a theme with nothing set.
 */
class OpportunityListTheme constructor(
    @SerializedName("BackgroundColor") private val backgroundColor: String? = null,
    @SerializedName("SeparatorColor") private val separatorColor: String? = null,
    @SerializedName("ItemTypeStyle") private val itemTypeStyle: ButtonViewStyle? = null,
    @SerializedName("CompositeActionLayout") private val compositeActionLayout: CompositeActionLayout? = null,
    @SerializedName("FabStyle") private val fabStyle: ButtonViewStyle? = null,
    @SerializedName("FilterTextStyle") private val filterTextStyle: ButtonViewStyle? = null,
    @SerializedName("FilterStyle") private val filterStyle: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The order is backgroundColor and separatorColor first. Then itemTypeStyle,
     * compositeActionLayout, fabStyle and filterTextStyle follow, each as a 0 or 1 flag plus its
     * data, and filterStyle comes last.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(backgroundColor)
        parcel.writeString(separatorColor)
        // For example, a null itemTypeStyle writes only the int 0, while a set one writes 1 and
        // then its own fields.
        if (itemTypeStyle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            itemTypeStyle.writeToParcel(parcel, flags)
        }

        if (compositeActionLayout == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            compositeActionLayout.writeToParcel(parcel, flags)
        }

        if (fabStyle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            fabStyle.writeToParcel(parcel, flags)
        }

        if (filterTextStyle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            filterTextStyle.writeToParcel(parcel, flags)
        }

        // This is written after the nested styles, so it must also be read last.
        parcel.writeString(filterStyle)
    }

    companion object CREATOR : Parcelable.Creator<OpportunityListTheme> {
        override fun newArray(size: Int): Array<OpportunityListTheme?> = arrayOfNulls(size)

        /**
         * Three fields share the ButtonViewStyle reader, so only their position tells them apart.
         * Swapping reads here would silently put a fab style into a filter slot.
         */
        override fun createFromParcel(parcel: Parcel): OpportunityListTheme = OpportunityListTheme(
            backgroundColor = parcel.readString(),
            separatorColor = parcel.readString(),
            itemTypeStyle = if (parcel.readInt() != 0) ButtonViewStyle.CREATOR.createFromParcel(parcel) else null,
            compositeActionLayout = if (parcel.readInt() != 0) CompositeActionLayout.CREATOR.createFromParcel(parcel)
            else null,
            fabStyle = if (parcel.readInt() != 0) ButtonViewStyle.CREATOR.createFromParcel(parcel) else null,
            filterTextStyle = if (parcel.readInt() != 0) ButtonViewStyle.CREATOR.createFromParcel(parcel) else null,
            filterStyle = parcel.readString()
        )
    }
}
