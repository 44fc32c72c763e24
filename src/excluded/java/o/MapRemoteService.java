/*
 * Declares the Binder-style contract for a map that lives behind a remote interface. Callers add
 * circles, markers, polygons and polylines from Maps option objects, read camera, zoom and
 * location state, and register remote listeners, providers and settings objects. Two getters
 * return further remote interfaces: getFlagChannel feeds RemoteFlagForwarder, and
 * getVisibleRegionProvider yields the region reader. Any call can fail with RemoteException
 * because it may cross a process boundary.
 */
package o;

import android.location.Location;
import android.os.IInterface;
import android.os.RemoteException;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.PolylineOptions;

/**
 * Extending IInterface makes each implementation expose its IBinder through asBinder(), so it can
 * be passed to and from other processes.
 */
public interface MapRemoteService extends IInterface {
    /**
     * Each add method returns a remote handle rather than a local shape, so later changes to that
     * shape must go through the returned handle.
     */
    RemoteCircleHandle addCircle(CircleOptions options) throws RemoteException;

    RemoteMarkerResult addMarker(MarkerOptions options) throws RemoteException;

    RemotePolygonHandle addPolygon(PolygonOptions options) throws RemoteException;

    RemotePolylineHandle addPolyline(PolylineOptions options) throws RemoteException;

    void clear() throws RemoteException;

    CameraPosition getCameraPosition() throws RemoteException;

    /**
     * The returned channel takes boolean updates; RemoteFlagForwarder wraps it so callers need not
     * handle RemoteException.
     */
    RemoteFlagChannel getFlagChannel() throws RemoteException;

    Location getLastLocation() throws RemoteException;

    float getMaxZoom() throws RemoteException;

    /**
     * The returned provider is queried separately with getVisibleRegion, so the region is read in
     * a second remote call.
     */
    RemoteVisibleRegionProvider getVisibleRegionProvider() throws RemoteException;

    boolean isCompassEnabled(boolean z) throws RemoteException;

    void moveCamera(RemoteCameraUpdate remoteCameraUpdate) throws RemoteException;

    void setBuildingsEnabled(boolean z) throws RemoteException;

    void setCameraCallback(CertDataValue certDataValue, int i, RemoteCallbackSink remoteCallbackSink) throws RemoteException;

    void setIndoorState(RemoteIndoorState remoteIndoorState) throws RemoteException;

    void setInfoWindow(RemoteInfoWindow remoteInfoWindow) throws RemoteException;

    void setLifecycleListener(RemoteMapLifecycle remoteMapLifecycle) throws RemoteException;

    void setLocationSource(CertDataValue certDataValue) throws RemoteException;

    void setMapType(CertDataValue certDataValue) throws RemoteException;

    boolean setMapStyle(MapStyleOptions options) throws RemoteException;

    void setMaxZoom(int i) throws RemoteException;

    void setMyLocationButtonEnabled(boolean z) throws RemoteException;

    void setOnCameraListener(RemoteOnCameraListener remoteOnCameraListener) throws RemoteException;

    void setOverlay(RemoteGroundOverlay remoteGroundOverlay) throws RemoteException;

    void setOverlayListener(RemoteOverlayOptions remoteOverlayOptions) throws RemoteException;

    void setPadding(int i, int i2, int i3, int i4) throws RemoteException;

    void setProjection(RemoteProjection remoteProjection) throws RemoteException;

    void setStreetView(RemoteStreetView remoteStreetView) throws RemoteException;

    void setTileProvider(RemoteTileProvider remoteTileProvider) throws RemoteException;

    void setTrafficEnabled(boolean z) throws RemoteException;

    void setUiSettings(RemoteUiSettings remoteUiSettings) throws RemoteException;

    void setZoomLevel(float f) throws RemoteException;
}
