/*
 * Reverse-geocodes a coordinate with an HTTP GET and turns the JSON reply into an MxAddress inside
 * a GeocoderResult. getGeocoderResult checks its inputs and connectivity. It then obtains a
 * configuration value, a header value and the request URL by reflection on classes returned from
 * IPublicClientApplication.ICustomTabsCallback, and sends the request with one APIHeader header.
 * parseResponse reads the status and address fields, and cleanAddress strips the city, state,
 * country and zip parts from the formatted address to form the street line. Parsing failures come
 * back as a GeocoderResult holding an LSError, not as exceptions.
 */
package o;

import android.content.Context;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.brilerel.app.helpers.HttpRequest;
import com.brilerel.app.models.LSError;
import com.brilerel.app.models.location.GeocoderResult;
import com.brilerel.app.models.location.LatLong;
import com.brilerel.app.models.location.MxAddress;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import common.NetworkUtils;

public class UiStartEvent implements putErrorDescription {

    private static GeocoderResult parseResponse(String geoCodeApiResponse, double latitude, double longitude) {
        MxAddress address = new MxAddress();
        try {
            AppLogger.debug("API Geocoder response- " + geoCodeApiResponse, "");
            JSONObject jsonObject = new JSONObject(geoCodeApiResponse);

            // A Status of Error, in any case, returns early with an LSError carrying StatusReason,
            // or a default message when that key is absent.
            if (jsonObject.has("Status") && jsonObject.getString("Status").equalsIgnoreCase("Error")) {

                String statusReason = jsonObject.has("StatusReason") ? jsonObject.getString("StatusReason") : "Unable to fetch address";
                LSError lsError = new LSError(LSError.ERROR_CODE_NOT_DEFINED, statusReason);
                return new GeocoderResult(null, lsError);
            }

            // A missing key and a JSON null both give null here.
            String formattedAddress = jsonObject.has("FormattedAddress") && !jsonObject.isNull("FormattedAddress") ? jsonObject.getString("FormattedAddress") : null;
            String city = jsonObject.has("City") && !jsonObject.isNull("City") ? jsonObject.getString("City") : null;
            String state = jsonObject.has("State") && !jsonObject.isNull("State") ? jsonObject.getString("State") : null;
            String country = jsonObject.has("Country") && !jsonObject.isNull("Country") ? jsonObject.getString("Country") : null;
            String zip = jsonObject.has("Zip") && !jsonObject.isNull("Zip") ? jsonObject.getString("Zip") : null;

            String address2 = cleanAddress(formattedAddress, city, state, country, zip);

            AppLogger.debug("Address from API - " + formattedAddress, "");

            address.setCity(city);
            address.setState(state);
            address.setCountry(country);
            address.setPostalCode(zip);
            address.setAddress(formattedAddress);
            address.setLatitude(latitude);
            address.setLongitude(longitude);
            address.setStreet1(address2);

            return new GeocoderResult(address, null);
        } catch (Exception e) {
            LSError lsError = new LSError(LSError.ERROR_CODE_NOT_DEFINED, e.getLocalizedMessage());
            return new GeocoderResult(null, lsError);
        }
    }

    private static String cleanAddress(String formattedAddress, String city, String state, String country, String zip) {
        // A null or empty formatted address yields an empty street.
        if (TextUtils.isEmpty(formattedAddress)) {
            AppLogger.debug("address is null", "");
            return "";
        }

        String address = "";

        String[] split = formattedAddress.split(",");

        for (int i = 0; i < split.length; i++) {
            // Parts are trimmed and have whitespace runs collapsed only for comparison; kept parts
            // are appended as they were. "12 Main St, Springfield, IL 62701, USA" with city
            // Springfield, state IL, zip 62701 and country USA yields "12 Main St".
            String part = split[i].trim().replaceAll("\\s+", " ");
            if (!part.equals(state + " " + zip) && !part.equals(city) && !part.equals(state) && !part.equals(country) && !part.equals(zip)) {
                if (!address.isEmpty()) {
                    address = address + "," + split[i];
                } else {
                    address = split[i];
                }
            }
        }

        return address;
    }

