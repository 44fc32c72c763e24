/*
 * Holds theme settings read by Gson under the @SerializedName keys: four raw strings and three
 * nested style objects, and passes them between Android components as a Parcelable. The string
 * fields are not converted when stored; each ...Value getter calls a method of
 * initializeConfigurationInternal on every read, and nothing is cached. writeToParcel and
 * CREATOR.createFromParcel together define the Parcel layout, so both must read and write the
 * fields in the same order with the same presence flags.
 */
package com.brilerel.app.models.themes.smartViews

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.brilerel.app.models.themes.components.Color
import com.brilerel.app.models.themes.components.filters.FilterStyle
import com.brilerel.app.models.themes.tasksList.TasksListTheme
import com.brilerel.app.models.themes.viewstyles.ButtonViewStyle
import com.brilerel.app.models.themes.viewstyles.LoaderStyle
import com.brilerel.app.models.themes.viewstyles.SearchStyle

import o.BrokerValidatorCompanion
import o.initializeConfigurationInternal

class TaskSmartViewTheme(@SerializedName("BackgroundColor") private val backgroundColor: String? = null,
                         @SerializedName("SmartViewStyle") private val smartViewStyle: String? = null,
                         @SerializedName("FabStyle") private val fabStyle: ButtonViewStyle? = null,
                         @SerializedName("LoaderStyle") private val loaderStyle: LoaderStyle? = null,
                         @SerializedName("ListStyle") private val listStyle: TasksListTheme? = null,
                         @SerializedName("FilterStyle") private val filterStyle: String? = null,
                         @SerializedName("SearchStyle") private val searchStyle: String? = null) : Parcelable {

    /**
     * There is no backing field, so every access passes the raw backgroundColor string to
     * initializeConfigurationInternal.extraCallback again.
     */
    val backgroundColorValue: Color?
        get() = initializeConfigurationInternal.extraCallback(backgroundColor)

    val smartViewStyleValue: BrokerValidatorCompanion?
        get() = initializeConfigurationInternal.ICustomTabsCallbackStubProxy(smartViewStyle)

    /**
     * This never returns null: when ListStyle was absent it builds a new TasksListTheme on each
     * call, so changes made to that default are not kept.
     */
    fun getListStyleOrDefault(): TasksListTheme = listStyle ?: TasksListTheme()

    val filterStyleValue: FilterStyle?
        get() = initializeConfigurationInternal.ICustomTabsCallbackDefault(filterStyle)
    val searchStyleValue: SearchStyle?
        get() = initializeConfigurationInternal.onTransact(searchStyle)

    override fun describeContents(): Int {
        return STABLE
    }

    /**
     * The field order here is the wire format: two strings, three flagged objects, then two
     * strings. createFromParcel reads in exactly this sequence, so adding or moving a field means
     * changing both sides.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(backgroundColor)
        parcel.writeString(smartViewStyle)

        // A leading 0 marks null, and 1 marks a present object followed by its own fields. For
        // example, fabStyle null with loaderStyle set writes 0, then 1 and the LoaderStyle data.
        if (fabStyle == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            fabStyle.writeToParcel(parcel, flags)
        }

        if (loaderStyle == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            loaderStyle.writeToParcel(parcel, flags)
        }

        if (listStyle == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            listStyle.writeToParcel(parcel, flags)
        }

        parcel.writeString(filterStyle)
        parcel.writeString(searchStyle)
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android's Parcel
     * reading looks up.
     */
    companion object CREATOR : Parcelable.Creator<TaskSmartViewTheme> {
        private const val STABLE = 0
        override fun createFromParcel(parcel: Parcel): TaskSmartViewTheme {
            // Any flag other than 0 counts as present and hands the Parcel to the nested CREATOR,
            // which consumes that object's fields before the next flag is read.
            return TaskSmartViewTheme(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else ButtonViewStyle.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else LoaderStyle.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else TasksListTheme.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        /**
         * This returns an array of the requested size with every slot null, as Parcelable.Creator
         * expects.
         */
        override fun newArray(size: Int): Array<TaskSmartViewTheme?> {
            return arrayOfNulls(size)
        }
    }

}
