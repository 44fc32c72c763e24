/*
 * Groups a help screen's title style, its settings item and a background color string, filled by
 * Gson and parcelled for passing between Android components. helpSettingsItem is itself a
 * Parcelable, so its whole layout is embedded after its presence flag and is decoded by
 * HelpSettingsItem.CREATOR.
 */
package com.brilerel.app.models.themes.leadsNearMe

import android.os.Parcel
import android.os.Parcelable
import com.brilerel.app.models.themes.viewstyles.ButtonViewStyle
import com.google.gson.annotations.SerializedName

class HelpView(
    @SerializedName("HelpTitleText") private val helpTitleText: ButtonViewStyle? = null,
    @SerializedName("HelpSettingsItem")  private val helpSettingsItem: HelpSettingsItem? = null,
    @SerializedName("BackgroundColor")private val backgroundColor: String? = null
) : Parcelable {

    val helpTitleTextOrDefault: ButtonViewStyle
        get() = helpTitleText ?: ButtonViewStyle()

    /**
     * When the item is null, this returns a HelpSettingsItem whose fields are all null, and that
     * item's own getters then supply defaults.
     */
    val helpSettingsItemOrDefault: HelpSettingsItem
        get() = helpSettingsItem ?: HelpSettingsItem()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (helpTitleText == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            helpTitleText.writeToParcel(parcel, flags)
        }

        if (helpSettingsItem == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            helpSettingsItem.writeToParcel(parcel, flags)
        }

        // The string is written last with no flag, and readString in the creator returns null for
        // a null value, matching this write.
        parcel.writeString(backgroundColor)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HelpView> = HelpViewCreator()
    }

    class HelpViewCreator : Parcelable.Creator<HelpView> {
        override fun newArray(size: Int): Array<HelpView?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(source: Parcel): HelpView {
            return HelpView(
                if (source.readInt() == 0) {
                    null
                } else ButtonViewStyle.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else HelpSettingsItem.CREATOR.createFromParcel(source),
                source.readString()
            )
        }
    }
}
