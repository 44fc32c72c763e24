/*
 * Groups the opportunity details styling, an about-section style and an illustration theme, and
 * passes it between Android components as a Parcelable. Either part may be absent, and the
 * OrDefault getters then return new default instances. Parcelling keeps the same order when
 * writing and reading.
 */
package com.brilerel.app.models.themes.opportunityDetails

import android.os.Parcel
import android.os.Parcelable

import com.brilerel.app.models.themes.components.details.AboutStyle
import com.brilerel.app.models.themes.error.IllustrationTheme

class DetailsTheme constructor(
    private val aboutStyle: AboutStyle? = null,
    private val illustrationTheme: IllustrationTheme? = null
) : Parcelable {

    val aboutStyleOrDefault: AboutStyle get() = aboutStyle ?: AboutStyle()

    val illustrationThemeOrDefault: IllustrationTheme get() = illustrationTheme ?: IllustrationTheme()

    override fun describeContents(): Int = 0

    /**
     * A 0 marks a null part. A 1 is followed by that part's own parcel data, so a reader must
     * check the flag first.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (aboutStyle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            aboutStyle.writeToParcel(parcel, flags)
        }

        if (illustrationTheme == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            illustrationTheme.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<DetailsTheme> {
        override fun newArray(size: Int): Array<DetailsTheme?> = arrayOfNulls(size)

        /**
         * The flags are read in the order they were written, aboutStyle before illustrationTheme.
         */
        override fun createFromParcel(parcel: Parcel): DetailsTheme = DetailsTheme(
            aboutStyle = if (parcel.readInt() != 0) AboutStyle.CREATOR.createFromParcel(parcel) else null,
            illustrationTheme = if (parcel.readInt() != 0) IllustrationTheme.CREATOR.createFromParcel(parcel) else null
        )
    }
}
