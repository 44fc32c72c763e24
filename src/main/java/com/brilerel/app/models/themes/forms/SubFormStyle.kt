/*
 * Describes how a sub-form is themed, filled by Gson and passed between Android components as a
 * Parcelable. ColorResolver converts the three colour strings on each read. The single nested
 * title style falls back to a new default. The parcel holds two strings, then the flagged title
 * style, then one more string.
 */
package com.brilerel.app.models.themes.forms

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.brilerel.app.models.themes.components.Color
import common.ColorResolver
import com.brilerel.app.models.themes.viewstyles.ButtonViewStyle

class SubFormStyle(

    @SerializedName("BackgroundColor")
    private val backgroundColor: String? = null,

    @SerializedName("DestroySubFormButtonColor")
    private val destroySubFormButtonColor: String? = null,

    @SerializedName("TitleStyle")
    private val titleStyle: ButtonViewStyle? = null,

    @SerializedName("SeparatorColor")
    private val separatorColor: String? = null

) : Parcelable {

    val resolvedBackgroundColor: Color
        get() = ColorResolver.resolve(backgroundColor)

    val resolvedDestroySubFormButtonColor: Color
        get() = ColorResolver.resolve(destroySubFormButtonColor)

    /**
     * Despite its name, the title style here is a ButtonViewStyle.
     */
    val titleStyleOrDefault: ButtonViewStyle
        get() = titleStyle ?: ButtonViewStyle()

    val resolvedSeparatorColor: Color
        get() = ColorResolver.resolve(separatorColor)


    // The nested title style is preceded by a presence flag (0 = null).
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else ButtonViewStyle.CREATOR.createFromParcel(parcel),
        parcel.readString()) {
    }

    /**
     * The first two writes are both strings, so swapping them on only one side would exchange the
     * background and destroy-button colours with no error raised.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(backgroundColor)
        parcel.writeString(destroySubFormButtonColor)
        // A null title is written as a lone 0, so the reader skips straight to the separator
        // colour.
        if (titleStyle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            titleStyle.writeToParcel(parcel, flags)
        }
        // The separator colour is written last, and the reader's final readString depends on this.
        parcel.writeString(separatorColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubFormStyle> {
        override fun createFromParcel(parcel: Parcel): SubFormStyle {
            return SubFormStyle(parcel)
        }

        override fun newArray(size: Int): Array<SubFormStyle?> {
            return arrayOfNulls(size)
        }
    }


}
