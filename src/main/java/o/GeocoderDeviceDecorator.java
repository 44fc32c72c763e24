/*
 * Geocoding strategy that first tries the Android device Geocoder and falls back to a wrapped
 * strategy when the device result is missing or unusable. Reverse lookups build an MxAddress from
 * the first device match. It keeps the full address text plus a street line with city, state,
 * country and postal code removed. Forward lookups return the coordinates of the first match. Both
 * directions check connectivity first and report an offline device as a network-not-found LSError
 * without calling either geocoder.
 */
package o;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.text.TextUtils;

import com.brilerel.app.models.LSError;
import com.brilerel.app.models.location.GeocoderResult;
import com.brilerel.app.models.location.LatLong;
import com.brilerel.app.models.location.MxAddress;

import java.util.List;
import java.util.Locale;

import common.NetworkUtils;

public class GeocoderDeviceDecorator implements putErrorDescription {

    /**
     * May be null. Each fallback path checks for that and then keeps the device result or returns
     * null.
     */
    private final putErrorDescription baseGeocoder;

    public GeocoderDeviceDecorator(putErrorDescription geocoder) {
        baseGeocoder = geocoder;
    }

    /**
     * Example: the address "12 Main St, Springfield, IL 62701," with city Springfield, state IL,
     * country USA and pinCode 62701 keeps only "12 Main St". Parts are compared after trimming and
     * collapsing runs of spaces or hyphens into one space. Kept parts are appended in their
     * original form, leading spaces included. A trailing comma leaves no empty last part, because
     * split drops trailing empty strings.
     */
    private static String removeDuplicateParts(String address, String city, String state, String country, String pinCode) {
        String[] split = address.split(",");
        String str = "";
        for (int i = 0; i < split.length; i++) {
            String replaceAll = split[i].trim().replaceAll("[\\s-]+", " ");
            if (!(replaceAll.equals(state + " " + pinCode) || replaceAll.equals(city) || replaceAll.equals(state) || replaceAll.equals(country) || replaceAll.equals(pinCode))) {
                if (!str.isEmpty()) {
                    str = str + "," + split[i];
                } else {
                    str = split[i];
                }
            }
        }
        return str;
    }

    @Override
    public GeocoderResult getGeocoderResult(Context context, LatLong latLong) {
        GeocoderResult addressFromLatLong = null;
        // A null context or null latLong skips all work and returns null rather than an error
        // result.
        if (context != null) {
            if (latLong != null) {
                if (!NetworkUtils.isConnected(context)) {
                    addressFromLatLong = new GeocoderResult(null, new LSError(LSError.ERROR_CODE_NETWORK_NOT_FOUND, ""));
                } else {
                    addressFromLatLong = getAddressFromLatLong(context, latLong.latitude, latLong.longitude);
                    // A usable device address is returned without calling the base geocoder.
                    if (isAddressUsable(context, addressFromLatLong)) {
                        return addressFromLatLong;
                    }
                    if (baseGeocoder == null) {
                        AppLogger.debug("Base geocoder is null", "GeocoderDeviceDecorator");
                    } else {
                        GeocoderResult reverseGeocode = baseGeocoder.getGeocoderResult(context, latLong);
                        // The base result replaces the device one only if it carries a non-empty
                        // address. Otherwise the device result is returned, possibly with an empty
                        // address.
                        if (reverseGeocode == null || reverseGeocode.getMxAddress() == null || TextUtils.isEmpty(reverseGeocode.getMxAddress().getAddress())) {
                            AppLogger.debug("API Geocoder returned null or empty address, returning the device geocoder result", "GeocoderDeviceDecorator");
                        } else {
                            addressFromLatLong = reverseGeocode;
                        }
                    }
                }
            }
        }
        return addressFromLatLong;
    }

    @Override
    public LatLongResult getPlaceStrategy(Context context, String address) {
        // A null context or empty address returns null. So does a failed device lookup when there
        // is no base geocoder.
        if (context == null || TextUtils.isEmpty(address)) {
            AppLogger.debug("address is null", "GeocoderDeviceDecorator");
        } else if (!NetworkUtils.isConnected(context)) {
            AppLogger.debug(" Device is offline", "GeocoderDeviceDecorator");
            return new LatLongResult(null, new LSError(LSError.ERROR_CODE_NETWORK_NOT_FOUND, ""));
        } else {
            LatLong latLongFromAddress = getLatLongFromAddress(context, address);
            if (latLongFromAddress != null) {
                AppLogger.debug("inside getLatLongFromAddress latitude" + latLongFromAddress.latitude + " ,longitude" + latLongFromAddress.longitude + " ,accuracy" + latLongFromAddress.accuracy, "GeocoderDeviceDecorator");
                return new LatLongResult(latLongFromAddress, null);
            }
            putErrorDescription addressGeocoder = baseGeocoder;
            if (addressGeocoder == null) {
                return null;
            }
            // Whatever the base returns, null included, is passed through unchanged.
            return addressGeocoder.getPlaceStrategy(context, address);
        }
        return null;
    }

