/*
 * Describes how a location form field is styled: a raw field-style string plus optional map
 * navigation button, cross image and checkbox styles, all carried through an Android Parcel.
 * Getters replace each missing nested style with a new default, and turn the string into a
 * FieldStyle through initializeConfigurationInternal.onPostMessage. The creator reads values in
 * exactly the order writeToParcel wrote them.
 */
package com.brilerel.app.models.themes.forms

import android.os.Parcel
import android.os.Parcelable

import com.brilerel.app.models.themes.components.CheckBoxStyle
import com.brilerel.app.models.themes.components.ImageStyle
import com.brilerel.app.models.themes.viewstyles.ButtonViewStyle
import com.brilerel.app.models.themes.viewstyles.FieldStyle

import o.initializeConfigurationInternal
import o.setStatusBarForegroundColor

class LocationFieldStyle(
  @setStatusBarForegroundColor(extraCallback = "FieldStyle") private val formFieldStyle: String? = null,
  @setStatusBarForegroundColor(extraCallback = "MapNavButtonStyle") private val mapNavButtonStyle: ButtonViewStyle? = null,
  @setStatusBarForegroundColor(extraCallback = "CrossImageStyle") private val crossImageStyle: ImageStyle? = null,
  @setStatusBarForegroundColor(extraCallback = "CheckBoxStyle") private val checkBoxStyle: CheckBoxStyle? = null

) : Parcelable {

  val formFieldStyleValue: FieldStyle
    get() = initializeConfigurationInternal.onPostMessage(formFieldStyle)

  val mapNavButtonStyleOrDefault: ButtonViewStyle
    get() = mapNavButtonStyle ?: ButtonViewStyle()

  val crossImageStyleOrDefault: ImageStyle
    get() = crossImageStyle ?: ImageStyle()

  val checkBoxStyleOrDefault: CheckBoxStyle
    get() = checkBoxStyle ?: CheckBoxStyle()

  override fun describeContents() = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(formFieldStyle)
    // The 0/1 flag tells the creator whether nested data follows. Leaving it out for a null style
    // would shift every later read.
    parcel.writeInt(if (mapNavButtonStyle == null) 0 else 1)
    mapNavButtonStyle?.writeToParcel(parcel, flags)
    parcel.writeInt(if (crossImageStyle == null) 0 else 1)
    crossImageStyle?.writeToParcel(parcel, flags)
    parcel.writeInt(if (checkBoxStyle == null) 0 else 1)
    checkBoxStyle?.writeToParcel(parcel, flags)

  }

  companion object {

    @JvmField
    val CREATOR: Parcelable.Creator<LocationFieldStyle> = LocationFieldStyleCreator()
  }

  class LocationFieldStyleCreator : Parcelable.Creator<LocationFieldStyle> {
    override fun createFromParcel(parcel: Parcel) = LocationFieldStyle(
      parcel.readString(),
      if (parcel.readInt() == 0) null else ButtonViewStyle.CREATOR.createFromParcel(parcel),
      if (parcel.readInt() == 0) null else ImageStyle.CREATOR.createFromParcel(parcel),
      if (parcel.readInt() == 0) null else CheckBoxStyle.CREATOR.createFromParcel(parcel)
    )

    /**
     * Returns an array of the requested size filled with nulls, as Parcelable.Creator requires for
     * typed array creation.
     */
    override fun newArray(size: Int) = arrayOfNulls<LocationFieldStyle>(size)
  }
}
