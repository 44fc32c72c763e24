/*
 * Groups the input-field styles for the default, error and disabled states with a drop-down style
 * and a loader style, loaded from JSON by the Gson key names and passed between Android components
 * as a Parcelable. The accessors replace a missing style with a freshly built default one. The
 * parcel format is five 0/1 presence flags in constructor order, each followed by the nested
 * style's payload when it is 1.
 */
package com.brilerel.app.models.themes.viewstyles

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import common.LoaderStyle

class FieldStyle(
    @SerializedName("DefaultFieldStyle") private val defaultFieldStyle: InputFieldStyle? = null,
    @SerializedName("ErrorFieldStyle") private val errorFieldStyle: InputFieldStyle? = null,
    @SerializedName("DisabledFieldStyle") private val disabledFieldStyle: InputFieldStyle? = null,
    @SerializedName("DropDownStyle") private val dropDownStyle: DropDownStyle? = null,
    @SerializedName("FetchingDataStyle") private val fetchingDataStyle: LoaderStyle? = null
) : Parcelable {

    fun defaultFieldStyleOrDefault() =
        defaultFieldStyle ?: InputFieldStyle()

    fun errorFieldStyleOrDefault() =
        errorFieldStyle ?: InputFieldStyle()

    fun disabledFieldStyleOrDefault() =
        disabledFieldStyle ?: InputFieldStyle()

    fun dropDownStyleOrDefault() =
        dropDownStyle ?: DropDownStyle()

    fun fetchingDataStyleOrDefault() =
        fetchingDataStyle ?: LoaderStyle()

    /**
     * Reads must follow writeToParcel's order. The DropDownStyle entry consumes that class's whole
     * nested format, including the colour string and nine flagged styles, before the LoaderStyle
     * flag is read.
     */
    companion object CREATOR : Parcelable.Creator<FieldStyle> {
        override fun createFromParcel(parcel: Parcel): FieldStyle {
            return FieldStyle(
                if (parcel.readInt() == 0) null else InputFieldStyle.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else InputFieldStyle.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else InputFieldStyle.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else DropDownStyle.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else LoaderStyle.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<FieldStyle?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (defaultFieldStyle == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            defaultFieldStyle.writeToParcel(dest, flags)
        }

        if (errorFieldStyle == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            errorFieldStyle.writeToParcel(dest, flags)
        }

        if (disabledFieldStyle == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            disabledFieldStyle.writeToParcel(dest, flags)
        }

        // A present drop-down style writes its entire own parcel format inline here, so any change
        // to DropDownStyle's layout also shifts what follows in this parcel.
        if (dropDownStyle == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dropDownStyle.writeToParcel(dest, flags)
        }

        if (fetchingDataStyle == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            fetchingDataStyle.writeToParcel(dest, flags)
        }
    }
}
