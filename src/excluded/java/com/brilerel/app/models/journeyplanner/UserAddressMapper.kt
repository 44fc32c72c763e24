/*
 * Converts between AddressDataModel and CachedAddress, placing the address text and coordinates in
 * a nested MxAddress; mapBack fills any gaps with defaults, so its result never lacks a field.
 */
package com.brilerel.app.models.journeyplanner

import com.brilerel.app.models.location.MxAddress
import o.CachedAddress

class UserAddressMapper {
    fun map(addressDataModel: AddressDataModel): CachedAddress {
        val cachedAddress = CachedAddress()
        cachedAddress.label = addressDataModel.label
        cachedAddress.id = addressDataModel.id
        val mxAddress = MxAddress()
        mxAddress.address = addressDataModel.address
        mxAddress.latitude = addressDataModel.latitude
        mxAddress.longitude = addressDataModel.longitude
        cachedAddress.mxAddress = mxAddress
        return cachedAddress
    }

    /**
     * The address comes from mxAddress.address when that is non-empty, otherwise from
     * cachedAddress.address; a null mxAddress gives latitude and longitude of 0.0.
     */
    fun mapBack(cachedAddress: CachedAddress): AddressDataModel {
        return AddressDataModel(cachedAddress.id, cachedAddress.label ?: "", if ((cachedAddress.mxAddress
                        ?.address?.isNotEmpty() == true)) cachedAddress.mxAddress?.address ?: "" else cachedAddress.address, cachedAddress.mxAddress?.latitude ?: 0.0, cachedAddress.mxAddress?.longitude ?: 0.0)
    }
}
