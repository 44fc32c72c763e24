/*
 * Describes a file-upload dialog's theme: a background color string and three optional nested
 * styles, one of them a full FileUploadBottomSheetTheme. The getters resolve the color through
 * ColorResolver and replace a missing style with a new default one. Parcel data is the color
 * string followed by one presence int per style, each followed by that style's own data when set.
 * The nested bottom sheet therefore writes its whole sequence inside this one.
 */
package com.brilerel.app.models.themes.forms

import android.os.Parcel
import android.os.Parcelable
import com.brilerel.app.models.themes.components.Color
import com.brilerel.app.models.themes.viewstyles.ButtonViewStyle
import com.brilerel.app.models.themes.viewstyles.FileUploadFieldStyle
import com.google.gson.annotations.SerializedName
import common.ColorResolver

class FileUploadDialogStyle(
    @field:SerializedName(value = "BackgroundColor") private val backgroundColor: String? = null,
    @field:SerializedName(value = "FileUploadFieldStyle") private val fileUploadFieldStyle: FileUploadFieldStyle? = null,
    @field:SerializedName(value = "PoorConnectivityToastStyle") private val poorConnectivityToastStyle: ButtonViewStyle? = null,
    @field:SerializedName(value = "FileUploadBottomSheetStyle") private val fileUploadBottomSheetStyle: FileUploadBottomSheetTheme? = null,
) : Parcelable {

    val color: Color
        get() = ColorResolver.resolve(backgroundColor)

    val fileUploadFieldStyleOrDefault: FileUploadFieldStyle
        get() = fileUploadFieldStyle ?: FileUploadFieldStyle()

    /**
     * A default FileUploadBottomSheetTheme has every field null, so its own getters then fall back
     * to their defaults as well.
     */
    val fileUploadBottomSheetStyleOrDefault: FileUploadBottomSheetTheme
        get() = fileUploadBottomSheetStyle ?: FileUploadBottomSheetTheme()

    companion object CREATOR : Parcelable.Creator<FileUploadDialogStyle> {
        override fun createFromParcel(parcel: Parcel): FileUploadDialogStyle {
            val backgroundColor = parcel.readString()
            val fileUploadFieldStyle = if (parcel.readInt() == 0) null else FileUploadFieldStyle.CREATOR.createFromParcel(parcel)
            val poorConnectivityToastStyle = if (parcel.readInt() == 0) null else ButtonViewStyle.CREATOR.createFromParcel(parcel)
            // When the flag is 1, the bottom sheet's createFromParcel consumes its string and all
            // seven flagged styles from this same parcel before control returns here.
            val fileUploadBottomSheetStyle = if (parcel.readInt() == 0) null else FileUploadBottomSheetTheme.CREATOR.createFromParcel(parcel)
            // Positional arguments must follow the constructor's parameter order. The parcel read
            // order above follows the same sequence.
            return FileUploadDialogStyle(backgroundColor, fileUploadFieldStyle, poorConnectivityToastStyle, fileUploadBottomSheetStyle)
        }

        override fun newArray(size: Int): Array<FileUploadDialogStyle?> = arrayOfNulls<FileUploadDialogStyle>(size)
    }

    override fun describeContents(): Int = 0

    /**
     * The blocks are written in the same order createFromParcel reads them. Any mismatch would
     * misalign every later field, including the fields inside the nested bottom sheet.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(backgroundColor)
        if (fileUploadFieldStyle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            fileUploadFieldStyle.writeToParcel(parcel, flags)
        }

        if (poorConnectivityToastStyle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            poorConnectivityToastStyle.writeToParcel(parcel, flags)
        }

        if (fileUploadBottomSheetStyle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            fileUploadBottomSheetStyle.writeToParcel(parcel, flags)
        }

    }
}
