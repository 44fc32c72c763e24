/*
 * Holds the style of a settings view, made of two button styles and a background color string. The
 * fields are mapped from JSON keys through Gson's SerializedName and carried across Android
 * Parcels. The Parcel constructor and writeToParcel share one layout: a presence flag plus data
 * for each style, then the color string.
 */
package com.brilerel.app.models.themes.leadsNearMe

import android.os.Parcel
import android.os.Parcelable

import com.brilerel.app.models.themes.viewstyles.ButtonViewStyle

import com.google.gson.annotations.SerializedName

class SettingsView(
    @field:SerializedName("ButtonViewStyle") private val buttonViewStyle: ButtonViewStyle? = null,
    @field:SerializedName("SwitchView") private val switchView: ButtonViewStyle? = null,
    @field:SerializedName("BackgroundColor") private val backgroundColor: String? = null
) : Parcelable {

    /**
     * Reads a 0/1 flag before each nested style, where 0 yields null. The order buttonViewStyle,
     * switchView, backgroundColor must match writeToParcel exactly.
     */
    private constructor(parcel: Parcel) : this(
        buttonViewStyle = if (parcel.readInt() == 0) null else ButtonViewStyle.CREATOR.createFromParcel(parcel),
        switchView = if (parcel.readInt() == 0) null else ButtonViewStyle.CREATOR.createFromParcel(parcel),
        backgroundColor = parcel.readString()
    )

    /**
     * A null style writes only its 0 flag, so an instance with nothing set writes 0, 0 and a null
     * string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (buttonViewStyle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            buttonViewStyle.writeToParcel(parcel, flags)
        }
        if (switchView == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            switchView.writeToParcel(parcel, flags)
        }
        parcel.writeString(backgroundColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SettingsView> = object : Parcelable.Creator<SettingsView> {
            override fun createFromParcel(parcel: Parcel): SettingsView {
                return SettingsView(parcel)
            }

            override fun newArray(size: Int): Array<SettingsView?> {
                return arrayOfNulls(size)
            }
        }
    }
}
