/*
 * Holds a file-upload field's theme values, read from JSON keys through Gson and carried between
 * Android components in a Parcel. The getters turn the nullable background string into a Color
 * through ColorResolver, and they swap missing nested styles for default-constructed ones.
 * writeToParcel and FileUploadFieldStyleCreator must agree on one sequence: the background string
 * first, then each nested style behind its flag.
 */
package com.brilerel.app.models.themes.viewstyles

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.brilerel.app.models.themes.components.Color
import common.ColorResolver

class FileUploadFieldStyle(
        @SerializedName("BackgroundColor")
        private val backgroundColor: String? = null,

        @SerializedName("DefaultFieldUploadStyle")
        private val defaultFieldUploadStyle: FileUploadDialogItemStyle? = null,

        @SerializedName("ErrorFieldUploadStyle")
        private val errorFieldUploadStyle: FileUploadDialogItemStyle? = null): Parcelable {

    fun backgroundColorValue(): Color = ColorResolver.toColor(backgroundColor)

    /**
     * When the field is null, a new default style is built on every call, so two calls return
     * distinct objects and nothing is cached back into the field.
     */
    fun defaultFieldUploadStyleOrEmpty() = defaultFieldUploadStyle ?: FileUploadDialogItemStyle()

    fun errorFieldUploadStyleOrEmpty() = errorFieldUploadStyle ?: FileUploadDialogItemStyle()

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(backgroundColor)
        // Each nested style is preceded by a presence flag: 1 when written, 0 when null
        defaultFieldUploadStyle?.run {
            dest.writeInt(1)
            writeToParcel(dest, flags)
        } ?: dest.writeInt(0)

        errorFieldUploadStyle?.run {
            dest.writeInt(1)
            writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
    }

    override fun describeContents(): Int = 0


    companion object {
        @JvmField
        val CREATOR = FileUploadFieldStyleCreator()
    }

    class FileUploadFieldStyleCreator: Parcelable.Creator<FileUploadFieldStyle> {

        override fun newArray(size: Int) = arrayOfNulls<FileUploadFieldStyle>(size)

        /**
         * Arguments are evaluated in source order, which mirrors writeToParcel. For example, a
         * null default style and a present error style arrive as flag 0, then flag 1 followed by
         * the error style's own data. Any nonzero flag counts as present.
         */
        override fun createFromParcel(parcel: Parcel) = FileUploadFieldStyle(
                backgroundColor = parcel.readString(),
                defaultFieldUploadStyle = if (parcel.readInt() != 0) {
                    FileUploadDialogItemStyle.CREATOR.createFromParcel(parcel)
                } else null,
                errorFieldUploadStyle = if (parcel.readInt() != 0) {
                    FileUploadDialogItemStyle.CREATOR.createFromParcel(parcel)
                } else null)
    }
}
