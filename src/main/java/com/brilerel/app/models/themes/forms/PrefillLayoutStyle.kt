/*
 * Styles a prefill layout from three optional JSON-bound values: a background color string, a text
 * style and a button style. These values are passed through Android Parcels. The color is resolved
 * by ColorResolver.resolve on each read, and a missing nested style becomes a new default
 * instance. The parcel holds the color string, then a flag and data for each nested style, and the
 * values are read back in that order.
 */
package com.brilerel.app.models.themes.forms

import android.os.Parcel
import android.os.Parcelable

import com.brilerel.app.models.themes.components.Color
import com.brilerel.app.models.themes.viewstyles.ButtonViewStyle
import com.brilerel.app.models.themes.viewstyles.TextViewStyle

import common.ColorResolver
import com.google.gson.annotations.SerializedName

class PrefillLayoutStyle(
  @SerializedName("BackgroundColor") private val backgroundColor: String? = null,
  @SerializedName("TextStyle") private val textStyle: TextViewStyle? = null,
  @SerializedName("ButtonStyle") private val buttonStyle: ButtonViewStyle? = null
) : Parcelable {

  val backgroundColorValue: Color
    get() = ColorResolver.resolve(backgroundColor)

  val textStyleOrDefault: TextViewStyle
    get() = textStyle ?: TextViewStyle()

  val buttonStyleOrDefault: ButtonViewStyle
    get() = buttonStyle ?: ButtonViewStyle()

  override fun describeContents() = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(backgroundColor)
    // For example, with only buttonStyle set, the parcel holds the color string, then 0, then 1
    // followed by the button's own data.
    parcel.writeInt(if (textStyle == null) 0 else 1)
    textStyle?.writeToParcel(parcel, flags)
    parcel.writeInt(if (buttonStyle == null) 0 else 1)
    buttonStyle?.writeToParcel(parcel, flags)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<PrefillLayoutStyle> = PrefillLayoutStyleCreator()
  }

  class PrefillLayoutStyleCreator : Parcelable.Creator<PrefillLayoutStyle> {
    override fun createFromParcel(parcel: Parcel) = PrefillLayoutStyle(
      parcel.readString(),
      if (parcel.readInt() == 0) null else TextViewStyle.CREATOR.createFromParcel(parcel),
      if (parcel.readInt() == 0) null else ButtonViewStyle.CREATOR.createFromParcel(parcel)
    )

    override fun newArray(size: Int) = arrayOfNulls<PrefillLayoutStyle>(size)
  }
}
