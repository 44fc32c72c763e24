/*
 * Holds an input field's theme values, read from JSON keys through Gson and passed between Android
 * components in a Parcel. These cover the plain and focused border, title, input, hint and
 * end-drawable styles, the search-bar colors, and the image, help and button styles. The accessors
 * turn the five nullable color strings into Color through ColorResolver, and they replace each
 * missing nested style with a default-constructed one, so callers get a non-null value.
 * writeToParcel writes the strings directly and puts each of the fourteen nested styles behind an
 * int flag. InputFieldStyleCreator must read them in exactly that sequence, because any drift
 * shifts every later read.
 */
package com.brilerel.app.models.themes.viewstyles

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.brilerel.app.models.themes.components.BorderStyle
import com.brilerel.app.models.themes.components.Color
import com.brilerel.app.models.themes.components.ImageStyle
import common.ColorResolver

/**
 * Every parameter is nullable with a null default, so an omitted key or argument leaves that part
 * unset and the accessors below supply the fallback. The SerializedName values are the JSON keys,
 * independent of the Kotlin names.
 */
class InputFieldStyle(@SerializedName("BackgroundColor")
                      private val backgroundColor: String? = null,

                      @SerializedName("BorderStyle")
                      private val borderStyle: BorderStyle? = null,

                      @SerializedName("TitleStyle")
                      private val titleStyle: TextViewStyle? = null,

                      @SerializedName("InputStyle")
                      private val inputStyle: TextViewStyle? = null,

                      @SerializedName("DrawableColor")
                      private val drawableColor: String? = null,

                      @SerializedName("OnFocusBorderStyle")
                      private val onFocusBorderStyle: BorderStyle? = null,

                      @SerializedName("OnFocusTitleStyle")
                      private val onFocusTitleStyle: TextViewStyle? = null,

                      @SerializedName("OnFocusInputStyle")
                      private val onFocusInputStyle: TextViewStyle? = null,

                      @SerializedName("FocusedHintTextStyle")
                      private val focusedHintTextStyle: TextViewStyle? = null,

                      @SerializedName("SearchBarColor")
                      private val searchBarColor: String? = null,

                      @SerializedName("OnFocusSearchBarColor")
                      private val onFocusSearchBarColor: String? = null,

                      @SerializedName("HintTextStyle")
                      private val hintTextStyle: TextViewStyle? = null,

                      @SerializedName("EndDrawableStyle")
                      private val endDrawableStyle: ButtonViewStyle? = null,

                      @SerializedName("SecondaryInputStyle")
                      private val secondaryInputStyle: TextViewStyle? = null,

                      @SerializedName("ImageStyle")
                      private val imageStyle: ImageStyle? = null,

                      @SerializedName("OnFocusDrawableColor")
                      private val onFocusDrawableColor: String? = null,

                      @SerializedName("HelpTextStyle")
                      private val helpTextStyle: TextViewStyle? = null,

                      @SerializedName("ButtonStyle")
                      private val buttonStyle: ButtonViewStyle? = null,

                      @SerializedName("FocusedEndDrawableStyle")
                      private val focusedEndDrawableStyle: ButtonViewStyle? = null): Parcelable {

    // Like every OrEmpty accessor, this returns the stored style or a freshly built default on
    // each call. The fallback is never stored back into the field.
    fun titleStyleOrEmpty() = titleStyle ?: TextViewStyle()

    fun inputStyleOrEmpty() = inputStyle ?: TextViewStyle()

    fun borderStyleOrEmpty() = borderStyle ?: BorderStyle()

    // Each color accessor passes the raw, possibly null string to ColorResolver on every call, so
    // no resolved Color is kept.
    fun backgroundColorValue(): Color = ColorResolver.toColor(backgroundColor)

    fun drawableColorValue(): Color = ColorResolver.toColor(drawableColor)

    // Focused variants are separate fields with their own fallbacks. An unset focus border yields
    // a default BorderStyle, not the unfocused borderStyle.
    fun onFocusBorderStyleOrEmpty() = onFocusBorderStyle ?: BorderStyle()

    fun onFocusTitleStyleOrEmpty() = onFocusTitleStyle ?: TextViewStyle()

    fun onFocusInputStyleOrEmpty() = onFocusInputStyle ?: TextViewStyle()

    fun onFocusDrawableColorValue(): Color = ColorResolver.toColor(onFocusDrawableColor)

    fun imageStyleOrEmpty() = imageStyle ?: ImageStyle()

    fun endDrawableStyleOrEmpty() = endDrawableStyle ?: ButtonViewStyle()

    fun focusedEndDrawableStyleOrEmpty() = focusedEndDrawableStyle ?: ButtonViewStyle()

    fun helpTextStyleOrEmpty() = helpTextStyle ?: TextViewStyle()

    fun hintTextStyleOrEmpty() = hintTextStyle ?: TextViewStyle()

    fun focusedHintTextStyleOrEmpty() = focusedHintTextStyle ?: TextViewStyle()

    fun searchBarColorValue(): Color = ColorResolver.toColor(searchBarColor)

    fun onFocusSearchBarColorValue(): Color = ColorResolver.toColor(onFocusSearchBarColor)

    fun secondaryInputStyleOrEmpty() = secondaryInputStyle ?: TextViewStyle()

    // Zero declares that the flattened contents hold no file descriptors.
    override fun describeContents(): Int = 0

    // The order of writes here is the wire format. It runs background, border, title, input,
    // drawable color, then the three focus styles and focusedHintTextStyle, the two search-bar
    // colors, and the rest. createFromParcel depends on this exact order.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(backgroundColor)

        // Each nested style is preceded by a presence flag: 1 when written, 0 when null
        borderStyle?.run {
            dest.writeInt(1)
            writeToParcel(dest, flags)
        } ?: dest.writeInt(0)

        titleStyle?.run {
            dest.writeInt(1)
            writeToParcel(dest, flags)
        } ?: dest.writeInt(0)

        inputStyle?.run {
            dest.writeInt(1)
            writeToParcel(dest, flags)
        } ?: dest.writeInt(0)

        // Strings carry no flag because Parcel.writeString records a null itself and readString
        // hands it back.
        dest.writeString(drawableColor)

        onFocusBorderStyle?.run {
            dest.writeInt(1)
            writeToParcel(dest, flags)
        } ?: dest.writeInt(0)

        onFocusTitleStyle?.run {
            dest.writeInt(1)
            writeToParcel(dest, flags)
        } ?: dest.writeInt(0)

        onFocusInputStyle?.run {
            dest.writeInt(1)
            writeToParcel(dest, flags)
        } ?: dest.writeInt(0)

        focusedHintTextStyle?.run {
            dest.writeInt(1)
            writeToParcel(dest, flags)
        } ?: dest.writeInt(0)

        // Both search-bar strings sit between focusedHintTextStyle and hintTextStyle. Moving
        // either one requires the same move in createFromParcel.
        dest.writeString(searchBarColor)
        dest.writeString(onFocusSearchBarColor)

        hintTextStyle?.run {
            dest.writeInt(1)
            writeToParcel(dest, flags)
        } ?: dest.writeInt(0)

        endDrawableStyle?.run {
            dest.writeInt(1)
            writeToParcel(dest, flags)
        } ?: dest.writeInt(0)

        secondaryInputStyle?.run {
            dest.writeInt(1)
            writeToParcel(dest, flags)
        } ?: dest.writeInt(0)

        imageStyle?.run {
            dest.writeInt(1)
            writeToParcel(dest, flags)
        } ?: dest.writeInt(0)

        dest.writeString(onFocusDrawableColor)

        helpTextStyle?.run {
            dest.writeInt(1)
            writeToParcel(dest, flags)
        } ?: dest.writeInt(0)

        buttonStyle?.run {
            dest.writeInt(1)
            writeToParcel(dest, flags)
        } ?: dest.writeInt(0)

        // focusedEndDrawableStyle is written last, so anything appended after it must also be read
        // last by the creator.
        focusedEndDrawableStyle?.run {
            dest.writeInt(1)
            writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
    }


    // @JvmField exposes CREATOR as a static field, the form Android's Parcel machinery looks up by
    // name.
    companion object {
        @JvmField
        val CREATOR = InputFieldStyleCreator()
    }

    class InputFieldStyleCreator: Parcelable.Creator<InputFieldStyle> {

        override fun newArray(size: Int) = arrayOfNulls<InputFieldStyle>(size)

        /**
         * Named arguments are evaluated in source order, which keeps each readInt aligned with its
         * flag. For example, a null borderStyle followed by a present titleStyle is read as 0, so
         * border is null, then 1 followed by TextViewStyle's own fields. Any nonzero flag counts
         * as present.
         */
        override fun createFromParcel(parcel: Parcel) = InputFieldStyle(
                backgroundColor = parcel.readString(),
                borderStyle = if (parcel.readInt() != 0) {
                    BorderStyle.CREATOR.createFromParcel(parcel)
                } else null,
                titleStyle = if (parcel.readInt() != 0) {
                    TextViewStyle.CREATOR.createFromParcel(parcel)
                } else null,
                inputStyle = if (parcel.readInt() != 0) {
                    TextViewStyle.CREATOR.createFromParcel(parcel)
                } else null,
                drawableColor = parcel.readString(),
                onFocusBorderStyle = if (parcel.readInt() != 0) {
                    BorderStyle.CREATOR.createFromParcel(parcel)
                } else null,
                onFocusTitleStyle = if (parcel.readInt() != 0) {
                    TextViewStyle.CREATOR.createFromParcel(parcel)
                } else null,
                onFocusInputStyle = if (parcel.readInt() != 0) {
                    TextViewStyle.CREATOR.createFromParcel(parcel)
                } else null,
                focusedHintTextStyle = if (parcel.readInt() != 0) {
                    TextViewStyle.CREATOR.createFromParcel(parcel)
                } else null,
                searchBarColor = parcel.readString(),
                onFocusSearchBarColor = parcel.readString(),
                hintTextStyle = if (parcel.readInt() != 0) {
                    TextViewStyle.CREATOR.createFromParcel(parcel)
                } else null,
                endDrawableStyle = if (parcel.readInt() != 0) {
                    ButtonViewStyle.CREATOR.createFromParcel(parcel)
                } else null,
                secondaryInputStyle = if (parcel.readInt() != 0) {
                    TextViewStyle.CREATOR.createFromParcel(parcel)
                } else null,
                imageStyle = if (parcel.readInt() != 0) {
                    ImageStyle.CREATOR.createFromParcel(parcel)
                } else null,
                onFocusDrawableColor = parcel.readString(),
                helpTextStyle = if (parcel.readInt() != 0) {
                    TextViewStyle.CREATOR.createFromParcel(parcel)
                } else null,
                buttonStyle = if (parcel.readInt() != 0) {
                    ButtonViewStyle.CREATOR.createFromParcel(parcel)
                } else null,
                focusedEndDrawableStyle = if (parcel.readInt() != 0) {
                    ButtonViewStyle.CREATOR.createFromParcel(parcel)
                } else null)
    }

}
