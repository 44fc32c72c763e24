package com.brilerel.app.models.journeyplanner

import java.io.Serializable
import o.JsonField

/**
 * Defaults to null, so an absent "userAddresses" key must be handled by callers.
 */
data class SaveAddressResponse(@JsonField(name = "userAddresses") val userAddresses: List<AddressDataModel>? = null) : Serializable
