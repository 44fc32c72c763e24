/*
 * Adapts a map camera-change callback to the listener stub type, forwarding each camera position
 * it receives to the wrapped callback unchanged.
 */
package o;

import com.google.android.gms.maps.model.CameraPosition;

final class CameraListenerAdapter extends CameraChangeListenerStub {
   final MapHandle.CameraChangeListener callback;

   CameraListenerAdapter(MapHandle map, MapHandle.CameraChangeListener callback) {
      this.callback = callback;
   }

   @Override
   public final void onCameraChange(CameraPosition position) {
      this.callback.onCameraChange(position);
   }
}
