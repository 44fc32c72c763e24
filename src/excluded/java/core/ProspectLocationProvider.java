/*
 * Resolves a location for a prospect and caches it. A location given at construction is used
 * directly. Otherwise the prospect is loaded from the repository once the database is ready, and
 * missing coordinates are filled in from its fields JSON. Before any non-null location is
 * returned, it gets a reverse-geocoded address from the local source if it has none.
 */
package core;

import android.content.Context;
import android.text.TextUtils;

import com.brilerel.app.models.Prospect;
import com.brilerel.app.models.location.GeocoderResult;
import com.brilerel.app.models.location.LatLong;

import java.util.HashMap;

public class ProspectLocationProvider implements LocationProvider {
    private Prospect mProspect;
    private LatLong mResolvedLatLng;
    private final String prospectId;

    public ProspectLocationProvider(String prospectId, LatLong resolvedLatLng) {
        this.prospectId = prospectId;
        this.mResolvedLatLng = resolvedLatLng;
    }

    @Override
    public LatLong getLocation(Context context) {
        LatLong latLong;
        try {
            // A cached location short-circuits all loading, so later calls reuse it.
            if (this.mResolvedLatLng != null) {
                fillAddress(context, this.mResolvedLatLng);
                return this.mResolvedLatLng;
            } else if (this.mProspect != null || !CommonUtils.isDatabaseReady(context)) {
                if (this.mProspect == null) {
                    return null;
                }
                // Latitude, longitude and street are copied from the fields JSON only when a
                // coordinate is null and the JSON is not empty.
                if ((this.mProspect.getLatitude() == null || this.mProspect.getLongitude() == null) && !TextUtils.isEmpty(this.mProspect.getFieldsJson())) {
                    HashMap<String, String> fields = (HashMap) new JsonConverter().fromJson(this.mProspect.getFieldsJson(), new TypeHolder<HashMap<String, String>>() {
                    }.getType());
                    this.mProspect.setLatitude((String) fields.get("Latitude"));
                    this.mProspect.setLongitude((String) fields.get("Longitude"));
                    this.mProspect.setStreet((String) fields.get("mx_Street_1"));
                }
                // The prospect's address line becomes the initial address, so fillAddress geocodes
                // only when that line is empty.
                latLong = new LatLong(CommonUtils.parseDouble(this.mProspect.getLatitude()), CommonUtils.parseDouble(this.mProspect.getLongitude()), 0.0f, this.mProspect.getAddressLine());
                this.mResolvedLatLng = latLong;
                fillAddress(context, this.mResolvedLatLng);
                latLong = this.mResolvedLatLng;
                return latLong;
            } else {
                // Loaded once; later calls take the branch above, or the cache.
                this.mProspect = ProspectRepository.getProspect(this.prospectId, context);
                if (this.mProspect == null) {
                    return null;
                }
                if ((this.mProspect.getLatitude() == null || this.mProspect.getLongitude() == null) && !TextUtils.isEmpty(this.mProspect.getFieldsJson())) {
                    HashMap<String, String> fields = (HashMap) new JsonConverter().fromJson(this.mProspect.getFieldsJson(), new TypeHolder<HashMap<String, String>>() {
                    }.getType());
                    this.mProspect.setLatitude((String) fields.get("Latitude"));
                    this.mProspect.setLongitude((String) fields.get("Longitude"));
                    this.mProspect.setStreet((String) fields.get("mx_Street_1"));
                }
                latLong = new LatLong(CommonUtils.parseDouble(this.mProspect.getLatitude()), CommonUtils.parseDouble(this.mProspect.getLongitude()), 0.0f, this.mProspect.getAddressLine());
                this.mResolvedLatLng = latLong;
                fillAddress(context, this.mResolvedLatLng);
                latLong = this.mResolvedLatLng;
                return latLong;
            }
        } catch (Exception e) {
            // Any exception returns whatever was cached so far, which may be null or a location
            // without an address.
            return this.mResolvedLatLng;
        }
    }

    private void fillAddress(Context context, LatLong resolvedLatLng) {
        // Geocoding is skipped when an address is already present.
        if (resolvedLatLng != null && TextUtils.isEmpty(resolvedLatLng.getAddress())) {
            GeocoderResult result = GeocoderHelper.reverseGeocode(context, resolvedLatLng.latitude, resolvedLatLng.longitude, GeocoderHelper.Source.LOCAL_ONLY);
            // The address is set only from a non-empty formatted result, so a failed lookup leaves
            // it empty and a later call tries again.
            if (result != null && result.getAddress() != null && !TextUtils.isEmpty(result.getAddress().getFormattedAddress())) {
                resolvedLatLng.setAddress(result.getAddress().getFormattedAddress());
            }
        }
    }
}
