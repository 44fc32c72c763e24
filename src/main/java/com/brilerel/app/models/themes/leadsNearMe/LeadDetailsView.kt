/*
 * Carries the styling for a lead details view: text and image styles, a close-image style, a
 * background color string and a CompositeActionLayout, all optional and bound to JSON keys by
 * Gson. The getters replace missing styles with new default instances and turn the color string
 * into a Color through ColorResolver on each read. writeToParcel and LeadDetailsViewCreator share
 * one fixed sequence of seven slots: six flag-prefixed Parcelables, with the color string in sixth
 * position. Adding or reordering a field means editing both methods together.
 */
package com.brilerel.app.models.themes.leadsNearMe

import android.os.Parcel
import android.os.Parcelable
import com.brilerel.app.models.themes.components.Color
import com.brilerel.app.models.themes.components.ImageStyle
import com.brilerel.app.models.themes.opportunities.lists.CompositeActionLayout
import com.brilerel.app.models.themes.viewstyles.ButtonViewStyle
import com.brilerel.app.models.themes.viewstyles.TextViewStyle
import common.ColorResolver
import com.google.gson.annotations.SerializedName

/**
 * descriptionStyle is typed as ButtonViewStyle, not TextViewStyle, so its parcel data is written
 * and read by ButtonViewStyle's CREATOR.
 */
class LeadDetailsView(
    @SerializedName("TitleStyle") private val titleStyle: TextViewStyle? = null,
    @SerializedName("SubTitleStyle") private val subTitleStyle: TextViewStyle? = null,
    @SerializedName("DescriptionStyle") private val descriptionStyle: ButtonViewStyle? = null,
    @SerializedName("ImageStyle") private val imageStyle: ImageStyle? = null,
    @SerializedName("CrossImageStyle") private val crossImageStyle: ImageStyle? = null,
    @SerializedName("BackgroundColor")
    private val backgroundColor: String? = null,
    @SerializedName("CompositeActionLayout") private val compositeActionLayout: CompositeActionLayout? = null
) : Parcelable {

    val titleStyleOrDefault: TextViewStyle
        get() = titleStyle ?: TextViewStyle()

    val subTitleStyleOrDefault: TextViewStyle
        get() = subTitleStyle ?: TextViewStyle()

    val descriptionStyleOrDefault: ButtonViewStyle
        get() = descriptionStyle ?: ButtonViewStyle()

    val compositeActionLayoutOrDefault: CompositeActionLayout
        get() = compositeActionLayout ?: CompositeActionLayout()

    val crossImageStyleOrDefault: ImageStyle
        get() = crossImageStyle ?: ImageStyle()

    /**
     * ColorResolver receives the raw string, which is null when the key was absent. What it
     * returns in that case depends on ColorResolver.
     */
    val parsedBackgroundColor: Color
        get() = ColorResolver.resolve(backgroundColor)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (titleStyle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            titleStyle.writeToParcel(parcel, flags)
        }

        if (subTitleStyle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            subTitleStyle.writeToParcel(parcel, flags)
        }

        if (descriptionStyle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            descriptionStyle.writeToParcel(parcel, flags)
        }

        if (imageStyle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            imageStyle.writeToParcel(parcel, flags)
        }

        if (crossImageStyle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            crossImageStyle.writeToParcel(parcel, flags)
        }

        // The string sits between crossImageStyle and compositeActionLayout without a flag, and
        // moving it would shift every later read in the creator.
        parcel.writeString(backgroundColor)

        if (compositeActionLayout == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            compositeActionLayout.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LeadDetailsView> = LeadDetailsViewCreator()
    }

    class LeadDetailsViewCreator : Parcelable.Creator<LeadDetailsView> {
        override fun newArray(size: Int): Array<LeadDetailsView?> {
            return arrayOfNulls(size)
        }

        /**
         * Reads mirror writeToParcel: five flag-and-style pairs, then the color string, then the
         * flag for compositeActionLayout. For example, if only the layout was set, the stream
         * reads 0, 0, 0, 0, 0, a null string, then 1 and the layout's data.
         */
        override fun createFromParcel(source: Parcel): LeadDetailsView {
            return LeadDetailsView(
                if (source.readInt() == 0) {
                    null
                } else TextViewStyle.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else TextViewStyle.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) {
                    null
                } else ButtonViewStyle.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else ImageStyle.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) {
                    null
                } else ImageStyle.CREATOR.createFromParcel(source),
                source.readString(),
                if (source.readInt() == 0) null else CompositeActionLayout.CREATOR.createFromParcel(source)
            )
        }
    }
}
