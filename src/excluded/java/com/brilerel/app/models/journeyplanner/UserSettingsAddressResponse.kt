package com.brilerel.app.models.journeyplanner

import java.io.Serializable
import o.JsonField

/**
 * Unlike SaveAddressResponse, this list is non-null, so "userAddresses" is expected in every
 * response.
 */
data class UserSettingsAddressResponse(@JsonField(name = "userAddresses") val userAddresses: List<AddressDataModel>) : Serializable
