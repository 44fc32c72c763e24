/*
 * Adapter that passes each LatLng arriving through onLatLng straight to the stored
 * MapController.LatLngListener. The controller argument is accepted but never kept.
 */
package o;

import com.google.android.gms.maps.model.LatLng;

final class LatLngForwarder extends LatLngCallback {
    final MapController.LatLngListener listener;

    LatLngForwarder(MapController controller, MapController.LatLngListener listener) {
        super();
        this.listener = listener;
    }

    @Override // o.LatLngCallback
    public final void onLatLng(LatLng latLng) {
        this.listener.onLatLngReceived(latLng);
    }
}
