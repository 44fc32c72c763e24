/*
 * Describes the theme for a bottom action bar, with previous, next and save-as-draft button styles
 * and a background colour, filled from JSON through Gson's SerializedName keys. Getters turn
 * absent buttons into default ButtonViewStyle instances and resolve the colour through
 * ColorResolver. writeToParcel and CREATOR.createFromParcel must walk the fields in the same
 * order.
 */
package com.brilerel.app.models.themes.forms

import common.ColorResolver

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.brilerel.app.models.themes.components.Color
import com.brilerel.app.models.themes.viewstyles.ButtonViewStyle

class BottomActionViewStyle
constructor(
    @SerializedName("PreviousButtonStyle")
    private val previousButtonStyle: ButtonViewStyle? = null,

    @SerializedName("NextButtonStyle")
    private val nextButtonStyle: ButtonViewStyle? = null,

    @SerializedName("BackgroundColor")
    private val backgroundColor: String? = null,

    @SerializedName("SaveAsDraftButtonStyle")
    private val saveAsDraftButtonStyle: ButtonViewStyle? = null
): Parcelable {

    // Each call with a null field builds a fresh default, so edits to it are not kept.
    fun getPreviousButtonStyle(): ButtonViewStyle {
        return previousButtonStyle ?: ButtonViewStyle()
    }

    fun getNextButtonStyle(): ButtonViewStyle {
        return nextButtonStyle ?: ButtonViewStyle()
    }

    fun getSaveAsDraftButtonStyle(): ButtonViewStyle {
        return saveAsDraftButtonStyle ?: ButtonViewStyle()
    }

    fun getBackgroundColor(): Color {
        return ColorResolver.resolve(backgroundColor)
    }

    // Here the background string sits third, between the next and save-as-draft flags. That
    // differs from the dialog style's layout, so each class can only read its own writer's output.
    // Each button is an int 0 for absent, or 1 plus its own parcel data.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(previousButtonStyle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            previousButtonStyle.writeToParcel(parcel, flags)
        }

        if(nextButtonStyle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            nextButtonStyle.writeToParcel(parcel, flags)
        }

        parcel.writeString(backgroundColor)

        if(saveAsDraftButtonStyle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            saveAsDraftButtonStyle.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BottomActionViewStyle> {
        override fun createFromParcel(parcel: Parcel): BottomActionViewStyle {
            // A 1 flag hands the parcel to ButtonViewStyle.CREATOR, which reads that button's
            // fields, leaving the cursor at the next flag or string.
            val previousButtonStyle = if (parcel.readInt() == 0) null else {
                ButtonViewStyle.CREATOR.createFromParcel(parcel)}

            val nextButtonStyle = if (parcel.readInt() == 0) null else {
                ButtonViewStyle.CREATOR.createFromParcel(parcel)}

            val backgroundColor = parcel.readString()

            val saveAsDraftButtonStyle = if (parcel.readInt() == 0) null else {
                ButtonViewStyle.CREATOR.createFromParcel(parcel)}

            return BottomActionViewStyle(
                previousButtonStyle, nextButtonStyle, backgroundColor, saveAsDraftButtonStyle
            )
        }

        /**
         * Allocates a null-filled array of the given size for the Parcelable framework.
         */
        override fun newArray(size: Int): Array<BottomActionViewStyle?> {
            return arrayOfNulls(size)
        }
    }
}
