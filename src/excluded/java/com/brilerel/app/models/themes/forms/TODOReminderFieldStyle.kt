/*
 * Holds a reminder form field's styling as mapped from JSON by Gson: a raw field-style string and
 * optional check-box and secondary-text styles, all carried as a Parcelable. Callers read the
 * non-null accessors, which convert or default the stored values on demand. writeToParcel and
 * CREATOR share one fixed wire layout: the string first, then, for each nested style, a 0/1
 * presence flag followed by that style's own parcel data when the flag is 1.
 */
package com.brilerel.app.models.themes.forms

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.brilerel.app.models.themes.components.CheckBoxStyle
import com.brilerel.app.models.themes.viewstyles.FieldStyle
import com.brilerel.app.models.themes.viewstyles.TextViewStyle
import o.initializeConfigurationInternal

class TODOReminderFieldStyle(
        @SerializedName("FieldStyle")
        private val formFieldStyle: String? = null,

        @SerializedName("CheckBoxStyle")
        private val checkBoxStyle: CheckBoxStyle? = null,

        @SerializedName("SecondaryTextStyle")
        private val secondaryTextStyle: TextViewStyle? = null)
    : Parcelable {

    /**
     * The stored string passes through initializeConfigurationInternal.onPostMessage on every
     * read, because only the raw string is kept; that string is what gets parcelled.
     */
    val fieldStyle: FieldStyle
        get() = initializeConfigurationInternal.onPostMessage(formFieldStyle)
    /**
     * When the style is absent, each read builds a new default instance, so two reads never return
     * the same object.
     */
    val checkBoxStyleOrDefault: CheckBoxStyle
        get() = checkBoxStyle ?: CheckBoxStyle()
    val secondaryTextStyleOrDefault: TextViewStyle
        get() = secondaryTextStyle ?: TextViewStyle()

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(formFieldStyle)

            // Flag 0 tells createFromParcel to produce null without reading nested data, and flag
            // 1 means the nested style's bytes follow immediately.
            if (checkBoxStyle == null) {
                writeInt(0)
            } else {
                writeInt(1)
                checkBoxStyle.writeToParcel(dest, flags)
            }

            if (secondaryTextStyle == null) {
                writeInt(0)
            } else {
                writeInt(1)
                secondaryTextStyle.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TODOReminderFieldStyle> = object : Parcelable.Creator<TODOReminderFieldStyle> {
            // The reads must follow writeToParcel's order exactly: each flag int is consumed
            // before the code decides whether to parse a nested style, so any reordering on one
            // side corrupts every later field.
            override fun createFromParcel(parcel: Parcel) =
                TODOReminderFieldStyle(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else CheckBoxStyle.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else TextViewStyle.CREATOR.createFromParcel(parcel))

            override fun newArray(size: Int) = arrayOfNulls<TODOReminderFieldStyle>(size)
        }
    }
}
