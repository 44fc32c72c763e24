/*
 * Carries an optional list of addresses under key userAddresses, null by default.
 */
package com.brilerel.app.models.journeyplanner

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class SaveAddressResponse(@SerializedName("userAddresses") val userAddresses: List<AddressDataModel>? = null) : Serializable
