/*
 * Groups the styles for a search screen, read from JSON under the SerializedName keys: the search
 * button style, two ButtonViewStyle entries and a background color string. The getters replace a
 * null nested style with a newly built default and send the color string through ColorParser.
 * Parcelling writes the four fields in one fixed order, and the creator reads them back in that
 * same order.
 */
package com.brilerel.app.models.themes.viewstyles

import android.os.Parcel
import android.os.Parcelable
import com.brilerel.app.models.themes.components.Color
import o.ColorParser
import com.google.gson.annotations.SerializedName

class SearchStyle(@SerializedName("SearchView") private val searchView: SearchButtonViewStyle? = null, @SerializedName("SearchCountView") private val searchCountView: ButtonViewStyle? = null, @SerializedName("RecentSearchView") private val recentSearchView: ButtonViewStyle? = null, @SerializedName("BackgroundColor") private val backgroundColor: String? = null) : Parcelable {

    fun parsedBackgroundColor(): Color = ColorParser.parse(this.backgroundColor)

    fun searchViewOrDefault(): SearchButtonViewStyle = this.searchView ?: SearchButtonViewStyle()

    fun searchCountViewOrDefault(): ButtonViewStyle = this.searchCountView ?: ButtonViewStyle()

    fun recentSearchViewOrDefault(): ButtonViewStyle = this.recentSearchView ?: ButtonViewStyle()

    class SearchStyleCreator : Parcelable.Creator<SearchStyle> {
        // The reads mirror writeToParcel: a flag and body each for searchView, searchCountView and
        // recentSearchView, then the color string. Any nonzero flag means a nested object follows.
        override fun createFromParcel(parcel: Parcel): SearchStyle = SearchStyle(if (parcel.readInt() == 0) null else SearchButtonViewStyle.CREATOR.createFromParcel(parcel), if (parcel.readInt() == 0) null else ButtonViewStyle.CREATOR.createFromParcel(parcel), if (parcel.readInt() == 0) null else ButtonViewStyle.CREATOR.createFromParcel(parcel), parcel.readString())
        override fun newArray(size: Int): Array<SearchStyle?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        this.searchView.let {
            if (it == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                // The nested style writes all of its own fields inline here. This parcel therefore
                // holds the full SearchButtonViewStyle layout between its flag and the next one.
                it.writeToParcel(dest, flags)
            }
        }
        this.searchCountView.let {
            if (it == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        this.recentSearchView.let {
            if (it == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        dest.writeString(this.backgroundColor)
    }

    companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<SearchStyle> = SearchStyleCreator()
    }
}
