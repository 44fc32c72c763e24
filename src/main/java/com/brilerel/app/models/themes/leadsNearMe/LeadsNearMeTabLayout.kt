/*
 * Describes the styling for a leads-near-me tab bar: one button style for the selected tab, one
 * for the other tabs, and a background color. Gson fills it from JSON, and it is carried across
 * Android components as a Parcelable. The getters replace missing button styles with new default
 * ButtonViewStyle instances. They also turn the color string into a Color through ColorParser on
 * each read.
 */
package com.brilerel.app.models.themes.leadsNearMe

import android.os.Parcel
import android.os.Parcelable
import com.brilerel.app.models.themes.components.Color
import com.brilerel.app.models.themes.viewstyles.ButtonViewStyle
import o.ColorParser
import com.google.gson.annotations.SerializedName

public class LeadsNearMeTabLayout public constructor(
    @SerializedName("SelectedTabStyle") private val selectedTabStyleOrNull: ButtonViewStyle? = null,
    @SerializedName("DefaultStyle") private val defaultStyleOrNull: ButtonViewStyle? = null,
    @SerializedName("BackgroundColor") private val backgroundColor: String? = null,
) : Parcelable {

    public val selectedTabStyle: ButtonViewStyle
        get() = selectedTabStyleOrNull ?: ButtonViewStyle()

    public val defaultStyle: ButtonViewStyle
        get() = defaultStyleOrNull ?: ButtonViewStyle()

    public val color: Color
        get() = ColorParser.toColor(backgroundColor)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The layout is the flag and selected style, then the flag and default style, then the
        // color string; createFromParcel reads them back in exactly this order.
        if (selectedTabStyleOrNull == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            selectedTabStyleOrNull.writeToParcel(dest, flags)
        }
        if (defaultStyleOrNull == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            defaultStyleOrNull.writeToParcel(dest, flags)
        }
        dest.writeString(backgroundColor)
    }

    override fun describeContents(): Int = 0
    public companion object CREATOR : Parcelable.Creator<LeadsNearMeTabLayout> {
        override fun createFromParcel(parcel: Parcel): LeadsNearMeTabLayout {
            // Both reads use ButtonViewStyle.CREATOR, so only their order tells the selected style
            // from the default one.
            val selectedTabStyle = if (parcel.readInt() == 0) null else ButtonViewStyle.CREATOR.createFromParcel(parcel)
            val defaultTabStyle = if (parcel.readInt() == 0) null else ButtonViewStyle.CREATOR.createFromParcel(parcel)
            return LeadsNearMeTabLayout(selectedTabStyle, defaultTabStyle, parcel.readString())
        }

        override fun newArray(size: Int): Array<LeadsNearMeTabLayout?> = arrayOfNulls(size)
    }
}