    private GeocoderResult getAddressFromLatLong(Context context, double latitude, double longitude) {
        MxAddress mxAddress = new MxAddress();
        // Locale.ENGLISH requests English results whatever the device language.
        Geocoder geocoder = new Geocoder(context, Locale.ENGLISH);
        int attempt = 0;
        List<Address> list = null;
        // Retry up to four times while the geocoder finds nothing; give up on an exception
        while (attempt < 4) {
            try {
                // Each attempt asks for one match. A null or empty list uses up an attempt, and a
                // match breaks out. Any exception also leaves the loop, with list still holding
                // what the previous attempt returned.
                list = geocoder.getFromLocation(latitude, longitude, 1);
                if (list != null && list.size() > 0) {
                    break;
                }
                attempt++;
                continue;
            } catch (Exception ignored) {
            }
            break;
        }
        String addressString = "";
        String streetAddress;
        String postalCode;
        String countryName;
        String adminArea;
        String locality;
        if (list != null && list.size() > 0) {
            locality = list.get(0).getLocality();
            adminArea = list.get(0).getAdminArea();
            countryName = list.get(0).getCountryName();
            postalCode = list.get(0).getPostalCode();
            String fullAddress = "";
            // getMaxAddressLineIndex is -1 when the address has no lines. The loop then runs zero
            // times and both strings stay empty.
            for (int i = 0; i <= list.get(0).getMaxAddressLineIndex(); i++) {
                fullAddress = fullAddress + list.get(0).getAddressLine(i) + ", ";
                // Lines equal to one of the four parts are left out of the street text but kept in
                // fullAddress.
                if (!list.get(0).getAddressLine(i).equals(locality) && !list.get(0).getAddressLine(i).equals(adminArea) && !list.get(0).getAddressLine(i).equals(countryName) && !list.get(0).getAddressLine(i).equals(postalCode)) {
                    addressString = addressString + list.get(0).getAddressLine(i) + ", ";
                }
            }
            // trim removes only the final space. The comma left at the end is dropped by the split
            // in removeDuplicateParts.
            streetAddress = removeDuplicateParts(addressString.trim(), locality, adminArea, countryName, postalCode);
            // From here on, addressString holds every line. The stored address is therefore the
            // full text, while street1 gets the filtered version.
            addressString = fullAddress;
        } else {
            AppLogger.debug("address is null", "GeocoderDeviceDecorator");
            streetAddress = "";
            locality = null;
            adminArea = null;
            countryName = null;
            postalCode = null;
        }
        if (!addressString.isEmpty()) {
            try {
                // Cuts the ", " added after the last line. For example, "12 Main St, Springfield,
                // " becomes "12 Main St, Springfield".
                addressString = addressString.substring(0, addressString.length() - 2);
            } catch (Exception ignored) {
            }
        } else {
            AppLogger.debug("addressString is null", "GeocoderDeviceDecorator");
        }
        mxAddress.setAddress(addressString);
        mxAddress.setCity(locality);
        mxAddress.setState(adminArea);
        mxAddress.setCountry(countryName);
        mxAddress.setPostalCode(postalCode);
        mxAddress.setStreet1(streetAddress);
        mxAddress.setLatitude(latitude);
        mxAddress.setLongitude(longitude);
        AppLogger.debug("inside getAddress latitude" + latitude + " ,longitude" + longitude, "GeocoderDeviceDecorator");
        AppLogger.debug("Geocoder Address: " + addressString, "GeocoderDeviceDecorator");
        // Always returns a result with an MxAddress and no error, even when nothing was found.
        // Callers detect that case through the empty address.
        return new GeocoderResult(mxAddress, null);
    }

    private LatLong getLatLongFromAddress(Context context, String addressText) {
        // Uses the device's default locale, unlike the reverse lookup.
        Geocoder geocoder = new Geocoder(context);
        try {
            // An empty result list throws on get(0) and a null list throws on the call. Both cases
            // end in the catch, which returns null.
            Address address = geocoder.getFromLocationName(addressText, 1).get(0);
            double latitude = address.getLatitude();
            double longitude = address.getLongitude();
            return new LatLong(latitude, longitude);
        } catch (Exception e) {
            AppLogger.debug("Exception in getLatLongFromDeviceGeocoder " + e.getMessage(), "GeocoderDeviceDecorator");
            return null;
        }
    }

    /**
     * Expects a non-null result, which getAddressFromLatLong always supplies.
     */
    private boolean isAddressUsable(Context context, com.brilerel.app.models.location.GeocoderResult addressResult) {
        if (addressResult.getMxAddress() == null) {
            AppLogger.debug("MXAddress is null", "GeocoderDeviceDecorator");
            return false;
        } else if (TextUtils.isEmpty(addressResult.getMxAddress().getAddress())) {
            AppLogger.debug("Address is null or empty", "GeocoderDeviceDecorator");
            return false;
        } else if (!computeEncodedLength.matches(addressResult.getMxAddress().getAddress(), "\\w+\\+\\w+", true) || !putShort.newSessionWithExtras(context)) {
            return true;
        } else {
            AppLogger.debug("Address contains plus codes and setting to fetch address from API is enabled", "GeocoderDeviceDecorator");
            return false;
        }
    }
}
