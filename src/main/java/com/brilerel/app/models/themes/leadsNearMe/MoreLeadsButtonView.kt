/*
 * Holds the style of the button that offers more leads: two text styles, a background color string
 * and a border style, all optional. Getters substitute defaults or resolve the color, and the same
 * four values can be written to and rebuilt from a Parcel in a fixed order.
 */
package com.brilerel.app.models.themes.leadsNearMe

import android.os.Parcel
import android.os.Parcelable

import com.brilerel.app.models.themes.components.BorderStyle
import com.brilerel.app.models.themes.viewstyles.TextViewStyle

import common.ColorResolver
import com.google.gson.annotations.SerializedName

/**
 * The SerializedName values are the JSON property names Gson uses when filling these fields.
 */
class MoreLeadsButtonView(
    @SerializedName("MoreLeadsTextView")
    private val moreLeadsTextView: TextViewStyle? = null,
    @SerializedName("ZoomInTextView")
    private val zoomInTextView: TextViewStyle? = null,
    @SerializedName("BackgroundColor")
    private val backgroundColor: String? = null,
    @SerializedName("BorderStyle")
    private val borderStyle: BorderStyle? = null
) : Parcelable {

    fun getMoreLeadsTextView() = moreLeadsTextView ?: TextViewStyle()

    fun getZoomInTextView() = zoomInTextView ?: TextViewStyle()

    /**
     * The stored string is resolved on each call, and null is passed straight to
     * ColorResolver.toColor.
     */
    fun getBackgroundColor() = ColorResolver.toColor(backgroundColor)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MoreLeadsButtonView> = object : Parcelable.Creator<MoreLeadsButtonView> {

            // The positional arguments follow constructor order, which must equal the write order:
            // flag and text style, flag and text style, color string, then flag and border style.
            override fun createFromParcel(parcel: Parcel) = MoreLeadsButtonView(
                if (parcel.readInt() == 0) null else TextViewStyle.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else TextViewStyle.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else BorderStyle.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<MoreLeadsButtonView?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (moreLeadsTextView == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            moreLeadsTextView.writeToParcel(parcel, flags)
        }
        if (zoomInTextView == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            zoomInTextView.writeToParcel(parcel, flags)
        }
        // No flag is written here, because writeString records null itself and readString returns
        // it.
        parcel.writeString(backgroundColor)
        if (borderStyle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            borderStyle.writeToParcel(parcel, flags)
        }
    }
}
