/*
 * Holds the theme values for the one-time-password dialog: a background colour plus styles for
 * labels, help and retry text, the code input, resend and error text, the verified button, a close
 * image and a loader. The values are read from JSON by their SerializedName keys and passed
 * between Android components in a Parcel. Each getter falls back to a freshly built default style
 * when its field is null, and the colour string is handed to ColorParser. writeToParcel and
 * CREATOR must handle the twelve fields in exactly the same order.
 */
package com.brilerel.app.models.themes.viewstyles

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.brilerel.app.models.themes.components.Color
import com.brilerel.app.models.themes.components.ImageStyle
import common.LoaderStyle
import o.ColorParser

/**
 * Every property is nullable, so a theme can leave out any key. A missing key leaves its field
 * null, and the matching getter then supplies a default.
 */
class OTPDialogViewStyle(
        @SerializedName("BackgroundColor")
        private val backgroundColor: String? = null,

        @SerializedName("LabelStyle")
        private val labelStyle: TextViewStyle? = null,

        @SerializedName("SecondaryLabelStyle")
        private val secondaryLabelStyle: TextViewStyle? = null,

        @SerializedName("HelpTextStyle")
        private val helpTextStyle: TextViewStyle? = null,

        @SerializedName("TryAgainTextStyle")
        private val tryAgainTextStyle: TextViewStyle? = null,

        @SerializedName("OTPInputStyle")
        private val otpInputStyle: OTPInputStyle? = null,

        @SerializedName("ResendTextStyle")
        private val resendTextStyle: TextViewStyle? = null,

        @SerializedName("DisabledResendTextStyle")
        private val disabledResendTextStyle: TextViewStyle? = null,

        @SerializedName("ErrorTextStyle")
        private val errorTextStyle: TextViewStyle? = null,

        @SerializedName("VerifiedButtonStyle")
        private val verifiedButtonStyle: ButtonViewStyle? = null,

        @SerializedName("CrossImageStyle")
        private val crossImageStyle: ImageStyle? = null,

        @SerializedName("ProgressBar")
        private val progressBarStyle: LoaderStyle? = null
) : Parcelable {

    /**
     * Background Color
     */
    fun getBackgroundColor(): Color = ColorParser.parse(backgroundColor)

    /**
     * Label Style
     */
    fun getLabelStyle() = this.labelStyle ?: TextViewStyle()

    /**
     * Secondary Label Style
     */
    fun getSecondaryLabelStyle() = this.secondaryLabelStyle ?: TextViewStyle()

    /**
     * Help Text Style
     */
    fun getHelpTextStyle() = this.helpTextStyle ?: TextViewStyle()

    /**
     * Try Again Text Style
     */
    fun getTryAgainTextStyle() = this.tryAgainTextStyle ?: TextViewStyle()

    /**
     * OTP Input Style
     */
    fun getOTPInputStyle() = this.otpInputStyle ?: OTPInputStyle()

    /**
     * Resend Text Style
     */
    fun getResendTextStyle() = this.resendTextStyle ?: TextViewStyle()

    /**
     * Disabled Resend Text Style
     */
    fun getDisabledResendTextStyle() = this.disabledResendTextStyle ?: TextViewStyle()

    /**
     * Error Text Style
     */
    fun getErrorTextStyle() = this.errorTextStyle ?: TextViewStyle()

    /**
     * Verified Button Style
     */
    fun getVerifiedButtonStyle() = this.verifiedButtonStyle ?: ButtonViewStyle()

    /**
     * Cross Image Style
     */
    fun getCrossImageStyle() = this.crossImageStyle ?: ImageStyle()

    /**
     * Progress Bar Style
     */
    fun getProgressBarStyle() = this.progressBarStyle ?: LoaderStyle()

    /**
     * The parcel layout is the colour string followed by eleven blocks. Each block is a 0 flag for
     * null, or a 1 flag followed by that style's own fields, so the total size depends on which
     * styles are set.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The colour is written first, as a plain string that may be null and has no flag, and
        // createFromParcel reads it first to match.
        parcel.writeString(backgroundColor)

        // The flag tells the reader whether TextViewStyle fields follow. Without it, a null style
        // would leave every later read out of step.
        if (labelStyle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            labelStyle.writeToParcel(parcel, flags)
        }

        if (secondaryLabelStyle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            secondaryLabelStyle.writeToParcel(parcel, flags)
        }

        if (helpTextStyle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            helpTextStyle.writeToParcel(parcel, flags)
        }

        if (tryAgainTextStyle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            tryAgainTextStyle.writeToParcel(parcel, flags)
        }

        // A set input style writes its own colour string and three flagged styles at this point,
        // nested inside this parcel.
        if (otpInputStyle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            otpInputStyle.writeToParcel(parcel, flags)
        }

        if (resendTextStyle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            resendTextStyle.writeToParcel(parcel, flags)
        }

        if (disabledResendTextStyle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            disabledResendTextStyle.writeToParcel(parcel, flags)
        }

        if (errorTextStyle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            errorTextStyle.writeToParcel(parcel, flags)
        }

        if (verifiedButtonStyle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            verifiedButtonStyle.writeToParcel(parcel, flags)
        }

        if (crossImageStyle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            crossImageStyle.writeToParcel(parcel, flags)
        }

        // This is the last block. A new field needs a block here and an argument at the same
        // position in createFromParcel.
        if (progressBarStyle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            progressBarStyle.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents() = 0

    /**
     * Android looks up a static CREATOR field, and naming the companion object CREATOR provides
     * that field.
     */
    companion object CREATOR : Parcelable.Creator<OTPDialogViewStyle> {
        override fun createFromParcel(parcel: Parcel): OTPDialogViewStyle {
            // Kotlin evaluates arguments left to right, so each readInt takes a flag just before
            // its creator reads that style. For example, flags 1 then 0 give labelStyle a value
            // and leave secondaryLabelStyle null, with nothing read for the second style.
            return OTPDialogViewStyle(parcel.readString(),
                    if (parcel.readInt() == 0) null else TextViewStyle.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else TextViewStyle.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else TextViewStyle.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else TextViewStyle.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else OTPInputStyle.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else TextViewStyle.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else TextViewStyle.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else TextViewStyle.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else ButtonViewStyle.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else ImageStyle.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else LoaderStyle.CREATOR.createFromParcel(parcel))
        }

        /**
         * Parcel calls this when reading arrays of this type, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<OTPDialogViewStyle?> {
            return arrayOfNulls(size)
        }
    }
}
