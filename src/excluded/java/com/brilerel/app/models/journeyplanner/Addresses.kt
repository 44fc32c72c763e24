package com.brilerel.app.models.journeyplanner

import o.JsonField

/**
 * All three roles are non-null, so each key must be present when parsed.
 */
data class Addresses(@JsonField(name = "DEFAULT") val defaultAddress: AddressDataModel,
                     @JsonField(name = "START") val startAddress: AddressDataModel,
                     @JsonField(name = "END") val endAddress: AddressDataModel)
