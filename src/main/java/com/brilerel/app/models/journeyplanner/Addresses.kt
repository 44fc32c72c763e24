/*
 * Groups the default, start and end addresses under JSON keys DEFAULT, START and END, each a full
 * AddressDataModel.
 */
package com.brilerel.app.models.journeyplanner

import com.google.gson.annotations.SerializedName

data class Addresses(@SerializedName("DEFAULT") val defaultAddress: AddressDataModel,
                     @SerializedName("START") val startAddress: AddressDataModel,
                     @SerializedName("END") val endAddress: AddressDataModel)
