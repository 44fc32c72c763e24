/*
 * Holds the theme settings for a recordings dialog, read by Gson from the JSON keys named in the
 * SerializedName annotations and passed between Android components as a Parcelable. Every setting
 * is optional and stored as a nullable private field. Public getters turn each field into a usable
 * value: the background string goes through ColorResolver, and a missing nested style is replaced
 * with a default-constructed one. writeToParcel and the private Parcel constructor must walk the
 * fields in the same fixed order, and CREATOR is how Android rebuilds an instance from that
 * stream.
 */
package com.brilerel.app.models.themes.forms

import android.os.Parcel
import android.os.Parcelable

import com.brilerel.app.models.themes.components.Color
import com.brilerel.app.models.themes.components.ImageStyle
import com.brilerel.app.models.themes.viewstyles.ButtonViewStyle
import com.brilerel.app.models.themes.viewstyles.TextViewStyle

import common.ColorResolver
import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so an instance built with no arguments makes every getter
 * return its fallback.
 */
class RecordingsDialogStyle(
        @field:SerializedName("BackgroundColor")
        private val backgroundColor: String? = null,

        @field:SerializedName("TitleStyle")
        private val titleStyle: TextViewStyle? = null,

        @field:SerializedName("ItemLabelStyle")
        private val itemLabelStyle: ButtonViewStyle? = null,

        @field:SerializedName("PlayPauseButtonStyle")
        private val playPauseButtonStyle: ButtonViewStyle? = null,

        @field:SerializedName("SeekBarStyle")
        private val seekBarStyle: ButtonViewStyle? = null,

        @field:SerializedName("AddButtonStyle")
        private val addButtonStyle: ButtonViewStyle? = null,

        @field:SerializedName("CrossIconStyle")
        private val crossIconStyle: ImageStyle? = null

) : Parcelable {
    /**
     * The color is resolved again on each read, and the raw string is kept so it can be parcelled
     * unchanged.
     */
    val backgroundColorValue: Color get() = ColorResolver.resolve(backgroundColor)
    /**
     * When the field is null, each OrDefault getter builds a new default instance on every access.
     * A non-null field is returned as is.
     */
    val titleStyleOrDefault: TextViewStyle get() = titleStyle ?: TextViewStyle()
    val itemLabelStyleOrDefault: ButtonViewStyle get() = itemLabelStyle ?: ButtonViewStyle()
    val playPauseButtonStyleOrDefault: ButtonViewStyle get() = playPauseButtonStyle ?: ButtonViewStyle()
    val seekBarStyleOrDefault: ButtonViewStyle get() = seekBarStyle ?: ButtonViewStyle()
    val addButtonStyleOrDefault: ButtonViewStyle get() = addButtonStyle ?: ButtonViewStyle()
    val crossIconStyleOrDefault: ImageStyle get() = crossIconStyle ?: ImageStyle()

    // Each nullable style is preceded by a 0/1 presence flag.
    private constructor(source: Parcel) : this(
            source.readString(),
            source.run {
                // Any nonzero flag counts as present. Values are read in exactly the order
                // writeToParcel wrote them, so reordering either side shifts every later field.
                if (readInt() == 0) null
                else TextViewStyle.CREATOR.createFromParcel(this)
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
                else ButtonViewStyle.CREATOR.createFromParcel(this)
            },

            source.run {
                if (readInt() == 0) null
                else ButtonViewStyle.CREATOR.createFromParcel(this)
            },
            source.run {
                if (readInt() == 0) null
                else ImageStyle.CREATOR.createFromParcel(this)
            }
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // writeString accepts null, so a missing color travels as null and readString gives it
            // back.
            writeString(backgroundColor)
            // For example, if only CrossIconStyle is set, the stream holds the string, five 0
            // flags, then 1 followed by the icon's own fields.
            if (titleStyle == null) {
                writeInt(0)
            } else {
                writeInt(1)
                titleStyle.writeToParcel(this, flags)
            }

            if (itemLabelStyle == null) {
                writeInt(0)
            } else {
                writeInt(1)
                itemLabelStyle.writeToParcel(this, flags)
            }

            if (playPauseButtonStyle == null) {
                writeInt(0)
            } else {
                writeInt(1)
                playPauseButtonStyle.writeToParcel(this, flags)
            }

            if (seekBarStyle == null) {
                writeInt(0)
            } else {
                writeInt(1)
                seekBarStyle.writeToParcel(this, flags)
            }

            if (addButtonStyle == null) {
                writeInt(0)
            } else {
                writeInt(1)
                addButtonStyle.writeToParcel(this, flags)
            }

            if (crossIconStyle == null) {
                writeInt(0)
            } else {
                writeInt(1)
                crossIconStyle.writeToParcel(this, flags)
            }
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecordingsDialogStyle> = object : Parcelable.Creator<RecordingsDialogStyle> {
            override fun newArray(size: Int): Array<RecordingsDialogStyle?> = arrayOfNulls(size)

            override fun createFromParcel(source: Parcel): RecordingsDialogStyle = RecordingsDialogStyle(source)
        }
    }

}
