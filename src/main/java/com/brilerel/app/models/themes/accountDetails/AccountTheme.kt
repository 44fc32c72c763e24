/*
 * Holds the optional background colour, illustration theme and about style for an account screen,
 * and moves them through a Parcel. Each part is written as a 0/1 presence flag, followed by the
 * part only when the flag is 1. The read and write sides go in the order background, illustration,
 * about. The OrDefault getters fill in a default-built component when a part is null.
 */
package com.brilerel.app.models.themes.accountDetails

import android.os.Parcel
import android.os.Parcelable
import com.brilerel.app.models.themes.components.Color
import com.brilerel.app.models.themes.components.details.AboutStyle
import com.brilerel.app.models.themes.error.IllustrationTheme

data class AccountTheme(
    private val backgroundColor: Color? = null,
    private val illustrationTheme: IllustrationTheme? = null,
    private val aboutStyle: AboutStyle? = null
) : Parcelable {
    /**
     * This builds a new Color() on each call while backgroundColor is null, and the field stays
     * null, so the parcel still gets flag 0.
     */
    val backgroundColorOrDefault: Color
        get() = backgroundColor ?: Color()

    val illustrationThemeOrDefault: IllustrationTheme
        get() = illustrationTheme ?: IllustrationTheme()

    val aboutStyleOrDefault: AboutStyle
        get() = aboutStyle ?: AboutStyle()

    companion object CREATOR : Parcelable.Creator<AccountTheme> {
        override fun createFromParcel(source: Parcel): AccountTheme {
            // A flag of 0 means null and nothing more is read; any other value means the
            // component's own fields follow.
            val backgroundColor = if (source.readInt() == 0) null else Color.CREATOR.createFromParcel(source)

            val illustrationTheme = if (source.readInt() == 0) null else IllustrationTheme.CREATOR.createFromParcel(source)

            val aboutStyle = if (source.readInt() == 0) null else AboutStyle.CREATOR.createFromParcel(source)

            return AccountTheme(backgroundColor, illustrationTheme, aboutStyle)
        }

        override fun newArray(size: Int) = arrayOfNulls<AccountTheme?>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        // The run block ends with writeToParcel, which returns Unit, so the ?: branch writing 0
        // runs only when the field itself is null.
        backgroundColor?.run {
            parcel.writeInt(1)
            backgroundColor.writeToParcel(parcel, flag)
        } ?: run {
            parcel.writeInt(0)
        }

        illustrationTheme?.run {
            parcel.writeInt(1)
            illustrationTheme.writeToParcel(parcel, flag)
        } ?: run {
            parcel.writeInt(0)
        }

        aboutStyle?.run {
            parcel.writeInt(1)
            aboutStyle.writeToParcel(parcel, flag)
        } ?: run {
            parcel.writeInt(0)
        }
    }
}
