/*
 * Holds the theme settings for a drop-down control, filled from JSON by the Gson key names and
 * passed between Android components as a Parcelable. Every nested style is optional: the OrDefault
 * accessors return a blank style instead of null, and color() turns the background string into a
 * Color. writeToParcel and CREATOR.createFromParcel share one positional format. It holds the
 * colour string first, then, for each nested style in constructor order, a 0/1 presence flag
 * followed by that style's own payload.
 */
package com.brilerel.app.models.themes.viewstyles

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.brilerel.app.models.themes.components.Color

import common.ColorResolver

/**
 * A key missing from the JSON, or a 0 flag in a parcel, leaves the matching field null; the fields
 * are private, so callers reach them only through the accessors below.
 */
class DropDownStyle(
    @SerializedName("BackgroundColor") private val backgroundColor: String? = null,
    @SerializedName("CounterStyle") private val counterStyle: ButtonViewStyle? = null,
    @SerializedName("LabelStyle") private val labelStyle: TextViewStyle? = null,
    @SerializedName("FieldTextStyle") private val fieldTextStyle: TextViewStyle? = null,
    @SerializedName("RadioButton") private val radioButton: SelectableButtonStyle? = null,
    @SerializedName("CheckBox") private val checkBox: SelectableButtonStyle? = null,
    @SerializedName("SearchBar") private val searchBar: InputFieldStyle? = null,
    @SerializedName("ChipStyle") private val chipStyle: ChipStyle? = null,
    @SerializedName("DoneButtonStyle") private val doneButton: ButtonViewStyle? = null,
    @SerializedName("DisabledDoneButtonStyle") private val disabledDoneButtonStyle: ButtonViewStyle? = null
) : Parcelable {

    /**
     * When the field is null, each call builds a new default instance, so two calls never return
     * the same default object.
     */
    fun labelStyleOrDefault() = labelStyle ?: TextViewStyle()

    fun fieldTextStyleOrDefault() = fieldTextStyle ?: TextViewStyle()

    fun radioButtonOrDefault() = radioButton ?: SelectableButtonStyle()

    fun checkBoxOrDefault() = checkBox ?: SelectableButtonStyle()

    fun searchBarOrDefault() = searchBar ?: InputFieldStyle()

    fun chipStyleOrDefault() = chipStyle ?: ChipStyle()

    fun counterStyleOrDefault() = counterStyle ?: ButtonViewStyle()

    fun doneButtonOrDefault() = doneButton ?: ButtonViewStyle()

    fun disabledDoneButtonStyleOrDefault() = disabledDoneButtonStyle ?: ButtonViewStyle()

    // Resolves the background colour string into a Color
    fun color(): Color = ColorResolver.resolve(backgroundColor)

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android's
     * Parcelable machinery requires.
     */
    companion object CREATOR : Parcelable.Creator<DropDownStyle> {
        // Arguments are read in the exact order writeToParcel writes them. For example, with only
        // labelStyle set, the parcel holds the string, then 0, then 1 and the TextViewStyle
        // payload, then seven 0s; the counter reads null and the label is rebuilt. Reordering
        // either side shifts every later read.
        override fun createFromParcel(parcel: Parcel) = DropDownStyle(
            parcel.readString(),
            if (parcel.readInt() == 0) null else ButtonViewStyle.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else TextViewStyle.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else TextViewStyle.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else SelectableButtonStyle.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else SelectableButtonStyle.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else InputFieldStyle.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else ChipStyle.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else ButtonViewStyle.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else ButtonViewStyle.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<DropDownStyle?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString accepts null and readString returns it, so the colour needs no presence
        // flag.
        dest.writeString(backgroundColor)

        // The payload follows only a 1, which is exactly what createFromParcel's readInt check
        // expects before it delegates.
        if (counterStyle == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            counterStyle.writeToParcel(dest, flags)
        }

        if (labelStyle == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            labelStyle.writeToParcel(dest, flags)
        }

        if (fieldTextStyle == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            fieldTextStyle.writeToParcel(dest, flags)
        }

        if (radioButton == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            radioButton.writeToParcel(dest, flags)
        }

        if (checkBox == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            checkBox.writeToParcel(dest, flags)
        }

        if (searchBar == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            searchBar.writeToParcel(dest, flags)
        }

        if (chipStyle == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            chipStyle.writeToParcel(dest, flags)
        }

        if (doneButton == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            doneButton.writeToParcel(dest, flags)
        }

        if (disabledDoneButtonStyle == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            disabledDoneButtonStyle.writeToParcel(dest, flags)
        }
    }
}
