/*
 * Carries addresses under key userAddresses, declared non-null and without a default value.
 */
package com.brilerel.app.models.journeyplanner

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class UserSettingsAddressResponse(@SerializedName("userAddresses") val userAddresses: List<AddressDataModel>) : Serializable
