/*
 * Carries the styling for a leads-near-me view, mapped from JSON keys by Gson and passed between
 * Android components as a Parcelable. writeToParcel and createFromParcel agree on one layout.
 * First come the title, subtitle and description text styles, then the image style, each behind an
 * int presence flag. The background color string comes last.
 */
package com.brilerel.app.models.themes.leadsNearMe

import android.os.Parcel
import android.os.Parcelable
import com.brilerel.app.models.themes.components.ImageStyle
import com.brilerel.app.models.themes.viewstyles.TextViewStyle
import com.google.gson.annotations.SerializedName

public class LeadNearMeView public constructor(
    @SerializedName("TitleStyle") private val titleStyle: TextViewStyle? = null,
    @SerializedName("SubTitleStyle") private val subTitleStyle: TextViewStyle? = null,
    @SerializedName("DescriptionStyle") private val descriptionStyle: TextViewStyle? = null,
    @SerializedName("ImageStyle") private val imageStyle: ImageStyle? = null,
    @SerializedName("BackgroundColor") private val backgroundColor: String? = null,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A 0 flag marks a null style with nothing written after it, while a 1 flag is followed by
        // the style's own parcel data.
        if (titleStyle == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            titleStyle.writeToParcel(dest, flags)
        }
        if (subTitleStyle == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            subTitleStyle.writeToParcel(dest, flags)
        }
        if (descriptionStyle == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            descriptionStyle.writeToParcel(dest, flags)
        }
        if (imageStyle == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            imageStyle.writeToParcel(dest, flags)
        }
        // writeString accepts null, so a missing color comes back as null after the round trip.
        dest.writeString(backgroundColor)
    }

    override fun describeContents(): Int = 0
    public companion object CREATOR : Parcelable.Creator<LeadNearMeView> {
        override fun createFromParcel(parcel: Parcel): LeadNearMeView {
            // The three text styles are read in the same title, subtitle, description order they
            // were written. Because they share one type, swapping any two reads would silently
            // swap their values.
            val titleStyle = if (parcel.readInt() == 0) null else TextViewStyle.CREATOR.createFromParcel(parcel)
            val subTitleStyle = if (parcel.readInt() == 0) null else TextViewStyle.CREATOR.createFromParcel(parcel)
            val descriptionStyle = if (parcel.readInt() == 0) null else TextViewStyle.CREATOR.createFromParcel(parcel)
            val imageStyle = if (parcel.readInt() == 0) null else ImageStyle.CREATOR.createFromParcel(parcel)
            return LeadNearMeView(
                titleStyle,
                subTitleStyle,
                descriptionStyle,
                imageStyle,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LeadNearMeView?> = arrayOfNulls(size)
    }
}
