/*
 * Carries an optional JSON configuration string across Android parcels and parses it into a
 * JSONObject on demand. The raw string is the only state, written and read as one parcel string so
 * the writer and creator stay symmetric. getSharedPrefs does not use the config and delegates to
 * ExecutorUtils.
 */
package com.brilerel.app.CICO.cicoValidation.repos

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import o.ExecutorUtils
import o.setSharedPrefPackageName
import org.json.JSONObject

data class CheckInCheckOutConfig(val configJson: String? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(configJson)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "CheckInCheckOutConfig(onActivityResized=$configJson)"
    }

    /**
     * Returns null both when configJson is null and when parsing throws, so a malformed value such
     * as "{" looks the same to callers as a missing one.
     */
    fun toJson(): JSONObject? {
        return try {
            if (configJson != null) {
                JSONObject(configJson)
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }


    /**
     * Does not read configJson; the result depends only on the context handed to
     * ExecutorUtils.ICustomTabsCallback().onActivityResized.
     */
    fun getSharedPrefs(context: Context): setSharedPrefPackageName = ExecutorUtils.ICustomTabsCallback().onActivityResized(context)

    class ConfigCreator : Parcelable.Creator<CheckInCheckOutConfig> {
        // readString yields null when a null configJson was written, which the nullable
        // constructor parameter accepts.
        override fun createFromParcel(parcel: Parcel): CheckInCheckOutConfig = CheckInCheckOutConfig(parcel.readString())

        override fun newArray(size: Int): Array<CheckInCheckOutConfig?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckInCheckOutConfig> = ConfigCreator()
    }

}
