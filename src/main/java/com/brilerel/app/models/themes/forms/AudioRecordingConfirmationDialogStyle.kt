package com.brilerel.app.models.themes.forms

import common.ColorResolver

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.brilerel.app.models.themes.components.Color
import com.brilerel.app.models.themes.components.ImageStyle
import com.brilerel.app.models.themes.viewstyles.ButtonViewStyle
import com.brilerel.app.models.themes.viewstyles.TextViewStyle

/**
 * Theme styling for the audio recording confirmation dialog, read from JSON by Gson and passed
 * between components as a Parcelable. Every field is optional, and each getter falls back to a
 * default style when it is absent.
 */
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

        // The raw string is kept unresolved so the parcel carries exactly what the JSON held, and
        // ColorResolver receives null when no color was given.
        fun getBackgroundColor() : Color {
            return ColorResolver.resolve(backgroundColor)
        }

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

        // The write order must match createFromParcel exactly: background string first, then each
        // nested style in declaration order. Reordering either side shifts every later read.
        override fun writeToParcel(p0: Parcel, p1: Int) {
            p0.writeString(backgroundColor)

            // Each nullable style gets an int marker, 0 for absent and 1 for present, followed by
            // the style itself when present. The reader checks the same marker before reading a
            // nested style.
            if (titleStyle == null) {
                p0.writeInt(0)
            } else {
                p0.writeInt(1)
                titleStyle.writeToParcel(p0, p1)
            }

            if (secondaryTextStyle == null) {
                p0.writeInt(0)
            } else {
                p0.writeInt(1)
                secondaryTextStyle.writeToParcel(p0, p1)
            }

            if (primaryButtonStyle == null) {
                p0.writeInt(0)
            } else {
                p0.writeInt(1)
                primaryButtonStyle.writeToParcel(p0, p1)
            }

            if (secondaryButtonStyle == null) {
                p0.writeInt(0)
            } else {
                p0.writeInt(1)
                secondaryButtonStyle.writeToParcel(p0, p1)
            }

            if (crossIconStyle == null) {
                p0.writeInt(0)
            } else {
                p0.writeInt(1)
                crossIconStyle.writeToParcel(p0, p1)
            }
        }

        // No file descriptors are written, so no special content flags are reported.
        override fun describeContents(): Int {

            return 0
        }

        companion object CREATOR : Parcelable.Creator<AudioRecordingConfirmationDialogStyle> {
            override fun createFromParcel(p0: Parcel): AudioRecordingConfirmationDialogStyle {
                val backgroundColor = p0.readString()

                // A marker of 0 means the style was null and nothing follows it in the parcel. Any
                // other value means a TextViewStyle follows.
                val titleStyle = if (p0.readInt() == 0) null else {
                    TextViewStyle.CREATOR.createFromParcel(p0)}

                val secondaryTextStyle = if (p0.readInt() == 0) null else {
                    TextViewStyle.CREATOR.createFromParcel(p0)}

                val primaryButtonStyle = if (p0.readInt() == 0) null else {
                    ButtonViewStyle.CREATOR.createFromParcel(p0)}

                val secondaryButtonStyle = if (p0.readInt() == 0) null else {
                    ButtonViewStyle.CREATOR.createFromParcel(p0)}

                val crossIconStyle = if (p0.readInt() == 0) null else {
                    ImageStyle.CREATOR.createFromParcel(p0)}

                // Null styles are passed through as null so the getters apply their defaults after
                // unparcelling too.
                return AudioRecordingConfirmationDialogStyle(
                    backgroundColor,
                    titleStyle,
                    secondaryTextStyle,
                    primaryButtonStyle,
                    secondaryButtonStyle,
                    crossIconStyle
                )
            }
            override fun newArray(p0: Int): Array<AudioRecordingConfirmationDialogStyle?> {
                return arrayOfNulls(p0)
            }
        }
    }
