/*
 * Describes the look of an add-more-field control: a background color kept as the raw JSON string,
 * two button styles and a loader style, each mapped from the JSON key in its SerializedName. The
 * getters turn each optional value into a usable one: the color goes through ColorResolver, and
 * each missing style falls back to a newly built default. writeToParcel and
 * Creator.createFromParcel share one layout, with the string first and then a 0/1 presence flag
 * before each nested style, so the two must be changed together.
 */
package com.brilerel.app.models.themes.forms

import android.os.Parcel
import android.os.Parcelable
import com.brilerel.app.models.themes.components.Color
import com.brilerel.app.models.themes.viewstyles.ButtonViewStyle
import com.google.gson.annotations.SerializedName
import common.ColorResolver
import common.LoaderStyle

public class AddMoreFieldStyle(
    @SerializedName("BackgroundColor")
    private val backgroundColor: String? = null,

    @SerializedName("DefaultButtonStyle")
    private val defaultButtonStyle: ButtonViewStyle? = null,

    @SerializedName("DisabledButtonStyle")
    private val disabledButtonStyle: ButtonViewStyle? = null,

    @SerializedName("LoaderStyle")
    private val loaderStyle: LoaderStyle? = null
) : Parcelable {

    /**
     * Recomputed on each access from the stored string; the string, not the resolved Color, is
     * what gets parcelled.
     */
    val backgroundColorValue: Color
        get() = ColorResolver.resolve(backgroundColor)

    val defaultButtonStyleOrDefault: ButtonViewStyle
        get() = defaultButtonStyle ?: ButtonViewStyle()

    val disabledButtonStyleOrDefault: ButtonViewStyle
        get() = disabledButtonStyle ?: ButtonViewStyle()

    val loaderStyleOrDefault: LoaderStyle
        get() = loaderStyle ?: LoaderStyle()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString accepts null, so the color needs no presence flag, unlike the nested styles
        // below.
        dest.writeString(backgroundColor)
        if (defaultButtonStyle == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            defaultButtonStyle.writeToParcel(dest, flags)
        }
        if (disabledButtonStyle == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            disabledButtonStyle.writeToParcel(dest, flags)
        }
        if (loaderStyle == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            loaderStyle.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<AddMoreFieldStyle> {
        override fun createFromParcel(source: Parcel): AddMoreFieldStyle {
            // Arguments are evaluated left to right, so the reads follow the write sequence; the
            // first ButtonViewStyle read becomes the default style and the second becomes the
            // disabled style.
            return AddMoreFieldStyle(
                source.readString(),
                if (source.readInt() == 0) null else ButtonViewStyle.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else ButtonViewStyle.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else LoaderStyle.CREATOR.createFromParcel(source)
            )
        }

        override fun newArray(size: Int): Array<AddMoreFieldStyle?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddMoreFieldStyle> = Creator()
    }
}
