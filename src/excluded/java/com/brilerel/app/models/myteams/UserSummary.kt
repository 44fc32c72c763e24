/*
 * Moves one page of user records (total count, page index, page size and the user list) through an
 * Android Parcel. writeToParcel and the Parcel constructor must handle the four fields in the same
 * order and with the same flags, or later reads go out of step.
 */
package com.brilerel.app.models.myteams

import android.os.Parcel
import android.os.Parcelable

data class UserSummary(
    val recordsCount: Int?,
    val pageIndex: Int?,
    val pageSize: Int?,
    val users: MutableList<User>?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<UserSummary> {
        override fun createFromParcel(source: Parcel) =
            UserSummary(source)

        override fun newArray(size: Int) = arrayOfNulls<UserSummary?>(size)
    }

    // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
    constructor(source: Parcel) : this(
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else MutableList(source.readInt()) {
            // The users entry is read as a flag, then a count, then that many User records in a
            // row; a count of 0 gives an empty list, not null.
            User.CREATOR.createFromParcel(source)
        }
    )

    /**
     * Fields are written in the order the Parcel constructor reads them, so a new field has to go
     * in the same spot in both.
     */
    override fun writeToParcel(parcel: Parcel, mode: Int) {
        if (recordsCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(recordsCount)
        }
        if (pageIndex == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pageIndex)
        }
        if (pageSize == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pageSize)
        }
        if (users == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes first because the reader builds the list with MutableList(size); for 3
            // users this writes 1, 3, then three User records.
            parcel.writeInt(users.size)
            for (user in users) {
                user.writeToParcel(parcel, mode)
            }
        }
    }

    override fun describeContents() = 0
}
