/*
 * Styles a grid component with a background color, a title text style, a secondary label text
 * style and a separator color, and carries them across Android Parcels. The color strings are kept
 * raw and turned into Color objects by ColorResolver.resolve on each read. A missing text style
 * falls back to a new TextViewStyle. Gson's SerializedName binds each field to its JSON key.
 */
package com.brilerel.app.models.themes.forms

import android.os.Parcel
import android.os.Parcelable

import com.brilerel.app.models.themes.components.Color
import com.brilerel.app.models.themes.viewstyles.TextViewStyle

import common.ColorResolver
import com.google.gson.annotations.SerializedName

class GridComponentStyle(
  @SerializedName("BackgroundColor") private val backgroundColor: String? = null,
  @SerializedName("TitleStyle") private val titleStyle: TextViewStyle? = null,
  @SerializedName("SecondaryLabelStyle") private val secondaryLabelStyle: TextViewStyle? = null,
  @SerializedName("SeparatorColor") private val separatorColor: String? = null
) : Parcelable {

  val backgroundColorValue: Color
    get() = ColorResolver.resolve(backgroundColor)

  val titleStyleOrDefault: TextViewStyle
    get() = titleStyle ?: TextViewStyle()

  val secondaryLabelStyleOrDefault: TextViewStyle
    get() = secondaryLabelStyle ?: TextViewStyle()

  val separatorColorValue: Color
    get() = ColorResolver.resolve(separatorColor)

  override fun describeContents() = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(backgroundColor)
    parcel.writeInt(if (titleStyle == null) 0 else 1)
    titleStyle?.writeToParcel(parcel, flags)
    parcel.writeInt(if (secondaryLabelStyle == null) 0 else 1)
    secondaryLabelStyle?.writeToParcel(parcel, flags)
    // separatorColor is written last, after both nested styles, so the creator's final readString
    // must stay after the two flagged reads.
    parcel.writeString(separatorColor)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<GridComponentStyle> = GridComponentStyleCreator()
  }

  class GridComponentStyleCreator : Parcelable.Creator<GridComponentStyle> {
    /**
     * Each flag read decides whether the nested creator consumes data. A 0 leaves the parcel
     * position untouched for the next field.
     */
    override fun createFromParcel(parcel: Parcel) = GridComponentStyle(
      parcel.readString(),
      if (parcel.readInt() == 0) null else TextViewStyle.CREATOR.createFromParcel(parcel),
      if (parcel.readInt() == 0) null else TextViewStyle.CREATOR.createFromParcel(parcel),
      parcel.readString()
    )

    override fun newArray(size: Int) = arrayOfNulls<GridComponentStyle>(size)
  }
}
