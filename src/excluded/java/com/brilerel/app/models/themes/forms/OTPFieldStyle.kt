/*
 * Styles a one-time-password form field and carries that styling across Android Parcels. It holds
 * two raw strings, one for the field and one for the OTP dialog, and three optional button styles
 * for the verified, disabled and default states. The strings become typed styles only when read,
 * through initializeConfigurationInternal.onPostMessage and onRelationshipValidationResult, so
 * every read repeats that conversion. A missing button style falls back to a new ButtonViewStyle.
 * Writing and reading follow the same order: the two strings first, then three flag-and-data
 * pairs.
 */
package com.brilerel.app.models.themes.forms

import android.os.Parcel
import android.os.Parcelable

import com.brilerel.app.models.themes.viewstyles.ButtonViewStyle
import com.brilerel.app.models.themes.viewstyles.FieldStyle
import com.brilerel.app.models.themes.viewstyles.OTPDialogViewStyle

import o.initializeConfigurationInternal
import o.setStatusBarForegroundColor

class OTPFieldStyle(
  @setStatusBarForegroundColor(extraCallback = "FieldStyle") private val formFieldStyle: String? = null,
  @setStatusBarForegroundColor(extraCallback = "OTPDialog") private val otpDialog: String? = null,
  @setStatusBarForegroundColor(extraCallback = "VerifiedButtonStyle") private val verifiedButtonStyle: ButtonViewStyle? = null,
  @setStatusBarForegroundColor(extraCallback = "VerifiedDisableButtonStyle") private val verifiedDisableButtonStyle: ButtonViewStyle? = null,
  @setStatusBarForegroundColor(extraCallback = "VerifiedDefaultButtonStyle") private val verifiedDefaultButtonStyle: ButtonViewStyle? = null
) : Parcelable {

  val formFieldStyleValue: FieldStyle
    get() = initializeConfigurationInternal.onPostMessage(formFieldStyle)

  /**
   * Unlike the button getters, this one has no fallback of its own; what a null otpDialog yields
   * depends on onRelationshipValidationResult.
   */
  val otpDialogValue: OTPDialogViewStyle
    get() = initializeConfigurationInternal.onRelationshipValidationResult(otpDialog)

  val verifiedButtonStyleOrDefault: ButtonViewStyle
    get() = verifiedButtonStyle ?: ButtonViewStyle()

  val verifiedDisableButtonStyleOrDefault: ButtonViewStyle
    get() = verifiedDisableButtonStyle ?: ButtonViewStyle()

  val verifiedDefaultButtonStyleOrDefault: ButtonViewStyle
    get() = verifiedDefaultButtonStyle ?: ButtonViewStyle()

  override fun describeContents() = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(formFieldStyle)
    parcel.writeString(otpDialog)
    parcel.writeInt(if (verifiedButtonStyle == null) 0 else 1)
    verifiedButtonStyle?.writeToParcel(parcel, flags)
    parcel.writeInt(if (verifiedDisableButtonStyle == null) 0 else 1)
    verifiedDisableButtonStyle?.writeToParcel(parcel, flags)
    parcel.writeInt(if (verifiedDefaultButtonStyle == null) 0 else 1)
    verifiedDefaultButtonStyle?.writeToParcel(parcel, flags)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<OTPFieldStyle> = OTPFieldStyleCreator()
  }

  class OTPFieldStyleCreator : Parcelable.Creator<OTPFieldStyle> {
    /**
     * All three button slots are read with ButtonViewStyle.CREATOR, so only their position tells
     * them apart. Swapping two writes would silently swap the verified and disabled styles.
     */
    override fun createFromParcel(parcel: Parcel) = OTPFieldStyle(
      parcel.readString(),
      parcel.readString(),
      if (parcel.readInt() == 0) null else ButtonViewStyle.CREATOR.createFromParcel(parcel),
      if (parcel.readInt() == 0) null else ButtonViewStyle.CREATOR.createFromParcel(parcel),
      if (parcel.readInt() == 0) null else ButtonViewStyle.CREATOR.createFromParcel(parcel)
    )

    override fun newArray(size: Int) = arrayOfNulls<OTPFieldStyle>(size)
  }
}
