/*
 * Describes a layout with two actions: a background color, a separator color and a style for each
 * action. Gson fills it from JSON, and it implements Parcelable. writeToParcel writes the two
 * strings and then, for each action style, an int flag followed by that style's own data when the
 * flag is 1. CREATOR reads the fields back in the same order.
 */
package com.brilerel.app.models.themes.accounts.lists

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.brilerel.app.models.themes.viewstyles.ButtonViewStyle

class AccountCompositeActionLayout(
    @SerializedName("BackgroundColor")
    private val backgroundColor: String? = null,
    @SerializedName("SeparatorColor")
    private val separatorColor: String? = null,
    @SerializedName("FirstActionStyle")
    private val firstActionStyle: ButtonViewStyle? = null,
    @SerializedName("SecondActionStyle")
    private val secondActionStyle: ButtonViewStyle? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(backgroundColor)
        dest.writeString(separatorColor)
        // For example, a null first style with a set second style gives this parcel: background,
        // separator, 0, 1, then the second style's data.
        if (firstActionStyle == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            firstActionStyle.writeToParcel(dest, flags)
        }
        if (secondActionStyle == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            secondActionStyle.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<AccountCompositeActionLayout> {
        override fun createFromParcel(parcel: Parcel): AccountCompositeActionLayout =
            AccountCompositeActionLayout(
                backgroundColor = parcel.readString(),
                separatorColor = parcel.readString(),
                firstActionStyle = if (parcel.readInt() == 0) {
                    null
                } else {
                    // The nested read must use up exactly the bytes its writeToParcel produced, or
                    // the next flag is read from the wrong position.
                    ButtonViewStyle.CREATOR.createFromParcel(parcel)
                },
                secondActionStyle = if (parcel.readInt() == 0) {
                    null
                } else {
                    ButtonViewStyle.CREATOR.createFromParcel(parcel)
                }
            )

        /**
         * Fills a new array with nulls for Parcel's typed array reads.
         */
        override fun newArray(size: Int): Array<AccountCompositeActionLayout?> = arrayOfNulls(size)
    }
}
