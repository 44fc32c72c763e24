/*
 * Gathers a title style, default item and skip button styles, a toggle view, a progress bar image
 * style, a nested TemplateInfoView and a raw background colour string, each filled by Gson from
 * its @SerializedName key. Callers reach most parts through the ...OrDefault getters, which return
 * a default-constructed object when the key was absent. backgroundColorValue resolves the colour
 * through ColorResolver on each read. As a Parcelable it nests TemplateInfoView's own parcel data
 * inside its own, so the write and read orders of both classes must stay in step.
 */
package com.brilerel.app.models.themes.templates

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.brilerel.app.models.themes.components.Color
import com.brilerel.app.models.themes.components.ImageStyle
import com.brilerel.app.models.themes.viewstyles.ButtonViewStyle
import com.brilerel.app.models.themes.viewstyles.TextViewStyle

import common.ColorResolver

class TemplateTheme(
        @SerializedName("TitleStyle") private val titleStyle: TextViewStyle? = null,
        @SerializedName("DefaultItem") private val defaultItem: ButtonViewStyle? = null,
        @SerializedName("TemplateToggleView") private val toggleView: TemplateToggleView? = null,
        @SerializedName("BackgroundColor") private val backgroundColor: String? = null,
        @SerializedName("ProgressBar") private val progressBar: ImageStyle? = null,
        @SerializedName("SkipButtonView") private val skipButtonViewStyle: ButtonViewStyle? = null,
        @SerializedName("TemplateInfoView") private val templateInfoView: TemplateInfoView? = null
) : Parcelable {

    val defaultItemOrDefault: ButtonViewStyle
        get() = defaultItem ?: ButtonViewStyle()

    val toggleViewOrDefault: TemplateToggleView
        get() = toggleView ?: TemplateToggleView()

    /**
     * This falls back to an empty TemplateInfoView, whose own getters then supply their defaults.
     * The chain therefore yields usable styles even when the whole TemplateInfoView key is
     * missing.
     */
    val templateInfoViewOrDefault: TemplateInfoView
        get() = templateInfoView ?: TemplateInfoView()

    val backgroundColorValue: Color?
        get() = ColorResolver.resolve(backgroundColor)

    /**
     * This uses the same ButtonViewStyle type as defaultItem but a separate field, so the two fall
     * back independently.
     */
    val skipButtonViewStyleOrDefault: ButtonViewStyle
        get() = skipButtonViewStyle ?: ButtonViewStyle()

    override fun describeContents(): Int {
        return STABLE
    }

    /**
     * The layout is three flagged objects, the colour string, then three more flagged objects.
     * Because the string sits in the middle, createFromParcel must read it fourth, not last.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (titleStyle == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            titleStyle.writeToParcel(parcel, flags)
        }

        if (defaultItem == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            defaultItem.writeToParcel(parcel, flags)
        }

        if (toggleView == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            toggleView.writeToParcel(parcel, flags)
        }

        parcel.writeString(backgroundColor)

        if (progressBar == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            progressBar.writeToParcel(parcel, flags)
        }

        if (skipButtonViewStyle == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            skipButtonViewStyle.writeToParcel(parcel, flags)
        }

        // The nested TemplateInfoView writes its own four flags and string here, so the length of
        // this part depends on which of its fields are set.
        if (templateInfoView == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            templateInfoView.writeToParcel(parcel, flags)
        }

    }

    companion object CREATOR : Parcelable.Creator<TemplateTheme> {
        override fun createFromParcel(parcel: Parcel): TemplateTheme {
            // Reading relies on each nested CREATOR consuming exactly what the matching
            // writeToParcel produced. For example, a present toggleView is a 1 followed by the
            // TemplateToggleView fields, after which the next readString yields backgroundColor.
            return TemplateTheme(
                    if (parcel.readInt() == 0) null else TextViewStyle.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else ButtonViewStyle.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else TemplateToggleView.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else ImageStyle.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else ButtonViewStyle.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else TemplateInfoView.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<TemplateTheme?> {
            return arrayOfNulls(size)
        }

        /**
         * This constant is public, unlike STABLE in TemplateInfoView, but it has the same value 0
         * and plays the same role in describeContents.
         */
        const val STABLE = 0
    }
}
