/*
 * Holds the optional styles for a forms list screen, filled from JSON keys by Gson and passed
 * between Android components as a Parcelable. Each style may be null, and the OrDefault getters
 * substitute a newly built default when it is. writeToParcel emits each of the five fields as an
 * int presence flag, followed by that style's own parcel data when the flag is 1.
 * FormsListThemeCreator reads the same five slots back in the same order, so the two methods must
 * change together.
 */
package com.brilerel.app.models.themes.formsList

import android.os.Parcel
import android.os.Parcelable
import com.brilerel.app.models.themes.components.ImageStyle
import com.brilerel.app.models.themes.viewstyles.ButtonViewStyle
import com.brilerel.app.models.themes.viewstyles.TextViewStyle
import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so a JSON object that lacks any of these keys leaves the
 * matching field null.
 */
class FormsListTheme(
    @SerializedName("SearchBarStyle") private val searchBarStyle: ButtonViewStyle? = null,
    @SerializedName("ItemTextStyle") private val itemTextStyle: TextViewStyle? = null,
    @SerializedName("RadioButtonStyle") private val radioButtonStyle: ImageStyle? = null,
    @SerializedName("DoneButtonStyle")private val doneButtonStyle: ButtonViewStyle? = null,
    @SerializedName("SeparatorColor")private val separatorColor: ImageStyle? = null
) : Parcelable {

    /**
     * When the field is null, each access builds a new default instance and nothing is cached, so
     * two reads can return different objects.
     */
    val searchBarStyleOrDefault: ButtonViewStyle
        get() = searchBarStyle ?: ButtonViewStyle()

    val itemTextStyleOrDefault: TextViewStyle
        get() = itemTextStyle ?: TextViewStyle()

    val radioButtonStyleOrDefault: ImageStyle
        get() = radioButtonStyle ?: ImageStyle()

    val separatorColorOrDefault: ImageStyle
        get() = separatorColor ?: ImageStyle()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Flag 0 marks null and 1 marks present. For example, a theme with only itemTextStyle set
        // writes 0, then 1 and the text style's data, then 0, 0, 0.
        if (searchBarStyle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            searchBarStyle.writeToParcel(parcel, flags)
        }

        if (itemTextStyle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            itemTextStyle.writeToParcel(parcel, flags)
        }

        if (radioButtonStyle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            radioButtonStyle.writeToParcel(parcel, flags)
        }

        if (doneButtonStyle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            doneButtonStyle.writeToParcel(parcel, flags)
        }

        if (separatorColor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            separatorColor.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FormsListTheme> = FormsListThemeCreator()
    }

    class FormsListThemeCreator : Parcelable.Creator<FormsListTheme> {
        override fun newArray(size: Int): Array<FormsListTheme?> {
            return arrayOfNulls(size)
        }

        /**
         * Kotlin evaluates constructor arguments left to right, so the order of these expressions
         * is the parcel layout and must match writeToParcel flag for flag.
         */
        override fun createFromParcel(source: Parcel): FormsListTheme {
            return FormsListTheme(
                if (source.readInt() == 0) {
                    null
                } else ButtonViewStyle.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else TextViewStyle.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) {
                    null
                } else ImageStyle.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else ButtonViewStyle.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else ImageStyle.CREATOR.createFromParcel(source)
            )
        }
    }
}
