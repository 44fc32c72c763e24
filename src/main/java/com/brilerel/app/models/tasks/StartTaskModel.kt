/*
 * Pairs a start time with the MyTask that was started so both can travel through a Parcel.
 */
package com.brilerel.app.models.tasks

import android.os.Parcel
import android.os.Parcelable
import com.brilerel.app.models.MyTask

data class StartTaskModel(
    val startTime: Long,
    val startedTask: MyTask
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeLong(startTime)
            // writeParcelable stores the task with its class name, which is why the reader passes
            // a class loader.
            writeParcelable(startedTask,flags)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<StartTaskModel> {
        override fun createFromParcel(parcel: Parcel): StartTaskModel {
            // The !! throws if the parcel holds a null task, because startedTask cannot be null.
            return StartTaskModel(
                parcel.readLong(),
                parcel.readParcelable<MyTask>(StartTaskModel::class.java.classLoader)!!
            )
        }
        override fun newArray(size: Int) = arrayOfNulls<StartTaskModel?>(size)

    }
}
