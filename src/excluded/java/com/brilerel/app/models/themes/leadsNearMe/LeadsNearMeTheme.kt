/*
 * Holds the styling settings for the leads-near-me screens as nullable raw values and hands
 * callers usable objects: colors and the filter style are converted from their stored strings by
 * ColorResolver on each call, and missing nested styles are replaced with default-constructed
 * ones. The whole theme can also travel through an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must walk the fields in the same order, because a Parcel stores only
 * values in sequence and no field names.
 */
package com.brilerel.app.models.themes.leadsNearMe

import android.os.Parcel
import android.os.Parcelable

import com.brilerel.app.models.themes.components.ImageStyle
import com.brilerel.app.models.themes.viewstyles.ButtonViewStyle
import com.brilerel.app.models.themes.viewstyles.LoaderStyle

import o.ColorResolver
import o.FieldKey

/**
 * Every parameter defaults to null, so a theme built with no arguments is valid and every getter
 * still returns a usable value.
 */
class LeadsNearMeTheme(
    @FieldKey(key = "BackgroundColor")
    private val backgroundColor: String? = null,
    @FieldKey(key = "SeparatorColor")
    private val separatorColor: String? = null,
    @FieldKey(key = "TabLayout")
    private val leadsNearMeTabLayout: LeadsNearMeTabLayout? = null,
    @FieldKey(key = "LeadFoundView")
    private val leadFoundView: LeadFoundView? = null,
    @FieldKey(key = "RadiusView")
    private val radiusView: RadiusNearMeView? = null,
    @FieldKey(key = "HelpView")
    private val helpView: HelpView? = null,
    @FieldKey(key = "LeadView")
    private val leadView: LeadNearMeView? = null,
    @FieldKey(key = "LeadDetailsView")
    private val leadDetailsView: LeadDetailsView? = null,
    @FieldKey(key = "SettingsView")
    private val settingsView: SettingsView? = null,
    @FieldKey(key = "ProgressBarStyle")
    private val progressBarStyle: LoaderStyle? = null,
    @FieldKey(key = "FabStyle")
    private val fabStyle: ButtonViewStyle? = null,
    @FieldKey(key = "LocationIcon")
    private val locationIcon: ImageStyle? = null,
    @FieldKey(key = "MapStyleIcon")
    private val mapStyleIcon: ImageStyle? = null,
    @FieldKey(key = "SearchButton")
    private val searchButton: ButtonViewStyle? = null,
    @FieldKey(key = "MoreLeadsButtonView")
    private val moreLeadsButtonView: MoreLeadsButtonView? = null,
    @FieldKey(key = "FilterStyle")
    private val filterStyle: String? = null
) : Parcelable {

    /**
     * The stored string is kept as given and converted only here, so each call runs
     * ColorResolver.toColor again, including on null.
     */
    fun getBackgroundColor() = ColorResolver.toColor(backgroundColor)

    fun getSeparatorColor() = ColorResolver.toColor(separatorColor)

    /**
     * When the field is null a new default instance is built on every call, so two calls return
     * equal-looking but distinct objects; callers never receive null.
     */
    fun getLeadsNearMeTabLayout() = leadsNearMeTabLayout ?: LeadsNearMeTabLayout()

    fun getLeadFoundView() = leadFoundView ?: LeadFoundView()

    fun getHelpView() = helpView ?: HelpView()

    fun getLeadDetailsView() = leadDetailsView ?: LeadDetailsView()

    fun getFabStyle() = fabStyle ?: ButtonViewStyle()

    fun getLocationIcon() = locationIcon ?: ImageStyle()

    fun getMapStyleIcon() = mapStyleIcon ?: ImageStyle()

    fun getSearchButton() = searchButton ?: ButtonViewStyle()

    fun getMoreLeadsButtonView() = moreLeadsButtonView ?: MoreLeadsButtonView()

    /**
     * Like the color getters, the raw string is resolved on each call, here through
     * ColorResolver.toFilterStyle.
     */
    fun getFilterStyle() = ColorResolver.toFilterStyle(filterStyle)

    companion object {
        // @JvmField exposes CREATOR as a plain static field, which is where Android's Parcelable
        // machinery looks for it.
        @JvmField
        val CREATOR: Parcelable.Creator<LeadsNearMeTheme> = object : Parcelable.Creator<LeadsNearMeTheme> {

            // Kotlin evaluates named arguments in the order they are written, so the line order
            // below is the read order. Moving any line out of step with writeToParcel makes every
            // later read take the wrong bytes.
            override fun createFromParcel(parcel: Parcel) = LeadsNearMeTheme(
                backgroundColor = parcel.readString(),
                separatorColor = parcel.readString(),
                leadsNearMeTabLayout = if (parcel.readInt() == 0) null else LeadsNearMeTabLayout.CREATOR.createFromParcel(
                    parcel
                ),
                leadFoundView = if (parcel.readInt() == 0) null else LeadFoundView.CREATOR.createFromParcel(parcel),
                radiusView = if (parcel.readInt() == 0) null else RadiusNearMeView.CREATOR.createFromParcel(parcel),
                helpView = if (parcel.readInt() == 0) null else HelpView.CREATOR.createFromParcel(parcel),
                leadView = if (parcel.readInt() == 0) null else LeadNearMeView.CREATOR.createFromParcel(parcel),
                leadDetailsView = if (parcel.readInt() == 0) null else LeadDetailsView.CREATOR.createFromParcel(parcel),
                settingsView = if (parcel.readInt() == 0) null else SettingsView.CREATOR.createFromParcel(parcel),
                progressBarStyle = if (parcel.readInt() == 0) null else LoaderStyle.CREATOR.createFromParcel(parcel),
                fabStyle = if (parcel.readInt() == 0) null else ButtonViewStyle.CREATOR.createFromParcel(parcel),
                locationIcon = if (parcel.readInt() == 0) null else ImageStyle.CREATOR.createFromParcel(parcel),
                mapStyleIcon = if (parcel.readInt() == 0) null else ImageStyle.CREATOR.createFromParcel(parcel),
                searchButton = if (parcel.readInt() == 0) null else ButtonViewStyle.CREATOR.createFromParcel(parcel),
                moreLeadsButtonView = if (parcel.readInt() == 0) null else MoreLeadsButtonView.CREATOR.createFromParcel(
                    parcel
                ),
                filterStyle = parcel.readString()
            )

            // Returns an array of nulls of the requested length, as the Parcelable.Creator
            // contract expects for bulk unparcelling.
            override fun newArray(size: Int): Array<LeadsNearMeTheme?> = arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because none of this class's own fields hold file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * The layout is two strings, then thirteen nested styles each preceded by an int flag, then
     * one final string. createFromParcel must mirror this exactly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(backgroundColor)
        parcel.writeString(separatorColor)
        // The 0/1 flag lets the reader tell absent from present. A null tab layout writes only 0,
        // and the reader returns null without consuming any nested data. A present one writes 1
        // followed by its own fields.
        if (leadsNearMeTabLayout == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The smart cast from the null check works because the property is a private val.
            leadsNearMeTabLayout.writeToParcel(parcel, flags)
        }
        if (leadFoundView == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            leadFoundView.writeToParcel(parcel, flags)
        }
        if (radiusView == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            radiusView.writeToParcel(parcel, flags)
        }
        if (helpView == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            helpView.writeToParcel(parcel, flags)
        }
        if (leadView == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            leadView.writeToParcel(parcel, flags)
        }
        if (leadDetailsView == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            leadDetailsView.writeToParcel(parcel, flags)
        }
        if (settingsView == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            settingsView.writeToParcel(parcel, flags)
        }
        if (progressBarStyle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            progressBarStyle.writeToParcel(parcel, flags)
        }
        if (fabStyle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            fabStyle.writeToParcel(parcel, flags)
        }
        if (locationIcon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            locationIcon.writeToParcel(parcel, flags)
        }
        if (mapStyleIcon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            mapStyleIcon.writeToParcel(parcel, flags)
        }
        if (searchButton == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            searchButton.writeToParcel(parcel, flags)
        }
        if (moreLeadsButtonView == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            moreLeadsButtonView.writeToParcel(parcel, flags)
        }
        // Written last and read last. Any new field must be added at the same position on both the
        // write side and the read side.
        parcel.writeString(filterStyle)
    }
}
