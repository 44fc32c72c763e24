/*
 * Holds the styling for an account list, filled from JSON through the Gson SerializedName keys,
 * and hands each style out through getters that never return null. String fields go through
 * StyleParser; object fields fall back to a newly built default. The class also implements
 * Parcelable so a theme can be passed between Android components. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in exactly the same order. Each nullable nested
 * style is preceded by an int flag, 0 for null and 1 for present, so adding or moving a field
 * means changing both methods together.
 */
package com.brilerel.app.models.themes.accounts.lists

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.brilerel.app.models.themes.components.Color
import com.brilerel.app.models.themes.components.filters.FilterStyle
import com.brilerel.app.models.themes.opportunities.lists.CompositeActionLayout
import com.brilerel.app.models.themes.viewstyles.ButtonViewStyle
import com.brilerel.app.models.themes.viewstyles.SearchStyle
import com.brilerel.app.models.themes.viewstyles.TextViewStyle
import o.StyleParser

class AccountListTheme(
    @SerializedName("BackgroundColor")
    private val backgroundColor: String? = null,
    @SerializedName("SeparatorColor")
    private val separatorColor: String? = null,
    @SerializedName("CompositeActionLayout")
    private val compositeActionLayout: CompositeActionLayout? = null,
    @SerializedName("FabStyle")
    private val fabStyle: ButtonViewStyle? = null,
    @SerializedName("FilterTextStyle")
    private val filterTextStyle: ButtonViewStyle? = null,
    @SerializedName("FilterStyle")
    private val filterStyle: String? = null,
    @SerializedName("SearchStyle")
    private val searchStyle: String? = null,
    @SerializedName("ErrorMessageView")
    private val errorMessageView: TextViewStyle? = null
) : Parcelable {
    /**
     * These getters are computed on every access and nothing is cached, so each read parses the
     * raw string again.
     */
    val backgroundColorParsed: Color get() = StyleParser.parseColor(backgroundColor)
    /**
     * When the field is null, each call builds a new default instance, so callers never get null
     * and never share one default object.
     */
    val compositeActionLayoutOrDefault: CompositeActionLayout get() = compositeActionLayout ?: CompositeActionLayout()
    val fabStyleOrDefault: ButtonViewStyle get() = fabStyle ?: ButtonViewStyle()
    val filterTextStyleOrDefault: ButtonViewStyle get() = filterTextStyle ?: ButtonViewStyle()
    val parsedFilterStyle: FilterStyle get() = StyleParser.parseFilterStyle(filterStyle)
    val parsedSearchStyle: SearchStyle get() = StyleParser.parseSearchStyle(searchStyle)
    val errorMessageViewOrDefault: TextViewStyle get() = errorMessageView ?: TextViewStyle()

    /**
     * Returning 0 reports that the parcel contents hold no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Write order is background, separator, composite layout, fab, filter text, filter style,
     * search style, then error view; createFromParcel reads back in this same sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(backgroundColor)
        dest.writeString(separatorColor)
        // A nested object is written behind a presence flag. For example, a null fabStyle writes
        // only 0, and the reader then skips ButtonViewStyle parsing and goes on to the filter text
        // flag.
        if (compositeActionLayout == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            compositeActionLayout.writeToParcel(dest, flags)
        }
        if (fabStyle == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            fabStyle.writeToParcel(dest, flags)
        }
        if (filterTextStyle == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            filterTextStyle.writeToParcel(dest, flags)
        }
        // Plain strings need no flag because Parcel.writeString records null by itself.
        dest.writeString(filterStyle)
        dest.writeString(searchStyle)
        if (errorMessageView == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            errorMessageView.writeToParcel(dest, flags)
        }
    }

    /**
     * The companion is named CREATOR so that Android finds the static CREATOR field that
     * Parcelable requires.
     */
    companion object CREATOR : Parcelable.Creator<AccountListTheme> {
        override fun createFromParcel(parcel: Parcel): AccountListTheme =
            AccountListTheme(
                backgroundColor = parcel.readString(),
                separatorColor = parcel.readString(),
                compositeActionLayout = if (parcel.readInt() == 0) {
                    null
                } else {
                    CompositeActionLayout.createFromParcel(parcel)
                },
                fabStyle = if (parcel.readInt() == 0) {
                    null
                } else {
                    ButtonViewStyle.createFromParcel(parcel)
                },
                filterTextStyle = if (parcel.readInt() == 0) {
                    null
                } else {
                    ButtonViewStyle.createFromParcel(parcel)
                },
                filterStyle = parcel.readString(),
                searchStyle = parcel.readString(),
                errorMessageView = if (parcel.readInt() == 0) {
                    null
                } else {
                    TextViewStyle.createFromParcel(parcel)
                }
            )

        /**
         * Returns an array of nulls, as Parcelable.Creator expects for typed array reads.
         */
        override fun newArray(size: Int): Array<AccountListTheme?> = arrayOfNulls(size)
    }
}
