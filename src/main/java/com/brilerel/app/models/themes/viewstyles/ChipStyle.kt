/*
 * Groups three optional button styles for chips, filled by Gson from the serialized keys and
 * parcelled as three flagged nested styles. The getters return a new ButtonViewStyle whenever a
 * style is absent.
 */
package com.brilerel.app.models.themes.viewstyles

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ChipStyle(
    @field:SerializedName("ClearAllChip") private val clearAllChip: ButtonViewStyle? = null,
    @field:SerializedName("LessMoreChip") private val lessMoreChip: ButtonViewStyle? = null,
    @field:SerializedName("Chip") private val chip: ButtonViewStyle? = null
) : Parcelable {

    val clearAllChipOrDefault
        get() = clearAllChip ?: ButtonViewStyle()

    val chipOrDefault
        get() = chip ?: ButtonViewStyle()

    val lessMoreChipOrDefault
        get() = lessMoreChip ?: ButtonViewStyle()

    /**
     * Positional arguments map to clearAllChip, lessMoreChip and chip, the same order that
     * writeToParcel uses. The getters above are declared in a different order, which does not
     * affect the parcel.
     */
    private constructor(p: Parcel) : this(
        if (p.readInt() == 0) null else ButtonViewStyle.CREATOR.createFromParcel(p),
        if (p.readInt() == 0) null else ButtonViewStyle.CREATOR.createFromParcel(p),
        if (p.readInt() == 0) null else ButtonViewStyle.CREATOR.createFromParcel(p)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each style writes a 0 flag when null, or 1 followed by its own data, so an all-null
        // ChipStyle parcels as three zeros.
        clearAllChip.apply {
            if (this == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                writeToParcel(dest, flags)
            }
        }

        lessMoreChip.apply {
            if (this == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                writeToParcel(dest, flags)
            }
        }

        chip.apply {
            if (this == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                writeToParcel(dest, flags)
            }
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<ChipStyle> {
            override fun createFromParcel(p: Parcel): ChipStyle {
                return ChipStyle(p)
            }

            override fun newArray(size: Int): Array<ChipStyle?> {
                return arrayOfNulls(size)
            }
        }
    }
}
