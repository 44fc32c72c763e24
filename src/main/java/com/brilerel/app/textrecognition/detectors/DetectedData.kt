/*
 * Carries recognised text together with two enum values and a flag, and makes the whole object
 * Parcelable. The enums are written by name and the flag as 1 or 0.
 */
package com.brilerel.app.textrecognition.detectors

import android.os.Parcel
import android.os.Parcelable

import o.getCommandResultFromTokenResult
import o.isDeviceCodeFlowRequest

data class DetectedData(
  var text: String,
  @JvmField val result: getCommandResultFromTokenResult,
  val request: isDeviceCodeFlowRequest,
  @JvmField val flag: Boolean = false
) : Parcelable {
  /**
   * The write order must match the read order in createFromParcel.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(text)
    parcel.writeString(result.name)
    parcel.writeString(request.name)
    parcel.writeInt(if (flag) 1 else 0)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<DetectedData> {
    override fun createFromParcel(parcel: Parcel): DetectedData {
      // A null string throws at !!, and valueOf throws on an unknown name.
      return DetectedData(
        parcel.readString()!!,
        getCommandResultFromTokenResult.valueOf(parcel.readString()!!),
        isDeviceCodeFlowRequest.valueOf(parcel.readString()!!),
        parcel.readInt() != 0
      )
    }

    override fun newArray(size: Int): Array<DetectedData?> {
      return arrayOfNulls(size)
    }
  }
}
