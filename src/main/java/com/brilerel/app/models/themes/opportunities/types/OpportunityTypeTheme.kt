/*
 * Holds the styling of an opportunity type view as raw values, which Gson maps through the
 * SerializedName keys, and exposes them in a ready-to-use form. Colour strings pass through
 * ColorResolver each time they are read, and a missing nested style is replaced by a newly built
 * default. The class also moves between Android components as a Parcelable, so writeToParcel and
 * CREATOR.createFromParcel must keep the same field order.
 */
package com.brilerel.app.models.themes.opportunities.types

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.brilerel.app.models.themes.components.Color
import com.brilerel.app.models.themes.components.ImageStyle
import com.brilerel.app.models.themes.viewstyles.TextViewStyle

import common.ColorResolver

class OpportunityTypeTheme constructor(
    @SerializedName("BackgroundColor") private val backgroundColor: String? = null,
    @SerializedName("SeparatorColor") private val separatorColor: String? = null,
    @SerializedName("LabelStyle") private val labelStyle: TextViewStyle? = null,
    @SerializedName("ArrowStyle") private val arrowStyle: ImageStyle? = null,
    @SerializedName("ErrorMessageView") private val errorMessageView: TextViewStyle? = null
) : Parcelable {

    /**
     * This is computed on every access and never stored, so only the raw string is parcelled.
     */
    val backgroundColorValue: Color? get() = ColorResolver.resolve(backgroundColor)

    val separatorColorValue: Color? get() = ColorResolver.resolve(separatorColor)

    /**
     * A null style gives a new default TextViewStyle on each call, so callers need no null check.
     */
    val labelStyleOrDefault: TextViewStyle get() = labelStyle ?: TextViewStyle()

    val arrowStyleOrDefault: ImageStyle get() = arrowStyle ?: ImageStyle()

    val errorMessageViewOrDefault: TextViewStyle get() = errorMessageView ?: TextViewStyle()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(backgroundColor)
        parcel.writeString(separatorColor)
        // Each nullable nested style is written as a flag: 0 for null, or 1 followed by the
        // style's own fields. createFromParcel reads the flag first to decide whether to build the
        // style.
        if (labelStyle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            labelStyle.writeToParcel(parcel, flags)
        }

        if (arrowStyle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            arrowStyle.writeToParcel(parcel, flags)
        }

        if (errorMessageView == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            errorMessageView.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OpportunityTypeTheme> {
        override fun newArray(size: Int): Array<OpportunityTypeTheme?> = arrayOfNulls(size)

        /**
         * Reads in exactly the order they were written: two strings, then three flag-and-style
         * pairs. Reordering either side would shift every later read.
         */
        override fun createFromParcel(parcel: Parcel): OpportunityTypeTheme = OpportunityTypeTheme(
            backgroundColor = parcel.readString(),
            separatorColor = parcel.readString(),
            labelStyle = if (parcel.readInt() != 0) TextViewStyle.CREATOR.createFromParcel(parcel) else null,
            arrowStyle = if (parcel.readInt() != 0) ImageStyle.CREATOR.createFromParcel(parcel) else null,
            errorMessageView = if (parcel.readInt() != 0) TextViewStyle.CREATOR.createFromParcel(parcel) else null
        )
    }
}
