/*
 * Holds the styling for a lead-found view, which Gson fills from JSON keys such as "TitleStyle"
 * and which moves between Android components as a Parcelable. Each nested style is kept in a
 * private nullable field. A public getter substitutes a freshly constructed default when that
 * field is absent, so callers never handle null styles. writeToParcel and CREATOR.createFromParcel
 * share one layout: four presence-flagged nested styles, then the two color strings.
 */
package com.brilerel.app.models.themes.leadsNearMe

import android.os.Parcel
import android.os.Parcelable
import com.brilerel.app.models.themes.components.Color
import com.brilerel.app.models.themes.components.ImageStyle
import com.brilerel.app.models.themes.viewstyles.ButtonViewStyle
import com.brilerel.app.models.themes.viewstyles.TextViewStyle
import o.ColorParser
import com.google.gson.annotations.SerializedName

public class LeadFoundView public constructor(
    @SerializedName("ImageStyle") private val imageStyleOrNull: ImageStyle? = null,
    @SerializedName("TitleStyle") private val titleStyleOrNull: TextViewStyle? = null,
    @SerializedName("SubTitleStyle") private val subTitleStyleOrNull: TextViewStyle? = null,
    @SerializedName("RadiusButtonView") private val radiusButtonViewOrNull: ButtonViewStyle? = null,
    @SerializedName("BackgroundColor") private val backgroundColor: String? = null,
    @SerializedName("SeparatorColor") private val separatorColor: String? = null,
) : Parcelable {

    /**
     * When the field is null, a new ImageStyle() is built on every read, so two reads do not
     * return the same instance.
     */
    public val imageStyle: ImageStyle
        get() = imageStyleOrNull ?: ImageStyle()

    public val titleStyle: TextViewStyle
        get() = titleStyleOrNull ?: TextViewStyle()

    public val subTitleStyle: TextViewStyle
        get() = subTitleStyleOrNull ?: TextViewStyle()

    public val radiusButtonView: ButtonViewStyle
        get() = radiusButtonViewOrNull ?: ButtonViewStyle()

    /**
     * The raw background string is parsed again on each access; the result is not cached.
     */
    public val color: Color
        get() = ColorParser.toColor(backgroundColor)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each nullable nested style is written as an int flag: 0 for null, or 1 followed by the
        // style's own data. For example, a null image style writes only 0, and the reader then
        // knows to skip the nested read.
        if (imageStyleOrNull == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            imageStyleOrNull.writeToParcel(dest, flags)
        }
        if (titleStyleOrNull == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            titleStyleOrNull.writeToParcel(dest, flags)
        }
        if (subTitleStyleOrNull == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            subTitleStyleOrNull.writeToParcel(dest, flags)
        }
        if (radiusButtonViewOrNull == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            radiusButtonViewOrNull.writeToParcel(dest, flags)
        }
        // The strings go last and in this order, to match the two trailing readString calls in
        // createFromParcel.
        dest.writeString(backgroundColor)
        dest.writeString(separatorColor)
    }

    override fun describeContents(): Int = 0

    public companion object CREATOR : Parcelable.Creator<LeadFoundView> {
        override fun createFromParcel(parcel: Parcel): LeadFoundView {
            // Reads must follow writeToParcel's order exactly. A flag of 0 yields null, and any
            // other value reads the nested style.
            val imageStyle = if (parcel.readInt() == 0) null else ImageStyle.CREATOR.createFromParcel(parcel)
            val titleStyle = if (parcel.readInt() == 0) null else TextViewStyle.CREATOR.createFromParcel(parcel)
            val subTitleStyle = if (parcel.readInt() == 0) null else TextViewStyle.CREATOR.createFromParcel(parcel)
            val radiusButton = if (parcel.readInt() == 0) null else ButtonViewStyle.CREATOR.createFromParcel(parcel)
            return LeadFoundView(
                imageStyle,
                titleStyle,
                subTitleStyle,
                radiusButton,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LeadFoundView?> = arrayOfNulls(size)
    }

}
