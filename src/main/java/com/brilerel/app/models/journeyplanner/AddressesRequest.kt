/*
 * Refers to the default, start and end addresses by id only.
 */
package com.brilerel.app.models.journeyplanner

data class AddressesRequest(
    val defaultAddressId: String,
    val startAddressId: String,
    val endAddressId: String
)
