/*
 * Groups the style objects for the audio recording screen: the header plus the recordings,
 * confirmation and upload-error dialogs, each optional in JSON under its SerializedName key. The
 * OrDefault getters build a default whenever a part is missing, so a theme constructed with no
 * arguments still yields a full set of styles through the nested classes' own defaults.
 * writeToParcel puts each part behind a 0/1 presence flag, and Creator reads the flags and parts
 * back in the same order, delegating to each nested class's CREATOR.
 */
package com.brilerel.app.models.themes.forms

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

public class AudioActivityRecordingTheme(
    @SerializedName("AudioActivityRecordingHeader")
    private val audioActivityRecordingHeader: AudioActivityRecordingHeader? = null,

    @SerializedName("RecordingsDialogStyle")
    private val recordingsDialogStyle: RecordingsDialogStyle? = null,

    @SerializedName("AudioRecordingConfirmationDialog")
    private val audioRecordingConfirmationDialogStyle: AudioRecordingConfirmationDialogStyle? = null,

    @SerializedName("ErrorWhileUploadingDialog")
    private val errorWhileUploadingDialogStyle: ErrorWhileUploadingDialogStyle? = null
) : Parcelable {

    val audioActivityRecordingHeaderOrDefault: AudioActivityRecordingHeader
        get() = audioActivityRecordingHeader ?: AudioActivityRecordingHeader()

    val recordingsDialogStyleOrDefault: RecordingsDialogStyle
        get() = recordingsDialogStyle ?: RecordingsDialogStyle()

    /**
     * The backing property's JSON key is "AudioRecordingConfirmationDialog", without the Style
     * suffix, so renaming the property does not change the JSON it reads.
     */
    val audioRecordingConfirmationDialogStyleOrDefault: AudioRecordingConfirmationDialogStyle
        get() = audioRecordingConfirmationDialogStyle ?: AudioRecordingConfirmationDialogStyle()

    val errorWhileUploadingDialogStyleOrDefault: ErrorWhileUploadingDialogStyle
        get() = errorWhileUploadingDialogStyle ?: ErrorWhileUploadingDialogStyle()

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A null part writes only its 0 flag, so an empty theme is parcelled as four ints; on read,
     * each 0 yields null and the getters rebuild defaults.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (audioActivityRecordingHeader == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            audioActivityRecordingHeader.writeToParcel(dest, flags)
        }
        if (recordingsDialogStyle == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            recordingsDialogStyle.writeToParcel(dest, flags)
        }
        if (audioRecordingConfirmationDialogStyle == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            audioRecordingConfirmationDialogStyle.writeToParcel(dest, flags)
        }
        if (errorWhileUploadingDialogStyle == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            errorWhileUploadingDialogStyle.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<AudioActivityRecordingTheme> {
        override fun createFromParcel(source: Parcel): AudioActivityRecordingTheme {
            // Each readInt consumes one flag before deciding whether to parse that part, so each
            // flag and its nested data must stay adjacent, as writeToParcel lays them out.
            return AudioActivityRecordingTheme(
                if (source.readInt() == 0) null else AudioActivityRecordingHeader.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else RecordingsDialogStyle.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else AudioRecordingConfirmationDialogStyle.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else ErrorWhileUploadingDialogStyle.CREATOR.createFromParcel(source)
            )
        }

        override fun newArray(size: Int): Array<AudioActivityRecordingTheme?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AudioActivityRecordingTheme> = Creator()
    }
}
