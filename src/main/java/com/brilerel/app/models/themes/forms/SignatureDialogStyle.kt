/*
 * Holds the theme settings for a signature dialog: background, title, cancel, border, retry,
 * enabled and disabled confirm buttons, help, error and success texts, and a progress loader. Gson
 * fills the fields from the keys in the SerializedName annotations, and the class also travels as
 * a Parcelable. Each field is nullable and private. Public getters resolve the background string
 * through ColorResolver and replace any missing nested style with a default-constructed one. The
 * Parcel constructor reads back what writeToParcel wrote, field by field in declaration order, and
 * each of the ten nested styles is guarded by an int presence flag. CREATOR is the entry point
 * Android uses to recreate instances.
 */
package com.brilerel.app.models.themes.forms

import android.os.Parcel
import android.os.Parcelable

import com.brilerel.app.models.themes.components.Color
import com.brilerel.app.models.themes.components.ImageStyle
import com.brilerel.app.models.themes.viewstyles.ButtonViewStyle
import com.brilerel.app.models.themes.viewstyles.TextViewStyle

import com.google.gson.annotations.SerializedName
import common.ColorResolver
import common.LoaderStyle

/**
 * With all defaults left as null, every getter falls back to a fresh default style.
 */
class SignatureDialogStyle(
        @field:SerializedName("BackgroundColor")
        private val backgroundColor: String? = null,

        @field:SerializedName("TitleStyle")
        private val titleStyle: TextViewStyle? = null,

        @field:SerializedName("CancelButtonStyle")
        private val cancelButtonStyle: TextViewStyle? = null,

        @field:SerializedName("BorderStyle")
        private val borderStyle: ImageStyle? = null,

        @field:SerializedName("RetryButtonStyle")
        private val retryButtonStyle: ImageStyle? = null,

        @field:SerializedName("ConfirmButtonStyle")
        private val confirmButtonStyle: ButtonViewStyle? = null,

        @field:SerializedName("DisabledConfirmButtonStyle")
        private val disabledConfirmButtonStyle: ButtonViewStyle? = null,

        @field:SerializedName("HelpTextStyle")
        private val helpTextStyle: TextViewStyle? = null,

        @field:SerializedName("ErrorTextStyle")
        private val errorTextStyle: TextViewStyle? = null,

        @field:SerializedName("SuccessfullyUploadedTextStyle")
        private val successfullyUploadedTextStyle: TextViewStyle? = null,

        @field:SerializedName("ProgressBarStyle")
        private val progressBarStyle: LoaderStyle? = null

) : Parcelable {
    /**
     * The raw string is resolved on every access and is never cached, so the unresolved value is
     * what gets parcelled.
     */
    val backgroundColorValue: Color get() = ColorResolver.resolve(backgroundColor)
    /**
     * When the field is null, each OrDefault getter returns a newly built default on every call,
     * so two reads do not yield the same object. A non-null field is returned as is.
     */
    val titleStyleOrDefault: TextViewStyle get() = titleStyle ?: TextViewStyle()
    val cancelButtonStyleOrDefault: TextViewStyle get() = cancelButtonStyle ?: TextViewStyle()
    val borderStyleOrDefault: ImageStyle get() = borderStyle ?: ImageStyle()
    val retryButtonStyleOrDefault: ImageStyle get() = retryButtonStyle ?: ImageStyle()
    val confirmButtonStyleOrDefault: ButtonViewStyle get() = confirmButtonStyle ?: ButtonViewStyle()
    val disabledConfirmButtonStyleOrDefault: ButtonViewStyle get() = disabledConfirmButtonStyle ?: ButtonViewStyle()
    val helpTextStyleOrDefault: TextViewStyle get() = helpTextStyle ?: TextViewStyle()
    val errorTextStyleOrDefault: TextViewStyle get() = errorTextStyle ?: TextViewStyle()
    val successfullyUploadedTextStyleOrDefault: TextViewStyle get() = successfullyUploadedTextStyle ?: TextViewStyle()
    val progressBarStyleOrDefault: LoaderStyle get() = progressBarStyle ?: LoaderStyle()

    // Each nullable style is preceded by a 0/1 presence flag.
    private constructor(source: Parcel) : this(
            source.readString(),
            source.run {
                // Any nonzero flag means present. Several neighbours share a type: confirm and
                // disabled confirm are both ButtonViewStyle, and help, error and success are all
                // TextViewStyle. Swapping their order on only one side would still parse without
                // error but assign the wrong style to the wrong field.
                if (readInt() == 0) null
                else TextViewStyle.CREATOR.createFromParcel(this)
            },
            source.run {
                if (readInt() == 0) null
                else TextViewStyle.CREATOR.createFromParcel(this)
            },
            source.run {
                if (readInt() == 0) null
                else ImageStyle.CREATOR.createFromParcel(this)
            },
            source.run {
                if (readInt() == 0) null
                else ImageStyle.CREATOR.createFromParcel(this)
            },
            source.run {
                if (readInt() == 0) null
                else ButtonViewStyle.CREATOR.createFromParcel(this)
            },
            source.run {
                if (readInt() == 0) null
                else ButtonViewStyle.CREATOR.createFromParcel(this)
            },
            source.run {
                if (readInt() == 0) null
                else TextViewStyle.CREATOR.createFromParcel(this)
            },
            source.run {
                if (readInt() == 0) null
                else TextViewStyle.CREATOR.createFromParcel(this)
            },
            source.run {
                if (readInt() == 0) null
                else TextViewStyle.CREATOR.createFromParcel(this)
            },
            source.run {
                // LoaderStyle is read last because writeToParcel writes progressBarStyle last.
                // Reading it earlier would consume bytes that belong to other styles.
                if (readInt() == 0) null
                else LoaderStyle.CREATOR.createFromParcel(this)
            }
    )

    /**
     * Returns 0, declaring no special content flags.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // writeString accepts null, so an absent background color comes back as null from
            // readString.
            writeString(backgroundColor)
            // For example, if only TitleStyle is set, the stream holds the string, then 1 and the
            // title's fields, then nine 0 flags.
            if (titleStyle == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The smart cast to non-null works here because the field is an immutable private
                // val checked just above.
                titleStyle.writeToParcel(this, flags)
            }

            if (cancelButtonStyle == null) {
                writeInt(0)
            } else {
                writeInt(1)
                cancelButtonStyle.writeToParcel(this, flags)
            }

            if (borderStyle == null) {
                writeInt(0)
            } else {
                writeInt(1)
                borderStyle.writeToParcel(this, flags)
            }

            if (retryButtonStyle == null) {
                writeInt(0)
            } else {
                writeInt(1)
                retryButtonStyle.writeToParcel(this, flags)
            }

            if (confirmButtonStyle == null) {
                writeInt(0)
            } else {
                writeInt(1)
                confirmButtonStyle.writeToParcel(this, flags)
            }

            if (disabledConfirmButtonStyle == null) {
                writeInt(0)
            } else {
                writeInt(1)
                disabledConfirmButtonStyle.writeToParcel(this, flags)
            }

            if (helpTextStyle == null) {
                writeInt(0)
            } else {
                writeInt(1)
                helpTextStyle.writeToParcel(this, flags)
            }

            if (errorTextStyle == null) {
                writeInt(0)
            } else {
                writeInt(1)
                errorTextStyle.writeToParcel(this, flags)
            }

            if (successfullyUploadedTextStyle == null) {
                writeInt(0)
            } else {
                writeInt(1)
                successfullyUploadedTextStyle.writeToParcel(this, flags)
            }

            if (progressBarStyle == null) {
                writeInt(0)
            } else {
                writeInt(1)
                progressBarStyle.writeToParcel(this, flags)
            }
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SignatureDialogStyle> = object : Parcelable.Creator<SignatureDialogStyle> {
            // Returns an array of the requested size with every slot null.
            override fun newArray(size: Int): Array<SignatureDialogStyle?> = arrayOfNulls(size)

            override fun createFromParcel(source: Parcel): SignatureDialogStyle = SignatureDialogStyle(source)
        }
    }

}
