/*
 * Holds an optional illustration theme and background color for a detail tab, hands out non-null
 * values through fallback getters, and copies itself through a Parcel. Each nullable field is
 * written as an int presence flag (0 for null, 1 for present), followed by the nested object's own
 * parcel data when it is present.
 */
package com.brilerel.app.models.themes.details

import android.os.Parcel
import android.os.Parcelable
import com.brilerel.app.models.themes.components.Color
import com.brilerel.app.models.themes.error.IllustrationTheme

class DetailTabStyle(
    private val illustrationTheme: IllustrationTheme? = null,
    private val backgroundColor: Color? = null
) : Parcelable {

    /**
     * Builds a fresh IllustrationTheme on every read while the field is null, so callers never
     * receive null.
     */
    val illustrationThemeOrDefault: IllustrationTheme
        get() = illustrationTheme ?: IllustrationTheme()

    val backgroundColorOrDefault: Color
        get() = backgroundColor ?: Color()

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the argument order in Creator.createFromParcel, or the
     * reader would parse the wrong object's data.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (illustrationTheme == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            illustrationTheme.writeToParcel(dest, flags)
        }
        if (backgroundColor == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            backgroundColor.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<DetailTabStyle> {
        override fun createFromParcel(source: Parcel): DetailTabStyle {
            return DetailTabStyle(
                if (source.readInt() == 0) null else IllustrationTheme.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else Color.CREATOR.createFromParcel(source)
            )
        }

        override fun newArray(size: Int): Array<DetailTabStyle?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DetailTabStyle> = Creator()
    }
}
