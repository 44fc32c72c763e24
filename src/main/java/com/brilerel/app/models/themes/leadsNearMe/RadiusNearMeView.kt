/*
 * Stores two nullable button styles and a background color string for the radius selection view,
 * and copies them into and out of a Parcel. Each button style is preceded by an int presence flag;
 * the color is written last.
 */
package com.brilerel.app.models.themes.leadsNearMe

import android.os.Parcel
import android.os.Parcelable

import com.brilerel.app.models.themes.viewstyles.ButtonViewStyle

import com.google.gson.annotations.SerializedName

class RadiusNearMeView(
    @SerializedName("SelectRadiusButton")
    private val selectRadiusButton: ButtonViewStyle? = null,
    @SerializedName("RadiusItemView")
    private val radiusItemView: ButtonViewStyle? = null,
    @SerializedName("BackgroundColor")
    private val backgroundColor: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RadiusNearMeView> = object : Parcelable.Creator<RadiusNearMeView> {

            // Arguments are read positionally in constructor order: flag plus the select button,
            // flag plus the item style, then the color. This matches writeToParcel exactly, so a
            // reordering on one side alone breaks reading.
            override fun createFromParcel(parcel: Parcel) = RadiusNearMeView(
                if (parcel.readInt() == 0) null else ButtonViewStyle.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ButtonViewStyle.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<RadiusNearMeView?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (selectRadiusButton == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            selectRadiusButton.writeToParcel(parcel, flags)
        }
        if (radiusItemView == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            radiusItemView.writeToParcel(parcel, flags)
        }
        // The string goes last, so a null color costs no flag and the reader consumes it after
        // both styles.
        parcel.writeString(backgroundColor)
    }
}
