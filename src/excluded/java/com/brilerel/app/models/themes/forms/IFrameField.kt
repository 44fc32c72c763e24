/*
 * Holds the styling for an IFrame form field as five optional parts that stay null when absent,
 * and carries them across Android Parcels. Getters hand out defaults for the label and navigation
 * button, and pass the raw field-style string to initializeConfigurationInternal.onPostMessage to
 * get a FieldStyle. Each constructor parameter carries a setStatusBarForegroundColor annotation
 * whose extraCallback string names its key. writeToParcel and IFrameFieldCreator.createFromParcel
 * must agree on one field order and on the presence flag before each nested style, so a new field
 * has to go into the same position in both.
 */
package com.brilerel.app.models.themes.forms

import android.os.Parcel
import android.os.Parcelable

import com.brilerel.app.models.themes.components.BorderStyle
import com.brilerel.app.models.themes.viewstyles.ButtonViewStyle
import com.brilerel.app.models.themes.viewstyles.FieldStyle
import com.brilerel.app.models.themes.viewstyles.TextViewStyle

import o.initializeConfigurationInternal
import o.setStatusBarForegroundColor

class IFrameField(
    @setStatusBarForegroundColor(extraCallback = "BackgroundColor")
    private val backgroundColor: String? = null,
    @setStatusBarForegroundColor(extraCallback = "FieldStyle")
    private val fieldStyle: String? = null,
    @setStatusBarForegroundColor(extraCallback = "LabelStyle")
    private val labelStyle: TextViewStyle? = null,
    @setStatusBarForegroundColor(extraCallback = "IFrameNavButton")
    private val iFrameNavButton: ButtonViewStyle? = null,
    @setStatusBarForegroundColor(extraCallback = "BorderStyle")
    private val borderStyle: BorderStyle? = null
) : Parcelable {

    /**
     * While labelStyle is null, every read builds a new empty TextViewStyle, so callers cannot
     * rely on getting the same object back between reads.
     */
    val labelStyleOrDefault: TextViewStyle
        get() = labelStyle ?: TextViewStyle()

    val fieldStyleValue: FieldStyle
        get() = initializeConfigurationInternal.onPostMessage(fieldStyle)

    val iFrameNavButtonOrDefault: ButtonViewStyle
        get() = iFrameNavButton ?: ButtonViewStyle()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(backgroundColor)
        parcel.writeString(fieldStyle)
        // Each nested style is preceded by an int flag, 0 for null and 1 for present, so the
        // creator knows whether to read its data. With only labelStyle set, the stream is two null
        // strings, then 1, then the label's data, then 0 and 0.
        parcel.writeInt(if (labelStyle == null) 0 else 1)
        labelStyle?.writeToParcel(parcel, flags)
        parcel.writeInt(if (iFrameNavButton == null) 0 else 1)
        iFrameNavButton?.writeToParcel(parcel, flags)
        parcel.writeInt(if (borderStyle == null) 0 else 1)
        borderStyle?.writeToParcel(parcel, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IFrameField> = IFrameFieldCreator()
    }

    class IFrameFieldCreator : Parcelable.Creator<IFrameField> {
        override fun createFromParcel(parcel: Parcel): IFrameField {
            return IFrameField(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else TextViewStyle.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ButtonViewStyle.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else BorderStyle.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<IFrameField?> = arrayOfNulls(size)
    }
}
