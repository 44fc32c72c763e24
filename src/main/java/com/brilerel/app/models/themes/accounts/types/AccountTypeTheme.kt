/*
 * Holds the colour and style settings for one account-type row theme, read from JSON keys, and
 * carries them across Android Parcels. The raw colour strings stay private and are only exposed
 * through ColorResolver. The nested styles are exposed through getters that build a new default
 * instance when the field is null. writeToParcel and CREATOR.createFromParcel must walk the fields
 * in the same order, with a 0 or 1 int marking whether each nested style is present.
 */
package com.brilerel.app.models.themes.accounts.types

import android.os.Parcel
import android.os.Parcelable

import com.brilerel.app.models.themes.components.Color
import com.brilerel.app.models.themes.components.ImageStyle
import com.brilerel.app.models.themes.viewstyles.TextViewStyle

import common.ColorResolver
import com.google.gson.annotations.SerializedName

class AccountTypeTheme(
        @SerializedName("BackgroundColor") private val backgroundColor: String? = null,
        @SerializedName("SeparatorColor") private val separatorColor: String? = null,
        @SerializedName("LabelStyle") private val labelStyle: TextViewStyle? = null,
        @SerializedName("ArrowStyle") private val arrowStyle: ImageStyle? = null,
        @SerializedName("ErrorMessageView") private val errorMessageView: TextViewStyle? = null
) : Parcelable {
    /**
     * The colour is resolved again on every read, so the result follows whatever ColorResolver
     * returns for the stored string at that moment.
     */
    val resolvedBackgroundColor: Color get() = ColorResolver.resolve(backgroundColor)

    val resolvedSeparatorColor: Color get() = ColorResolver.resolve(separatorColor)

    val labelStyleOrDefault: TextViewStyle get() = labelStyle ?: TextViewStyle()

    val arrowStyleOrDefault: ImageStyle get() = arrowStyle ?: ImageStyle()

    val errorMessageViewOrDefault: TextViewStyle get() = errorMessageView ?: TextViewStyle()

    /**
     * The layout is two strings, then a flag int for each of labelStyle, arrowStyle and
     * errorMessageView, followed by that style's own payload only when the flag is 1. For example,
     * with only arrowStyle set the stream is background, separator, 0, 1, arrow payload, 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(backgroundColor)
        parcel.writeString(separatorColor)
        labelStyle?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        arrowStyle?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        errorMessageView?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountTypeTheme> = object : Parcelable.Creator<AccountTypeTheme> {
            override fun createFromParcel(parcel: Parcel): AccountTypeTheme = with(parcel) {
                val backgroundColor = readString()
                val separatorColor = readString()
                val labelStyle = if (readInt() != 0) TextViewStyle.CREATOR.createFromParcel(this) else null
                val arrowStyle = if (readInt() != 0) ImageStyle.CREATOR.createFromParcel(this) else null
                val errorMessageView = if (readInt() != 0) TextViewStyle.CREATOR.createFromParcel(this) else null
                AccountTypeTheme(backgroundColor, separatorColor, labelStyle, arrowStyle, errorMessageView)
            }

            override fun newArray(size: Int): Array<AccountTypeTheme?> = arrayOfNulls(size)
        }
    }
}
