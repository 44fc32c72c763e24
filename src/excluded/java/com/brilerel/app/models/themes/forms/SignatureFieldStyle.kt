/*
 * Describes how a signature form field is themed, filled by Gson from the JSON keys named in
 * @SerializedName and passed between Android components as a Parcelable. The raw fields are
 * private and nullable, so callers read them only through the computed properties. Each property
 * either builds a fresh default style or converts a stored string through an extension function.
 * The parcel constructor and writeToParcel share one layout: two strings, then seven optional
 * nested styles. They must list the fields in the same order, because a Parcel carries no field
 * names.
 */
package com.brilerel.app.models.themes.forms

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.brilerel.app.models.themes.components.BorderStyle
import com.brilerel.app.models.themes.components.Color
import com.brilerel.app.models.themes.viewstyles.ButtonViewStyle
import com.brilerel.app.models.themes.viewstyles.FieldStyle
import com.brilerel.app.models.themes.viewstyles.LoaderStyle
import com.brilerel.app.models.themes.viewstyles.TextViewStyle

/**
 * Every parameter has a default, so a JSON object with none of these keys still yields an instance
 * whose getters all fall back.
 */
class SignatureFieldStyle(

    @SerializedName("BackgroundColor")
    private val backgroundColor: String? = null,

    @SerializedName("FieldStyle")
    private val fieldStyle: String? = null,

    @SerializedName("LabelStyle")
    private val labelStyle: TextViewStyle? = null,

    @SerializedName("BorderStyle")
    private val borderStyle: BorderStyle? = null,

    @SerializedName("OnErrorBorderStyle")
    private val onErrorBorderStyle: BorderStyle? = null,

    @SerializedName("SignatureButtonStyle")
    private val signatureButtonStyle: ButtonViewStyle? = null,


    @SerializedName("DownloadProgressStyle")
    private val downloadProgressStyle: LoaderStyle? = null,


    @SerializedName("AccessRestrictedStyle")
    private val accessRestrictedStyle: ButtonViewStyle? = null,


    @SerializedName("SignatureDialogStyle")
    private val signatureDialogStyle: SignatureDialogStyle? = null

) : Parcelable {

    /**
     * The elvis runs on every read, so repeated reads of a missing label style return distinct
     * default objects rather than one shared instance.
     */
    val labelStyleOrDefault: TextViewStyle
        get() = labelStyle ?: TextViewStyle()

    /**
     * The nullable string is handed to toDefaultColor on every read, and the result is not cached.
     */
    val resolvedBackgroundColor: Color
        get() = backgroundColor.toDefaultColor()

    /**
     * The string, possibly null, goes through parseFieldStyle on each access, so a changed parsing
     * rule affects every later read.
     */
    val resolvedFieldStyle: FieldStyle
        get() = fieldStyle.parseFieldStyle()

    val accessRestrictedStyleOrDefault: ButtonViewStyle
        get() = accessRestrictedStyle ?: ButtonViewStyle()

    val downloadProgressStyleOrDefault: LoaderStyle
        get() = downloadProgressStyle ?: LoaderStyle()

    val signatureButtonStyleOrDefault: ButtonViewStyle
        get() = signatureButtonStyle ?: ButtonViewStyle()

    val borderStyleOrDefault: BorderStyle
        get() = borderStyle ?: BorderStyle()

    val onErrorBorderStyleOrDefault: BorderStyle
        get() = onErrorBorderStyle ?: BorderStyle()

    val signatureDialogStyleOrDefault: SignatureDialogStyle
        get() = signatureDialogStyle ?: SignatureDialogStyle()

    // Each nested style is preceded by a presence flag (0 = null).
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else TextViewStyle.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else BorderStyle.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else BorderStyle.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ButtonViewStyle.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else LoaderStyle.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ButtonViewStyle.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else SignatureDialogStyle.CREATOR.createFromParcel(parcel))

    /**
     * The writes must match the secondary constructor argument by argument. Swapping two entries
     * of the same type, such as the two BorderStyle fields or the two ButtonViewStyle fields,
     * raises no error but silently exchanges them on read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(backgroundColor)
        parcel.writeString(fieldStyle)

        // A present style is written as flag 1 followed by its own fields, and a null one as a
        // lone 0. Both the writer and the reader use this scheme for each nested style.
        if (labelStyle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            labelStyle.writeToParcel(parcel, flags)
        }
        if (borderStyle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            borderStyle.writeToParcel(parcel, flags)
        }
        if (onErrorBorderStyle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            onErrorBorderStyle.writeToParcel(parcel, flags)
        }
        if (signatureButtonStyle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            signatureButtonStyle.writeToParcel(parcel, flags)
        }
        if (downloadProgressStyle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            downloadProgressStyle.writeToParcel(parcel, flags)
        }
        if (accessRestrictedStyle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            accessRestrictedStyle.writeToParcel(parcel, flags)
        }
        if (signatureDialogStyle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            signatureDialogStyle.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returning 0 declares that the parcelled data holds no special objects such as file
     * descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android requires a static field named CREATOR to rebuild instances, and a companion object
     * with that name satisfies this.
     */
    companion object CREATOR : Parcelable.Creator<SignatureFieldStyle> {
        override fun createFromParcel(parcel: Parcel): SignatureFieldStyle {
            return SignatureFieldStyle(parcel)
        }

        /**
         * Allocates only a typed array whose slots all start as null.
         */
        override fun newArray(size: Int): Array<SignatureFieldStyle?> {
            return arrayOfNulls(size)
        }
    }


}
