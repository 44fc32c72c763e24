/*
 * Describes the look of an upload-error dialog: a background color string plus four optional
 * nested view styles, read through getters that never return null. When a field is null, its
 * OrDefault getter builds a new default style on each call, so two reads give two separate
 * objects. writeToParcel writes the color string first. Then, for each style in declaration order,
 * it writes a presence int followed by that style's own data. createFromParcel reads them back in
 * the same order, so adding or reordering a field means changing both methods together.
 */
package com.brilerel.app.models.themes.forms

import android.os.Parcel
import android.os.Parcelable
import com.brilerel.app.models.themes.components.Color
import com.brilerel.app.models.themes.viewstyles.ButtonViewStyle
import com.brilerel.app.models.themes.viewstyles.TextViewStyle
import com.google.gson.annotations.SerializedName
import common.ColorResolver

/**
 * The SerializedName keys name the JSON properties Gson maps. A key absent from the input leaves
 * its field at the null default.
 */
class ErrorWhileUploadingDialogStyle(
    @field:SerializedName(value = "BackgroundColor") private val backgroundColor: String? = null,
    @field:SerializedName(value = "TitleStyle") private val titleStyle: TextViewStyle? = null,
    @field:SerializedName(value = "SecondaryTitleStyle") private val secondaryTitleStyle: TextViewStyle? = null,
    @field:SerializedName(value = "ItemLabelStyle") private val itemLabelStyle: TextViewStyle? = null,
    @field:SerializedName(value = "ProceedButtonStyle") private val proceedButtonStyle: ButtonViewStyle? = null
) : Parcelable {

    /**
     * The stored value is read by ColorResolver into a Color on each call. A null value is passed
     * to it as it is.
     */
    val color: Color
        get() = ColorResolver.resolve(backgroundColor)

    /**
     * Builds a new empty TextViewStyle when no title style was given, so callers never have to
     * check for null.
     */
    val titleStyleOrDefault: TextViewStyle
        get() = titleStyle ?: TextViewStyle()

    val secondaryTitleStyleOrDefault: TextViewStyle
        get() = secondaryTitleStyle ?: TextViewStyle()

    val itemLabelStyleOrDefault: TextViewStyle
        get() = itemLabelStyle ?: TextViewStyle()

    val proceedButtonStyleOrDefault: ButtonViewStyle
        get() = proceedButtonStyle ?: ButtonViewStyle()

    companion object CREATOR : Parcelable.Creator<ErrorWhileUploadingDialogStyle> {
        override fun createFromParcel(parcel: Parcel): ErrorWhileUploadingDialogStyle {
            val backgroundColor = parcel.readString()
            // Each flag is read just before the style it guards. For example, flags reading 1, 0,
            // 0, 1 rebuild titleStyle and proceedButtonStyle from nested data and leave the other
            // two null.
            val titleStyle = if (parcel.readInt() == 0) null else TextViewStyle.CREATOR.createFromParcel(parcel)
            val secondaryTitleStyle = if (parcel.readInt() == 0) null else TextViewStyle.CREATOR.createFromParcel(parcel)
            val itemLabelStyle = if (parcel.readInt() == 0) null else TextViewStyle.CREATOR.createFromParcel(parcel)
            val proceedButtonStyle = if (parcel.readInt() == 0) null else ButtonViewStyle.CREATOR.createFromParcel(parcel)
            // Named arguments tie each read value to its own field, so the order of the reads
            // above decides which data lands where.
            return ErrorWhileUploadingDialogStyle(backgroundColor = backgroundColor, titleStyle = titleStyle, secondaryTitleStyle = secondaryTitleStyle, itemLabelStyle = itemLabelStyle, proceedButtonStyle = proceedButtonStyle)
        }

        override fun newArray(size: Int): Array<ErrorWhileUploadingDialogStyle?> = arrayOfNulls<ErrorWhileUploadingDialogStyle>(size)
    }

    override fun describeContents(): Int = 0

    /**
     * The presence int is how createFromParcel tells a null style from a written one. Writing a
     * flag of 1 without the nested data, or data without its flag, would shift every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(backgroundColor)
        if (titleStyle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            titleStyle.writeToParcel(parcel, flags)
        }

        if (secondaryTitleStyle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            secondaryTitleStyle.writeToParcel(parcel, flags)
        }

        if (itemLabelStyle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            itemLabelStyle.writeToParcel(parcel, flags)
        }

        if (proceedButtonStyle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            proceedButtonStyle.writeToParcel(parcel, flags)
        }

    }
}
