package com.brilerel.app.models.themes.forms

import common.ColorResolver

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.brilerel.app.models.themes.components.Color
import com.brilerel.app.models.themes.viewstyles.ButtonViewStyle

/**
 * Styles for the bottom navigation bar's previous, next and save-as-draft buttons, plus its
 * background. Missing entries fall back to default styles.
 */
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

    fun getPreviousButtonStyle(): ButtonViewStyle {
        return previousButtonStyle ?: ButtonViewStyle()
    }

    fun getNextButtonStyle(): ButtonViewStyle {
        return nextButtonStyle ?: ButtonViewStyle()
    }

    fun getSaveAsDraftButtonStyle(): ButtonViewStyle {
        return saveAsDraftButtonStyle ?: ButtonViewStyle()
    }

    // ColorResolver receives the raw string, null included, so an absent color resolves the same
    // way here as in the other theme styles.
    fun getBackgroundColor(): Color {
        return ColorResolver.resolve(backgroundColor)
    }

    // The field order here is previous, next, background, then save as draft. The background
    // string sits between button styles, unlike the constructor's use elsewhere, and
    // createFromParcel must read in this same order.
    override fun writeToParcel(p0: Parcel, p1: Int) {
        // Null is marked with 0 and present with 1, and the nested style follows only in the
        // present case.
        if(previousButtonStyle == null) {
            p0.writeInt(0)
        } else {
            p0.writeInt(1)
            previousButtonStyle.writeToParcel(p0, p1)
        }

        if(nextButtonStyle == null) {
            p0.writeInt(0)
        } else {
            p0.writeInt(1)
            nextButtonStyle.writeToParcel(p0, p1)
        }

        p0.writeString(backgroundColor)

        if(saveAsDraftButtonStyle == null) {
            p0.writeInt(0)
        } else {
            p0.writeInt(1)
            saveAsDraftButtonStyle.writeToParcel(p0, p1)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BottomActionViewStyle> {
        override fun createFromParcel(p0: Parcel): BottomActionViewStyle {
            val previousButtonStyle = if (p0.readInt() == 0) null else {
                ButtonViewStyle.CREATOR.createFromParcel(p0)}

            val nextButtonStyle = if (p0.readInt() == 0) null else {
                ButtonViewStyle.CREATOR.createFromParcel(p0)}

            // The string is read here, between the next and save-as-draft styles, to match the
            // write order; moving it misaligns every later read.
            val backgroundColor = p0.readString()

            val saveAsDraftButtonStyle = if (p0.readInt() == 0) null else {
                ButtonViewStyle.CREATOR.createFromParcel(p0)}

            return BottomActionViewStyle(
                previousButtonStyle, nextButtonStyle, backgroundColor, saveAsDraftButtonStyle
            )
        }

        override fun newArray(p0: Int): Array<BottomActionViewStyle?> {
            return arrayOfNulls(p0)
        }
    }
}
