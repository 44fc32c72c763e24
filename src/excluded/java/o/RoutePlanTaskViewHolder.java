/*
 * Static helper that turns a latitude and longitude into an address using the local-only lookup
 * mode; it returns null when the context check is false or no result comes back.
 */
package o;

import android.content.Context;

import com.brilerel.app.models.location.GeocoderResult;
import com.brilerel.app.models.location.MxAddress;

public class RoutePlanTaskViewHolder {
    @Deprecated
    public static MxAddress geocodeAddress(Context context, double latitude, double longitude) {
        if (encodeUtf8Buffer.postMessage(context)) {
            final GeocoderResult geocodeResult = isUiComplete.ICustomTabsCallback(context, latitude, longitude, isUiComplete.onNavigationEvent.LOCAL_ONLY);
            // A missing result is logged with a fixed message and tag before null is returned.
            if (geocodeResult == null) {
                exception.onMessageChannelReady("geocodeResult is null", "LocationSyncer");
                return null;
            }
            return geocodeResult.ICustomTabsCallback();
        }
        return null;
    }
}
