/*
 * Holds optional styles for the parts of a file-upload item: label, help text, progress bar,
 * upload-percentage text, left icon, action button and error icon. It is read from JSON by the
 * Gson key names and carried as a Parcelable. The accessors substitute a fresh default for any
 * missing style. Parcelling writes seven 0/1 presence flags in constructor order, each followed by
 * the nested payload when set, and createFromParcel reads them back in that same order.
 */
package com.brilerel.app.models.themes.viewstyles

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.brilerel.app.models.themes.components.ImageStyle

/**
 * Three fields share ImageStyle and three share TextViewStyle, so swapping two of the same type in
 * the constructor or parcel code still compiles yet silently exchanges their styles.
 */
class FileUploadDialogItemStyle(
    @SerializedName("LabelStyle") private val labelStyle: TextViewStyle? = null,
    @SerializedName("HelpTextStyle") private val helpTextStyle: TextViewStyle? = null,
    @SerializedName("ProgressBarStyle") private val progressBarStyle: ImageStyle? = null,
    @SerializedName("UploadPercentageTextStyle") private val uploadPercentageTextStyle: TextViewStyle? = null,
    @SerializedName("LeftIconStyle") private val leftIconStyle: ImageStyle? = null,
    @SerializedName("ActionButtonStyle") private val actionButtonStyle: ButtonViewStyle? = null,
    @SerializedName("ErrorIconStyle") private val errorIconStyle: ImageStyle? = null

) : Parcelable {
    fun labelStyleOrDefault() = labelStyle ?: TextViewStyle()

    fun helpTextStyleOrDefault() = helpTextStyle ?: TextViewStyle()

    fun progressBarStyleOrDefault() = progressBarStyle ?: ImageStyle()

    fun uploadPercentageTextStyleOrDefault() = uploadPercentageTextStyle ?: TextViewStyle()

    fun leftIconStyleOrDefault() = leftIconStyle ?: ImageStyle()

    fun actionButtonStyleOrDefault() = actionButtonStyle ?: ButtonViewStyle()

    fun errorIconStyleOrDefault() = errorIconStyle ?: ImageStyle()

    companion object CREATOR : Parcelable.Creator<FileUploadDialogItemStyle> {
        // Flags and payloads are consumed in writeToParcel's order. For an item with only
        // errorIconStyle set, six 0 flags become nulls before the final 1 makes ImageStyle parse
        // the remaining payload.
        override fun createFromParcel(parcel: Parcel): FileUploadDialogItemStyle {
            return FileUploadDialogItemStyle(
                if (parcel.readInt() == 0) null else TextViewStyle.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else TextViewStyle.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ImageStyle.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else TextViewStyle.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ImageStyle.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ButtonViewStyle.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ImageStyle.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<FileUploadDialogItemStyle?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each block writes 0 for a null style, or 1 followed by the style's own writeToParcel output
     * with the flags passed through unchanged.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (labelStyle == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            labelStyle.writeToParcel(dest, flags)
        }

        if (helpTextStyle == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            helpTextStyle.writeToParcel(dest, flags)
        }

        if (progressBarStyle == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            progressBarStyle.writeToParcel(dest, flags)
        }

        if (uploadPercentageTextStyle == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            uploadPercentageTextStyle.writeToParcel(dest, flags)
        }

        if (leftIconStyle == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            leftIconStyle.writeToParcel(dest, flags)
        }

        if (actionButtonStyle == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            actionButtonStyle.writeToParcel(dest, flags)
        }

        if (errorIconStyle == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            errorIconStyle.writeToParcel(dest, flags)
        }
    }
}
