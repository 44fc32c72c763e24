/*
 * Gathers the styling for an audio recording header: a background color string and seven optional
 * styles, six for buttons and one for the timer text, each read from the JSON key in its
 * SerializedName. Every getter returns a usable value, resolving the color through ColorResolver
 * and replacing a missing style with a newly constructed default. Parcelling uses a fixed
 * sequence: the color string, then, for each style in constructor order, a 0/1 int flag followed
 * by that style's data when the flag is 1. Creator reads the same sequence, so adding, removing or
 * reordering a field means editing the constructor, writeToParcel and createFromParcel together.
 */
package com.brilerel.app.models.themes.forms

import android.os.Parcel
import android.os.Parcelable
import com.brilerel.app.models.themes.components.Color
import com.brilerel.app.models.themes.viewstyles.ButtonViewStyle
import com.brilerel.app.models.themes.viewstyles.TextViewStyle
import common.ColorResolver
import com.google.gson.annotations.SerializedName

public class AudioActivityRecordingHeader(
    @SerializedName("BackgroundColor")
    private val backgroundColor: String? = null,

    @SerializedName("RecordingButtonStyle")
    private val recordingButtonStyle: ButtonViewStyle? = null,

    @SerializedName("TimerStyle")
    private val timerStyle: TextViewStyle? = null,

    @SerializedName("PlayPauseButtonStyle")
    private val playPauseButtonStyle: ButtonViewStyle? = null,

    @SerializedName("StopButtonStyle")
    private val stopButtonStyle: ButtonViewStyle? = null,

    @SerializedName("CountButtonStyle")
    private val countButtonStyle: ButtonViewStyle? = null,

    @SerializedName("ExpandedCountButtonStyle")
    private val expandedCountButtonStyle: ButtonViewStyle? = null,

    @SerializedName("AddRecordingButtonStyle")
    private val addRecordingButtonStyle: ButtonViewStyle? = null
) : Parcelable {

    /**
     * The resolved Color is not cached; each read calls ColorResolver again with the stored
     * string.
     */
    val backgroundColorValue: Color
        get() = ColorResolver.resolve(backgroundColor)

    /**
     * Default instances are not shared: each access while the field is null creates a new
     * ButtonViewStyle.
     */
    val recordingButtonStyleOrDefault: ButtonViewStyle
        get() = recordingButtonStyle ?: ButtonViewStyle()

    val timerStyleOrDefault: TextViewStyle
        get() = timerStyle ?: TextViewStyle()

    val playPauseButtonStyleOrDefault: ButtonViewStyle
        get() = playPauseButtonStyle ?: ButtonViewStyle()

    val stopButtonStyleOrDefault: ButtonViewStyle
        get() = stopButtonStyle ?: ButtonViewStyle()

    val countButtonStyleOrDefault: ButtonViewStyle
        get() = countButtonStyle ?: ButtonViewStyle()

    val expandedCountButtonStyleOrDefault: ButtonViewStyle
        get() = expandedCountButtonStyle ?: ButtonViewStyle()

    val addRecordingButtonStyleOrDefault: ButtonViewStyle
        get() = addRecordingButtonStyle ?: ButtonViewStyle()

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Example: with only timerStyle set, the stream holds the color string, then 0, then 1 and the
     * timer's data, then five 0 flags for the remaining button styles.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(backgroundColor)
        if (recordingButtonStyle == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            recordingButtonStyle.writeToParcel(dest, flags)
        }
        if (timerStyle == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            timerStyle.writeToParcel(dest, flags)
        }
        if (playPauseButtonStyle == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            playPauseButtonStyle.writeToParcel(dest, flags)
        }
        if (stopButtonStyle == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            stopButtonStyle.writeToParcel(dest, flags)
        }
        if (countButtonStyle == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            countButtonStyle.writeToParcel(dest, flags)
        }
        if (expandedCountButtonStyle == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            expandedCountButtonStyle.writeToParcel(dest, flags)
        }
        if (addRecordingButtonStyle == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            addRecordingButtonStyle.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<AudioActivityRecordingHeader> {
        override fun createFromParcel(source: Parcel): AudioActivityRecordingHeader {
            // The five ButtonViewStyle reads after the timer line up by position with playPause,
            // stop, count, expandedCount and addRecording. Because these fields share a type, a
            // misordering would not fail; it would quietly assign styles to the wrong buttons.
            return AudioActivityRecordingHeader(
                source.readString(),
                if (source.readInt() == 0) null else ButtonViewStyle.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else TextViewStyle.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else ButtonViewStyle.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else ButtonViewStyle.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else ButtonViewStyle.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else ButtonViewStyle.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else ButtonViewStyle.CREATOR.createFromParcel(source)
            )
        }

        override fun newArray(size: Int): Array<AudioActivityRecordingHeader?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AudioActivityRecordingHeader> = Creator()
    }
}
