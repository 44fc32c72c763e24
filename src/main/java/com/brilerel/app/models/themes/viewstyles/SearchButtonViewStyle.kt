/*
 * Holds the theme for a search button, filled by Gson from the SerializedName keys, and gives
 * callers non-null values. Each getter returns the stored nested style or, when that field is
 * null, a freshly built default; the background color stays a raw string until
 * parsedBackgroundColor passes it to ColorParser. As a Parcelable, writeToParcel and
 * SearchButtonViewStyleCreator must walk the eight fields in the same constructor order, or every
 * later field is read from the wrong bytes.
 */
package com.brilerel.app.models.themes.viewstyles

import android.os.Parcel
import android.os.Parcelable
import com.brilerel.app.models.themes.components.BorderStyle
import com.brilerel.app.models.themes.components.Color
import com.brilerel.app.models.themes.components.ImageStyle
import o.ColorParser
import com.google.gson.annotations.SerializedName

class SearchButtonViewStyle(@SerializedName("ImageStyle") private val imageStyle: ImageStyle? = null, @SerializedName("LabelStyle") private val labelStyle: TextViewStyle? = null, @SerializedName("SearchResultsLabelStyle") private val searchResultsLabelStyle: TextViewStyle? = null, @SerializedName("BackgroundColor") private val backgroundColor: String? = null, @SerializedName("BorderStyle") private val borderStyle: BorderStyle? = null, @SerializedName("DisabledBorderStyle") private val disabledBorderStyle: BorderStyle? = null, @SerializedName("DrawableColor") private val drawableColor: ImageStyle? = null, @SerializedName("HintLabelStyle") private val hintLabelStyle: TextViewStyle? = null) : Parcelable {

    /**
     * The default is not cached: on a null field each call builds a separate ImageStyle, and the
     * other OrDefault getters here behave the same way.
     */
    fun imageStyleOrDefault(): ImageStyle = this.imageStyle ?: ImageStyle()

    fun borderStyleOrDefault(): BorderStyle = this.borderStyle ?: BorderStyle()

    fun disabledBorderStyleOrDefault(): BorderStyle = this.disabledBorderStyle ?: BorderStyle()

    fun labelStyleOrDefault(): TextViewStyle = this.labelStyle ?: TextViewStyle()

    fun searchResultsLabelStyleOrDefault(): TextViewStyle = this.searchResultsLabelStyle ?: TextViewStyle()

    fun hintLabelStyleOrDefault(): TextViewStyle = this.hintLabelStyle ?: TextViewStyle()

    /**
     * Parsing runs on every call, and whatever ColorParser.parse returns for a null or malformed
     * string reaches the caller unchanged.
     */
    fun parsedBackgroundColor(): Color = ColorParser.parse(this.backgroundColor)

    fun drawableColorOrDefault(): ImageStyle = this.drawableColor ?: ImageStyle()

    class SearchButtonViewStyleCreator : Parcelable.Creator<SearchButtonViewStyle> {
        // Kotlin evaluates these arguments left to right, so the reads follow writeToParcel: a
        // flag and body for each of the first three styles, then the color string, then a flag and
        // body for each of the last four. Only a flag of 0 yields null; any other value reads a
        // nested object.
        override fun createFromParcel(parcel: Parcel): SearchButtonViewStyle = SearchButtonViewStyle(if (parcel.readInt() == 0) null else ImageStyle.CREATOR.createFromParcel(parcel), if (parcel.readInt() == 0) null else TextViewStyle.CREATOR.createFromParcel(parcel), if (parcel.readInt() == 0) null else TextViewStyle.CREATOR.createFromParcel(parcel), parcel.readString(), if (parcel.readInt() == 0) null else BorderStyle.CREATOR.createFromParcel(parcel), if (parcel.readInt() == 0) null else BorderStyle.CREATOR.createFromParcel(parcel), if (parcel.readInt() == 0) null else ImageStyle.CREATOR.createFromParcel(parcel), if (parcel.readInt() == 0) null else TextViewStyle.CREATOR.createFromParcel(parcel))
        override fun newArray(size: Int): Array<SearchButtonViewStyle?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each nullable nested style is written as a flag, 0 for null or 1 followed by the style's
        // own fields. With imageStyle null and labelStyle set, the parcel begins 0, 1, then
        // labelStyle's data.
        this.imageStyle.let {
            if (it == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        this.labelStyle.let {
            if (it == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        this.searchResultsLabelStyle.let {
            if (it == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        // There is no flag here because Parcel.writeString records null itself and readString
        // gives it back.
        dest.writeString(this.backgroundColor)
        this.borderStyle.let {
            if (it == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        this.disabledBorderStyle.let {
            if (it == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        this.drawableColor.let {
            if (it == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        this.hintLabelStyle.let {
            if (it == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a plain static field, which is where Android's Parcelable lookup
         * expects to find it.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<SearchButtonViewStyle> = SearchButtonViewStyleCreator()
    }
}
