/*
 * Turns a location result into a callback reply. onResult passes the LatLng to requestLocation,
 * which stores the callback and then either reports an error for a null location or starts an
 * address lookup. deliver hands a LocationResult to the stored callback, so it delivers nothing
 * until requestLocation has set one.
 */
package o;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.maps.model.LatLng;
import com.brilerel.app.models.LSError;

public final class LocationRequester implements ResultCallback {
    private final Context context;
    private final int requestId;
    private ResultCallback.Callback<LatLng> callback;

    public LocationRequester(Context context, int i) {
        // A null context is rejected here, before it is stored for the address lookup.
        ParamChecks.checkNotNull(context, "context");
        this.context = context;
        this.requestId = i;
    }

    @Override
    public void onResult(Object obj, ResultCallback.Callback callback2) {
        requestLocation((LatLng) obj, callback2);
    }

    public void requestLocation(LatLng latLng, ResultCallback.Callback<LatLng> callback2) {
        // The callback is stored before the null check, so the error from deliverError can reach
        // it.
        this.callback = callback2;
        if (latLng == null) {
            deliverError("Location Not Found");
        } else {
            // Both coordinates are turned into strings with String.valueOf before the lookup.
            AddressLookup.lookup(this.context, String.valueOf(latLng.extraCallback), String.valueOf(latLng.onMessageChannelReady));
        }
    }

    private final void deliverError(String str) {
        deliver(new LocationResult<LatLng>(null, new LSError(str)));
    }

    public final void deliver(LocationResult<LatLng> locationResult) {
        ResultCallback.Callback<LatLng> callback2 = this.callback;
        if (callback2 != null && callback2 != null) {
            callback2.onComplete(locationResult);
        }
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
    }
}
