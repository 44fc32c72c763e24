/*
 * Holds the optional colour and nested view styles for an audio-recording confirmation dialog,
 * filled from JSON keys through Gson's SerializedName annotations. Callers read each part through
 * a getter that never hands back a null style: a missing nested style becomes a default instance,
 * and the colour string is passed to ColorResolver. The class is also Parcelable. writeToParcel
 * lays the fields out in a fixed order, and each nested style carries an int presence flag.
 * CREATOR.createFromParcel reads them back in that same order, so the two methods must change
 * together.
 */
package com.brilerel.app.models.themes.forms

import common.ColorResolver

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.brilerel.app.models.themes.components.Color
import com.brilerel.app.models.themes.components.ImageStyle
import com.brilerel.app.models.themes.viewstyles.ButtonViewStyle
import com.brilerel.app.models.themes.viewstyles.TextViewStyle

class AudioRecordingConfirmationDialogStyle
    constructor(
        @SerializedName("BackgroundColor")
        private val backgroundColor: String? = null,

        @SerializedName("TitleStyle")
        private val titleStyle: TextViewStyle? = null,

        @SerializedName("SecondaryTextStyle")
        private val secondaryTextStyle: TextViewStyle? = null,

        @SerializedName("PrimaryButtonStyle")
        private val primaryButtonStyle: ButtonViewStyle? = null,

        @SerializedName("SecondaryButtonStyle")
        private val secondaryButtonStyle: ButtonViewStyle? = null,

        @SerializedName("CrossIconStyle")
        private val crossIconStyle: ImageStyle? = null,
    ): Parcelable {

        // The raw string, which may be null when the JSON left it out, goes straight to
        // ColorResolver; what colour comes back for null is up to that resolver.
        fun getBackgroundColor() : Color {
            return ColorResolver.resolve(backgroundColor)
        }

        // When the field is null, a new TextViewStyle from the no-arg constructor is built on
        // every call, so changes made to the returned default are not kept between calls.
        fun getTitleStyle(): TextViewStyle {
            return titleStyle ?: TextViewStyle()
        }

        fun getSecondaryTextStyle(): TextViewStyle {
            return secondaryTextStyle ?: TextViewStyle()
        }

        fun getPrimaryButtonStyle(): ButtonViewStyle {
            return primaryButtonStyle ?: ButtonViewStyle()
        }

        fun getSecondaryButtonStyle(): ButtonViewStyle {
            return secondaryButtonStyle ?: ButtonViewStyle()
        }

        fun getCrossIconStyle(): ImageStyle {
            return crossIconStyle ?: ImageStyle()
        }

        // The layout is the background string (writeString accepts null), then for each of the
        // five nested styles an int 0 for absent, or 1 followed by that style's own parcel data;
        // createFromParcel depends on exactly this order.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(backgroundColor)

            if (titleStyle == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                titleStyle.writeToParcel(parcel, flags)
            }

            if (secondaryTextStyle == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                secondaryTextStyle.writeToParcel(parcel, flags)
            }

            if (primaryButtonStyle == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                primaryButtonStyle.writeToParcel(parcel, flags)
            }

            if (secondaryButtonStyle == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                secondaryButtonStyle.writeToParcel(parcel, flags)
            }

            if (crossIconStyle == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                crossIconStyle.writeToParcel(parcel, flags)
            }
        }

        // Zero means no special objects such as file descriptors are written.
        override fun describeContents(): Int {

            return 0
        }

        // Naming the companion CREATOR gives the class the static CREATOR field that Android's
        // Parcelable machinery expects to find.
        companion object CREATOR : Parcelable.Creator<AudioRecordingConfirmationDialogStyle> {
            override fun createFromParcel(parcel: Parcel): AudioRecordingConfirmationDialogStyle {
                val backgroundColor = parcel.readString()

                // For example, a flag of 0 yields null and reads nothing more for this slot. A
                // flag of 1 hands the parcel to TextViewStyle.CREATOR, which reads its own fields
                // so the next readInt lands on the following flag.
                val titleStyle = if (parcel.readInt() == 0) null else {
                    TextViewStyle.CREATOR.createFromParcel(parcel)}

                val secondaryTextStyle = if (parcel.readInt() == 0) null else {
                    TextViewStyle.CREATOR.createFromParcel(parcel)}

                val primaryButtonStyle = if (parcel.readInt() == 0) null else {
                    ButtonViewStyle.CREATOR.createFromParcel(parcel)}

                val secondaryButtonStyle = if (parcel.readInt() == 0) null else {
                    ButtonViewStyle.CREATOR.createFromParcel(parcel)}

                val crossIconStyle = if (parcel.readInt() == 0) null else {
                    ImageStyle.CREATOR.createFromParcel(parcel)}

                return AudioRecordingConfirmationDialogStyle(
                    backgroundColor,
                    titleStyle,
                    secondaryTextStyle,
                    primaryButtonStyle,
                    secondaryButtonStyle,
                    crossIconStyle
                )
            }
            /**
             * Returns an array of the requested size with every slot null, as Parcelable.Creator
             * requires.
             */
            override fun newArray(size: Int): Array<AudioRecordingConfirmationDialogStyle?> {
                return arrayOfNulls(size)
            }
        }
    }
