/*
 * Holds the styling values of an opportunity list and carries them across Android Parcels. Raw
 * color and style strings are stored as given. They are turned into Color, FilterStyle and
 * SearchStyle objects through initializeConfigurationInternal only when the matching property is
 * read. Nested style objects that are absent are replaced by newly built defaults. The private
 * Parcel constructor, reached through CREATOR, must read fields in exactly the order writeToParcel
 * writes them: two strings, three flagged objects, two strings, then one flagged object.
 */
package com.brilerel.app.models.themes.opportunities.lists

import android.os.Parcel
import android.os.Parcelable

import com.brilerel.app.models.themes.components.Color
import com.brilerel.app.models.themes.components.filters.FilterStyle
import com.brilerel.app.models.themes.viewstyles.ButtonViewStyle
import com.brilerel.app.models.themes.viewstyles.SearchStyle
import com.brilerel.app.models.themes.viewstyles.TextViewStyle

import o.initializeConfigurationInternal
import o.setStatusBarForegroundColor

/**
 * All constructor parameters default to null, so an instance can be built with any subset of them;
 * each field carries a key string through setStatusBarForegroundColor.
 */
class OpportunityListTheme(
    @field:setStatusBarForegroundColor(extraCallback = "BackgroundColor") private val backgroundColor: String? = null,
    @field:setStatusBarForegroundColor(extraCallback = "SeparatorColor") private val separatorColor: String? = null,
    @field:setStatusBarForegroundColor(extraCallback = "CompositeActionLayout") private val compositeActionLayout: CompositeActionLayout? = null,
    @field:setStatusBarForegroundColor(extraCallback = "FabStyle") private val fabStyle: ButtonViewStyle? = null,
    @field:setStatusBarForegroundColor(extraCallback = "FilterTextStyle") private val filterTextStyle: ButtonViewStyle? = null,
    @field:setStatusBarForegroundColor(extraCallback = "FilterStyle") private val filterStyle: String? = null,
    @field:setStatusBarForegroundColor(extraCallback = "SearchStyle") private val searchStyle: String? = null,
    @field:setStatusBarForegroundColor(extraCallback = "ErrorMessageView") private val errorMessageView: TextViewStyle? = null
) : Parcelable {

    /**
     * Returns the background color as a [Color] object.
     */
    val backgroundColorValue: Color
        get() = initializeConfigurationInternal.extraCallback(backgroundColor)

    /**
     * Returns the composite action layout or its default value.
     */
    val compositeActionLayoutOrDefault: CompositeActionLayout
        get() = compositeActionLayout ?: CompositeActionLayout()

    /**
     * Returns the Fab style or its default value.
     */
    val fabStyleOrDefault: ButtonViewStyle
        get() = fabStyle ?: ButtonViewStyle()

    /**
     * Returns the filter text style or its default value.
     */
    val filterTextStyleOrDefault: ButtonViewStyle
        get() = filterTextStyle ?: ButtonViewStyle()

    /**
     * Returns the filter style used as a [FilterStyle] object.
     */
    val filterStyleValue: FilterStyle
        get() = initializeConfigurationInternal.ICustomTabsCallbackDefault(filterStyle)

    /**
     * Returns the search style used as a [SearchStyle] object.
     */
    val searchStyleValue: SearchStyle
        get() = initializeConfigurationInternal.onTransact(searchStyle)

    /**
     * While errorMessageView is null, this builds a new TextViewStyle on every read, so changes
     * made to the returned object are not kept between reads.
     */
    val errorMessageViewOrDefault: TextViewStyle
        get() = errorMessageView ?: TextViewStyle()

    /**
     * Mirrors writeToParcel step by step, and each nullable nested style is preceded by an int
     * flag where 0 means null. For example, a theme with only fabStyle set reads two strings, then
     * 0, then 1 followed by fabStyle's data, then 0, then two strings, then 0.
     */
    private constructor(parcel: Parcel) : this(
        backgroundColor = parcel.readString(),
        separatorColor = parcel.readString(),
        compositeActionLayout = if (parcel.readInt() == 0) null else CompositeActionLayout.CREATOR.createFromParcel(parcel),
        fabStyle = if (parcel.readInt() == 0) null else ButtonViewStyle.CREATOR.createFromParcel(parcel),
        filterTextStyle = if (parcel.readInt() == 0) null else ButtonViewStyle.CREATOR.createFromParcel(parcel),
        filterStyle = parcel.readString(),
        searchStyle = parcel.readString(),
        errorMessageView = if (parcel.readInt() == 0) null else TextViewStyle.CREATOR.createFromParcel(parcel)
    )

    /**
     * Strings are written directly because Parcel strings may be null, and each nested Parcelable
     * gets a 1 or 0 presence flag. Reordering any step here without the same change in the Parcel
     * constructor shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(backgroundColor)
        parcel.writeString(separatorColor)
        if (compositeActionLayout == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            compositeActionLayout.writeToParcel(parcel, flags)
        }
        if (fabStyle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            fabStyle.writeToParcel(parcel, flags)
        }
        if (filterTextStyle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            filterTextStyle.writeToParcel(parcel, flags)
        }
        parcel.writeString(filterStyle)
        parcel.writeString(searchStyle)
        if (errorMessageView == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            errorMessageView.writeToParcel(parcel, flags)
        }
    }

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<OpportunityListTheme> = object : Parcelable.Creator<OpportunityListTheme> {
            override fun createFromParcel(parcel: Parcel): OpportunityListTheme {
                return OpportunityListTheme(parcel)
            }

            override fun newArray(size: Int): Array<OpportunityListTheme?> {
                return arrayOfNulls(size)
            }
        }
    }
}
