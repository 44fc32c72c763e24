/*
 * Describes an action layout with a background color, a separator color and two action button
 * styles. The fields are mapped from JSON keys through Gson's SerializedName and carried across
 * Android Parcels. ColorResolver turns the background string into a Color each time
 * backgroundColorValue is read. Missing action styles are replaced with newly built
 * ButtonViewStyle defaults.
 */
package com.brilerel.app.models.themes.opportunities.lists

import android.os.Parcel
import android.os.Parcelable

import com.brilerel.app.models.themes.components.Color
import com.brilerel.app.models.themes.viewstyles.ButtonViewStyle

import common.ColorResolver
import com.google.gson.annotations.SerializedName

class CompositeActionLayout(
    @field:SerializedName("BackgroundColor") private val backgroundColor: String? = null,
    @field:SerializedName("SeparatorColor") private val separatorColor: String? = null,
    @field:SerializedName("FirstActionStyle") private val firstActionStyle: ButtonViewStyle? = null,
    @field:SerializedName("SecondActionStyle") private val secondActionStyle: ButtonViewStyle? = null
) : Parcelable {

    /**
     * The color is resolved again on every read rather than cached; what a null or unparsable
     * string yields is up to ColorResolver.resolve.
     */
    val backgroundColorValue: Color
        get() = ColorResolver.resolve(backgroundColor)

    val firstActionOrDefault: ButtonViewStyle
        get() = firstActionStyle ?: ButtonViewStyle()

    val secondActionOrDefault: ButtonViewStyle
        get() = secondActionStyle ?: ButtonViewStyle()

    /**
     * Reads backgroundColor and separatorColor, then an int flag before each action style, where 0
     * means null. The order must match writeToParcel.
     */
    private constructor(parcel: Parcel) : this(
        backgroundColor = parcel.readString(),
        separatorColor = parcel.readString(),
        firstActionStyle = if (parcel.readInt() == 0) null else ButtonViewStyle.CREATOR.createFromParcel(parcel),
        secondActionStyle = if (parcel.readInt() == 0) null else ButtonViewStyle.CREATOR.createFromParcel(parcel)
    )

    /**
     * Strings are written as they are, null included. Each action style is preceded by 1 when
     * present and 0 when absent, so an empty layout writes two null strings, then 0, then 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(backgroundColor)
        parcel.writeString(separatorColor)
        if (firstActionStyle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            firstActionStyle.writeToParcel(parcel, flags)
        }
        if (secondActionStyle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            secondActionStyle.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CompositeActionLayout> = object : Parcelable.Creator<CompositeActionLayout> {
            override fun createFromParcel(parcel: Parcel): CompositeActionLayout {
                return CompositeActionLayout(parcel)
            }

            override fun newArray(size: Int): Array<CompositeActionLayout?> {
                return arrayOfNulls(size)
            }
        }
    }
}
