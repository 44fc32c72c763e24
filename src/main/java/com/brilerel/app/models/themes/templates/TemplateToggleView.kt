/*
 * Holds the style settings for a toggle template, filled by Gson from the serialized JSON keys and
 * passed between Android components as a Parcelable. Every nested style is optional. The public
 * getters replace a missing style with a newly built default, and they resolve the background
 * color string on each read. The parcel constructor must read the seven values in exactly the
 * order that writeToParcel writes them.
 */
package com.brilerel.app.models.themes.templates

import android.os.Parcel
import android.os.Parcelable
import com.brilerel.app.models.themes.components.Color
import com.brilerel.app.models.themes.components.ImageStyle
import com.brilerel.app.models.themes.viewstyles.ButtonViewStyle
import com.brilerel.app.models.themes.viewstyles.TextViewStyle
import common.ColorResolver
import com.google.gson.annotations.SerializedName

class TemplateToggleView(
    @field:SerializedName("TitleStyle") private val titleStyle: TextViewStyle? = null,
    @field:SerializedName("MessageView") private val messageView: TextViewStyle? = null,
    @field:SerializedName("SelectedToggleStyle") private val selectedStyle: ImageStyle? = null,
    @field:SerializedName("DeSelectedToggleStyle") private val deSelectedStyle: ImageStyle? = null,
    @field:SerializedName("BackgroundColor") private val backgroundColor: String? = null,
    @field:SerializedName("ThumbView") private val thumbView: ButtonViewStyle? = null,
    @field:SerializedName("TrackView") private val trackView: ButtonViewStyle? = null
) : Parcelable {

    /**
     * When the field is null, each OrDefault getter builds a new default object on every access,
     * so changes made to a returned default are not kept.
     */
    val titleStyleOrDefault
        get() = titleStyle ?: TextViewStyle()

    /**
     * The value is not cached, and the raw string passes through ColorResolver on every read.
     */
    val backgroundColorValue: Color
        get() = ColorResolver.resolve(backgroundColor)

    val messageViewOrDefault
        get() = messageView ?: TextViewStyle()

    val selectedStyleOrDefault
        get() = selectedStyle ?: ImageStyle()

    val deSelectedStyleOrDefault
        get() = deSelectedStyle ?: ImageStyle()

    val thumbViewOrDefault
        get() = thumbView ?: ButtonViewStyle()

    val trackViewOrDefault
        get() = trackView ?: ButtonViewStyle()

    /**
     * Each nested style is preceded by an int flag, where 0 means null. The background color is a
     * plain string between the fourth and fifth styles, so reordering either side shifts and
     * breaks every later field.
     */
    private constructor(p: Parcel) : this(
        if (p.readInt() == 0) null else TextViewStyle.CREATOR.createFromParcel(p),
        if (p.readInt() == 0) null else TextViewStyle.CREATOR.createFromParcel(p),
        if (p.readInt() == 0) null else ImageStyle.CREATOR.createFromParcel(p),
        if (p.readInt() == 0) null else ImageStyle.CREATOR.createFromParcel(p),
        p.readString(),
        if (p.readInt() == 0) null else ButtonViewStyle.CREATOR.createFromParcel(p),
        if (p.readInt() == 0) null else ButtonViewStyle.CREATOR.createFromParcel(p)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For example, a null titleStyle with messageView set writes 0, then 1 followed by
        // messageView's own data. The reader maps these back to null and a rebuilt TextViewStyle.
        titleStyle.apply {
            if (this == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                writeToParcel(dest, flags)
            }
        }

        messageView.apply {
            if (this == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                writeToParcel(dest, flags)
            }
        }

        selectedStyle.apply {
            if (this == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                writeToParcel(dest, flags)
            }
        }

        deSelectedStyle.apply {
            if (this == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                writeToParcel(dest, flags)
            }
        }

        // The string is written without a flag because Parcel strings already carry null.
        dest.writeString(backgroundColor)

        thumbView.apply {
            if (this == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                writeToParcel(dest, flags)
            }
        }

        trackView.apply {
            if (this == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * The Parcelable contract requires this exact name so that Android can rebuild instances
         * and arrays from a parcel.
         */
        @JvmField val CREATOR = object : Parcelable.Creator<TemplateToggleView> {
            override fun createFromParcel(p: Parcel): TemplateToggleView {
                return TemplateToggleView(p)
            }

            override fun newArray(size: Int): Array<TemplateToggleView?> {
                return arrayOfNulls(size)
            }
        }
    }
}
