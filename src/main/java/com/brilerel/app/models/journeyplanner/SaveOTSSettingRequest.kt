/*
 * Combines a DayRequest with an AddressesRequest of address ids.
 */
package com.brilerel.app.models.journeyplanner

data class SaveOTSSettingRequest(
    val day: DayRequest,
    val addresses: AddressesRequest
)
