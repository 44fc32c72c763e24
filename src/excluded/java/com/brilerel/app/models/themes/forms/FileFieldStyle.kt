/*
 * Describes a file field's theme as two style names and an optional upload button style, and
 * carries them across a Parcel. Reads go through getters: the two names are passed to
 * ThemeStyleLookup on each call, and a missing button style becomes a new ButtonViewStyle.
 * writeToParcel and CREATOR.createFromParcel must use the same order: two strings, then a 0/1
 * flag, then the button's own data only when the flag is 1.
 */
package com.brilerel.app.models.themes.forms

import android.os.Parcel
import android.os.Parcelable
import com.brilerel.app.models.themes.viewstyles.ButtonViewStyle
import com.brilerel.app.models.themes.viewstyles.FieldStyle
import o.SerializedName
import o.ThemeStyleLookup

class FileFieldStyle(
    @field:SerializedName(value = "FieldStyle") private val fieldStyle: String? = null,
    @field:SerializedName(value = "FileUploadDialogStyle") private val fileUploadDialogStyle: String? = null,
    @field:SerializedName(value = "UploadButtonStyle") private val uploadButtonStyle: ButtonViewStyle? = null,
    ) : Parcelable {

    /**
     * Nothing is cached, so every read repeats the lookup for the stored name, and a null name is
     * passed as it is.
     */
    val resolvedFieldStyle: FieldStyle
        get() = ThemeStyleLookup.lookupFieldStyle(fieldStyle)

    val uploadButtonStyleOrDefault: ButtonViewStyle
        get() = uploadButtonStyle ?: ButtonViewStyle()

    val resolvedFileUploadDialogStyle: FileUploadDialogStyle
        get() = ThemeStyleLookup.lookupFileUploadDialogStyle(fileUploadDialogStyle)

    companion object CREATOR : Parcelable.Creator<FileFieldStyle> {
        override fun createFromParcel(parcel: Parcel): FileFieldStyle {
            val fieldStyle = parcel.readString()
            val fileUploadDialogStyle = parcel.readString()

            // A 0 flag means the button was null when written. Any other value reads a nested
            // ButtonViewStyle starting at the parcel's current position.
            val uploadButtonStyle = if (parcel.readInt() == 0) null else ButtonViewStyle.CREATOR.createFromParcel(parcel)
            return FileFieldStyle(fieldStyle = fieldStyle, fileUploadDialogStyle = fileUploadDialogStyle, uploadButtonStyle = uploadButtonStyle)
        }

        override fun newArray(size: Int): Array<FileFieldStyle?> = arrayOfNulls<FileFieldStyle>(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fieldStyle)
        parcel.writeString(fileUploadDialogStyle)
        if (uploadButtonStyle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            uploadButtonStyle.writeToParcel(parcel, flags)
        }

    }


}