    @Override
    public GeocoderResult getGeocoderResult(Context context, LatLong latLong) {
        // Null arguments and the exact 0,0 coordinate return null, not a GeocoderResult, so
        // callers must handle null.
        if (context == null || latLong == null) {
            return null;
        }

        if (latLong.latitude == 0.0d && latLong.longitude == 0.0d) {
            return null;
        }

        // When offline, a network-error result is returned and no request is made.
        if (!NetworkUtils.isConnected(context)) {
            return new GeocoderResult(null, new LSError(LSError.ERROR_CODE_NETWORK_NOT_FOUND, ""));
        }

        try {
            Object urlConfig;
            try {
                urlConfig = ((Class<?>) IPublicClientApplication.ICustomTabsCallback(9 - (ViewConfiguration.getScrollBarSize() >> 8),
                        (char) ExpandableListView.getPackedPositionType(0L), android.graphics.Color.red(0) + 17))
                        .getMethod("ICustomTabsCallback$Default", (Class<?>[]) null).invoke(null, (Object[]) null);
            } catch (Throwable e) {
                // Each reflective step rethrows the cause when present, such as the target of an
                // InvocationTargetException, so the underlying failure propagates instead of the
                // wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // headerSeed comes from a static field and is passed as the single int[] argument of
            // onMessageChannelReady; the result becomes the APIHeader value.
            Object headerSeed = ((Class<?>) IPublicClientApplication.ICustomTabsCallback(17 - android.graphics.Color.green(0),
                    (char) (ViewConfiguration.getDoubleTapTimeout() >> 16), TextUtils.indexOf("", "", 0, 0)))
                    .getField("newSessionWithExtras").get(null);

            Object apiHeader;
            try {
                int nameLength = 9 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                float minVolume = AudioTrack.getMinVolume();
                apiHeader = ((Class<?>) IPublicClientApplication.ICustomTabsCallback(nameLength,
                        (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                        (KeyEvent.getMaxKeyCode() >> 16) + 17))
                        .getMethod("onMessageChannelReady", int[].class)
                        .invoke(null, new Object[]{headerSeed});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            UserDetails user = HeaderData.getInstance().getRegion();
            // The region id is null when HeaderData has no region and is passed into URL building
            // as is.
            String hostAddress = user == null ? null : user.getRegionId();
            double latitude = latLong.latitude;
            double longitude = latLong.longitude;

            String url;
            try {
                int nameLength = 9 - (android.os.Process.myPid() >> 22);
                long uptimeMillis = android.os.SystemClock.uptimeMillis();
                float minVolume = AudioTrack.getMinVolume();
                // The URL is built from the configuration value, both coordinates and the region
                // id.
                url = (String) ((Class<?>) IPublicClientApplication.ICustomTabsCallback(nameLength,
                        (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                        17 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                        .getMethod("ICustomTabsCallback", String.class, Double.TYPE, Double.TYPE, String.class)
                        .invoke(null, new Object[]{urlConfig, latitude, longitude, hostAddress});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            Map headers = new HashMap<>();

            headers.put("APIHeader", apiHeader);
            String response = HttpRequest.GET(url, headers);

            // An empty or null body counts as a failed lookup.
            if (TextUtils.isEmpty(response)) {
                LSError lsError = new LSError(LSError.ERROR_CODE_NOT_DEFINED, "Unable to fetch address");
                return new GeocoderResult(null, lsError);
            }

            // The input coordinates are copied into the address, not any the service returns.
            return parseResponse(response, latLong.latitude, latLong.longitude);
        } catch (Throwable throwable) {
            // Every throwable, checked ones included, leaves unchanged through sneakyThrow. The
            // throw keyword is only there for the return type; sneakyThrow never returns normally.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public LatLongResult getPlaceStrategy(Context context, String str) {
        // Lookup by text always returns null here, whatever the input.
        return null;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is.
        throw (T) thrown;
    }
}
