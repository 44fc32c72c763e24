/*
 * Holds optional style objects for a title, an image, a content preview and a share button, plus a
 * raw background colour string, all filled by Gson from the @SerializedName keys. The ...OrDefault
 * getters let callers style views without null checks by substituting a default-constructed style
 * when a key was absent. The colour is resolved through ColorResolver only when it is read.
 * writeToParcel and CREATOR.createFromParcel share one layout: a 0/1 flag before each style
 * object, then the colour string.
 */
package com.brilerel.app.models.themes.templates

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.brilerel.app.models.themes.components.Color
import com.brilerel.app.models.themes.components.ImageStyle
import com.brilerel.app.models.themes.viewstyles.ButtonViewStyle
import com.brilerel.app.models.themes.viewstyles.InputFieldStyle
import com.brilerel.app.models.themes.viewstyles.TextViewStyle

import common.ColorResolver

class TemplateInfoView(
        @SerializedName("TitleStyle") private val titleStyle: TextViewStyle? = null,
        @SerializedName("ImageStyle") private val imageStyle: ImageStyle? = null,
        @SerializedName("TemplateContentPreview") private val templateContentPreview: InputFieldStyle? = null,
        @SerializedName("ShareButtonView") private val shareButtonView: ButtonViewStyle? = null,
        @SerializedName("BackgroundColor") private val backgroundColor: String? = null
) : Parcelable {

    /**
     * When the field is null, a new default is built on every read, so two reads return distinct
     * instances and nothing set on one is kept.
     */
    val templateContentPreviewOrDefault: InputFieldStyle
        get() = templateContentPreview ?: InputFieldStyle()

    val imageStyleOrDefault: ImageStyle
        get() = imageStyle ?: ImageStyle()

    val shareButtonViewOrDefault: ButtonViewStyle
        get() = shareButtonView ?: ButtonViewStyle()

    val titleStyleOrDefault: TextViewStyle
        get() = titleStyle ?: TextViewStyle()

    /**
     * The colour is resolved afresh on each read, while the raw string stays in the field so it
     * can be written to the Parcel unchanged.
     */
    val backgroundColorValue: Color?
        get() = ColorResolver.resolve(backgroundColor)

    override fun describeContents(): Int {
        return STABLE
    }

    /**
     * This writes four flagged objects, then one string. createFromParcel mirrors this order and
     * would misread every later field if the two drifted apart.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // With titleStyle null and imageStyle present, the parcel starts 0, then 1, then the
        // ImageStyle data.
        if (titleStyle == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            titleStyle.writeToParcel(parcel, flags)
        }

        if (imageStyle == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            imageStyle.writeToParcel(parcel, flags)
        }

        if (templateContentPreview == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            templateContentPreview.writeToParcel(parcel, flags)
        }

        if (shareButtonView == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            shareButtonView.writeToParcel(parcel, flags)
        }

        parcel.writeString(backgroundColor)
    }

    /**
     * STABLE is 0, so describeContents reports no file descriptors or other special objects in the
     * flattened data.
     */
    companion object CREATOR : Parcelable.Creator<TemplateInfoView> {
        override fun createFromParcel(parcel: Parcel): TemplateInfoView {
            return TemplateInfoView(
                    if (parcel.readInt() == 0) null else TextViewStyle.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else ImageStyle.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else InputFieldStyle.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else ButtonViewStyle.CREATOR.createFromParcel(parcel),
                    parcel.readString()
            )
        }

        /**
         * This returns a sized array with every slot null, for Parcel to fill.
         */
        override fun newArray(size: Int): Array<TemplateInfoView?> {
            return arrayOfNulls(size)
        }

        private const val STABLE = 0
    }
}
