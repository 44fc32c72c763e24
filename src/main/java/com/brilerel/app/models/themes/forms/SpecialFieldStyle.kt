/*
 * Describes how a special form field is themed, filled by Gson and passed between Android
 * components as a Parcelable. On each read, ColorResolver maps the two colour strings to Color.
 * The three nested styles fall back to newly built defaults when absent. The parcel layout
 * alternates between strings and flagged styles, and the constructor must read them in the same
 * order as writeToParcel writes them.
 */
package com.brilerel.app.models.themes.forms

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.brilerel.app.models.themes.components.Color
import common.ColorResolver
import com.brilerel.app.models.themes.viewstyles.TextViewStyle

/**
 * The property labelNameStyle is bound to the JSON key LabelNameTextStyle. Renaming the property
 * leaves deserialization intact, but editing the annotation does not.
 */
class SpecialFieldStyle(

    @SerializedName("BackgroundColor")
    private val backgroundColor: String? = null,

    @SerializedName("SubFormStyle")
    private val subFormStyle: SubFormStyle? = null,

    @SerializedName("SeparatorFieldColor")
    private val separatorFieldColor: String? = null,

    @SerializedName("LabelNameTextStyle")
    private val labelNameStyle: TextViewStyle? = null,

    @SerializedName("LabelContentTextStyle")
    private val labelContentTextStyle: TextViewStyle? = null
) : Parcelable {

    /**
     * The colour is resolved again on every access rather than once at construction.
     */
    val resolvedBackgroundColor: Color
        get() = ColorResolver.resolve(backgroundColor)

    val labelNameStyleOrDefault: TextViewStyle
        get() = labelNameStyle ?: TextViewStyle()

    val labelContentTextStyleOrDefault: TextViewStyle
        get() = labelContentTextStyle ?: TextViewStyle()

    val resolvedSeparatorFieldColor: Color
        get() = ColorResolver.resolve(separatorFieldColor)

    /**
     * When the sub-form style is absent, the fallback's own colours are resolved from null strings
     * by its getters.
     */
    val subFormStyleOrDefault: SubFormStyle
        get() = subFormStyle ?: SubFormStyle()

    // Each nested style is preceded by a presence flag (0 = null).
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else SubFormStyle.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else TextViewStyle.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else TextViewStyle.CREATOR.createFromParcel(parcel)) {
    }

    /**
     * Order is background colour, flagged sub-form style, separator colour, then the flagged
     * label-name and label-content styles. Both of the last two are TextViewStyle, so reversing
     * them on one side swaps them without any error.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(backgroundColor)
        if (subFormStyle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            subFormStyle.writeToParcel(parcel, flags)
        }
        parcel.writeString(separatorFieldColor)
        if (labelNameStyle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            labelNameStyle.writeToParcel(parcel, flags)
        }
        if (labelContentTextStyle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            labelContentTextStyle.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returns 0 because the parcelled data holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SpecialFieldStyle> {
        override fun createFromParcel(parcel: Parcel): SpecialFieldStyle {
            return SpecialFieldStyle(parcel)
        }

        override fun newArray(size: Int): Array<SpecialFieldStyle?> {
            return arrayOfNulls(size)
        }
    }


}
