/*
 * Describes a file-upload bottom sheet's theme: a background color string and seven optional
 * nested styles for the title, top-right icon, file detail texts, enabled and disabled action
 * buttons, and an error toast. Each OrDefault getter returns the stored style, or a newly built
 * empty one when the field is null. The color getter hands the raw string to ColorResolver on
 * every read. Parcel data follows a fixed sequence: the color string, then one presence int per
 * style in declaration order, each followed by that style's data when the int is 1. writeToParcel
 * and createFromParcel must stay in step.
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

/**
 * Every parameter defaults to null, so an instance built with no arguments serves as the
 * all-defaults theme that its getters then fill in.
 */
class FileUploadBottomSheetTheme(
    @field:SerializedName(value = "BackgroundColor") private val backgroundColor: String? = null,
    @field:SerializedName(value = "TitleStyle") private val titleStyle: TextViewStyle? = null,
    @field:SerializedName(value = "TopRightIconStyle") private val topRightIconStyle: ImageStyle? = null,
    @field:SerializedName(value = "FileDetailsStyle") private val fileDetailsStyle: TextViewStyle? = null,
    @field:SerializedName(value = "FileExtensionDetailsStyle") private val fileExtensionDetailsStyle: TextViewStyle? = null,
    @field:SerializedName(value = "ActionButtonStyle") private val actionButtonStyle: ButtonViewStyle? = null,
    @field:SerializedName(value = "DisabledActionButtonStyle") private val disabledActionButtonStyle: ButtonViewStyle? = null,
    @field:SerializedName(value = "ErrorToastStyle") private val errorToastStyle: ButtonViewStyle? = null
) : Parcelable {

    /**
     * Resolved fresh on each access, with a null string passed as it is.
     */
    val color: Color
        get() = ColorResolver.resolve(backgroundColor)

    val titleStyleOrDefault: TextViewStyle
        get() = titleStyle ?: TextViewStyle()

    val topRightIconStyleOrDefault: ImageStyle
        get() = topRightIconStyle ?: ImageStyle()

    val fileDetailsStyleOrDefault: TextViewStyle
        get() = fileDetailsStyle ?: TextViewStyle()

    val fileExtensionDetailsStyleOrDefault: TextViewStyle
        get() = fileExtensionDetailsStyle ?: TextViewStyle()

    val actionButtonStyleOrDefault: ButtonViewStyle
        get() = actionButtonStyle ?: ButtonViewStyle()

    val disabledActionButtonStyleOrDefault: ButtonViewStyle
        get() = disabledActionButtonStyle ?: ButtonViewStyle()

    /**
     * The error toast reuses ButtonViewStyle rather than a text style, and its default is an empty
     * ButtonViewStyle.
     */
    val errorToastStyleOrDefault: ButtonViewStyle
        get() = errorToastStyle ?: ButtonViewStyle()

    companion object CREATOR : Parcelable.Creator<FileUploadBottomSheetTheme> {
        override fun createFromParcel(parcel: Parcel): FileUploadBottomSheetTheme {
            val backgroundColor = parcel.readString()
            val titleStyle = if (parcel.readInt() == 0) null else TextViewStyle.CREATOR.createFromParcel(parcel)
            // This is the only field read through ImageStyle.CREATOR. Its slot sits second among
            // the flagged styles, matching the write order below.
            val topRightIconStyle = if (parcel.readInt() == 0) null else ImageStyle.CREATOR.createFromParcel(parcel)
            val fileDetailsStyle = if (parcel.readInt() == 0) null else TextViewStyle.CREATOR.createFromParcel(parcel)
            val fileExtensionDetailsStyle = if (parcel.readInt() == 0) null else TextViewStyle.CREATOR.createFromParcel(parcel)
            // The enabled and disabled action buttons share a type, so swapping these two reads
            // would not fail. It would silently exchange the styles.
            val actionButtonStyle = if (parcel.readInt() == 0) null else ButtonViewStyle.CREATOR.createFromParcel(parcel)
            val disabledActionButtonStyle = if (parcel.readInt() == 0) null else ButtonViewStyle.CREATOR.createFromParcel(parcel)
            val errorToastStyle = if (parcel.readInt() == 0) null else ButtonViewStyle.CREATOR.createFromParcel(parcel)
            // Arguments are positional, so this list must match the constructor's parameter order
            // exactly. Several neighbours share a type and would not be caught if shuffled.
            return FileUploadBottomSheetTheme(backgroundColor, titleStyle, topRightIconStyle, fileDetailsStyle, fileExtensionDetailsStyle, actionButtonStyle, disabledActionButtonStyle, errorToastStyle)
        }

        override fun newArray(size: Int): Array<FileUploadBottomSheetTheme?> = arrayOfNulls<FileUploadBottomSheetTheme>(size)
    }

    override fun describeContents(): Int = 0

    /**
     * Writes the string first, then seven flag-and-data blocks. For example, a theme with only
     * actionButtonStyle set writes the string, flags 0, 0, 0, 0, then 1 with the button's data,
     * then 0, 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(backgroundColor)
        if (titleStyle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            titleStyle.writeToParcel(parcel, flags)
        }

        if (topRightIconStyle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            topRightIconStyle.writeToParcel(parcel, flags)
        }

        if (fileDetailsStyle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            fileDetailsStyle.writeToParcel(parcel, flags)
        }

        if (fileExtensionDetailsStyle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            fileExtensionDetailsStyle.writeToParcel(parcel, flags)
        }

        if (actionButtonStyle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            actionButtonStyle.writeToParcel(parcel, flags)
        }

        if (disabledActionButtonStyle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            disabledActionButtonStyle.writeToParcel(parcel, flags)
        }

        if (errorToastStyle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            errorToastStyle.writeToParcel(parcel, flags)
        }

    }

}
