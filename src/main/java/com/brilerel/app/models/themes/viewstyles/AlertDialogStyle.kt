/*
 * Describes an alert dialog's style as a background color string plus optional title and button
 * styles, filled by Gson from the serialized keys and parcelled between Android components. The
 * getters replace missing nested styles with new defaults. The parcel constructor reads the fields
 * back in the same order that writeToParcel writes them.
 */
package com.brilerel.app.models.themes.viewstyles

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class AlertDialogStyle constructor(
    @field:SerializedName("BackgroundColor") private val backgroundColor: String? = null,
    @field:SerializedName("TitleStyle") private val titleStyle: TextViewStyle? = null,
    @field:SerializedName("PrimaryButtonStyle") private val primaryButtonStyle: ButtonViewStyle? = null,
    @field:SerializedName("SecondaryButtonStyle") private val secondaryButtonStyle: ButtonViewStyle? = null
) : Parcelable {

    val titleStyleOrDefault
        get() = titleStyle ?: TextViewStyle()

    val primaryButtonStyleOrDefault
        get() = primaryButtonStyle ?: ButtonViewStyle()

    val secondaryButtonStyleOrDefault
        get() = secondaryButtonStyle ?: ButtonViewStyle()

    /**
     * Named arguments are evaluated in the order they are written here. The string is read first,
     * then one flag-and-body pair for each style, which matches writeToParcel.
     */
    private constructor(p: Parcel) : this(
        backgroundColor = p.readString(),
        titleStyle = if (p.readInt() == 0) null else TextViewStyle.CREATOR.createFromParcel(p),
        primaryButtonStyle = if (p.readInt() == 0) null else ButtonViewStyle.CREATOR.createFromParcel(p),
        secondaryButtonStyle = if (p.readInt() == 0) null else ButtonViewStyle.CREATOR.createFromParcel(p)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The color string comes first with no presence flag, since Parcel strings can hold null.
        dest.writeString(backgroundColor)

        // A flag of 0 marks a null style, and 1 is followed by the style's own parcel data.
        titleStyle.apply {
            if (this == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                writeToParcel(dest, flags)
            }
        }

        primaryButtonStyle.apply {
            if (this == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                writeToParcel(dest, flags)
            }
        }

        secondaryButtonStyle.apply {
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
        @JvmField val CREATOR = object : Parcelable.Creator<AlertDialogStyle> {
            override fun createFromParcel(p: Parcel): AlertDialogStyle {
                return AlertDialogStyle(p)
            }

            override fun newArray(size: Int): Array<AlertDialogStyle?> {
                return arrayOfNulls(size)
            }
        }
    }
}
