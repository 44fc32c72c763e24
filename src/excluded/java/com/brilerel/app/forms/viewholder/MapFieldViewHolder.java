/*
 * Shows a form field as a small map. A location and address passed to setLocation are stored,
 * drawn as a marker with an info window, and the camera is moved to them. The map arrives
 * asynchronously: the constructor binds views and requests the map, and onMapReady keeps the
 * handle, turns off gestures and draws any location already stored, because drawing does nothing
 * until then. A full-screen icon opens LSMapsActivity with the current values. A low-accuracy
 * banner with a retry button is toggled from LocationValidator's result, and retry is forwarded to
 * OnRetryListener.
 */
package com.brilerel.app.forms.viewholder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.brilerel.app.activity.LSMapsActivity;
import com.brilerel.app.models.location.LatLong;

import o.AnalyticsTracker;
import o.BaseFieldViewHolder;
import o.CameraFactory;
import o.CameraUpdateRequest;
import o.FieldCallbacks;
import o.FieldState;
import o.GeocoderConstants;
import o.LocationValidator;
import o.MapHandle;
import o.MapSetup;
import o.MarkerHandle;

public class MapFieldViewHolder extends BaseFieldViewHolder implements FieldCallbacks {

    @BindView
    FrameLayout mMapFieldFrameLayout;
    @BindView
    MapView mMapView;
    @BindView
    ImageView mFullScreenMapViewIndicatorIv;
    @BindView
    RelativeLayout lowLocationAccuracyLayout;

    /**
     * Last values from setLocation, read by openMapInFullScreen and updateMarker.
     */
    private LatLong latLong;
    private String address, fieldIdentifier;
    private Context context;
    private Fragment fragment;
    private OnRetryListener retryListener;
    /**
     * Null until onMapReady; every drawing step checks it first.
     */
    private MapHandle googleMap;

    /**
     * Starts true and is changed only by setLocationAccurate; onMapReady reads it to show or hide
     * the full-screen icon.
     */
    private boolean locationAccurate = true;

    public MapFieldViewHolder(View itemView, Context context, Fragment fragment, OnRetryListener retryListener) {
        super(itemView, fragment);
        this.context = context;
        this.fragment = fragment;
        this.retryListener = retryListener;
        // Must run before the mMapView check, because the @BindView fields stay null until they
        // are bound.
        ButterKnife.bind(this, itemView);
        if (mMapView != null) {
            mMapView.onMessageChannelReady(null);
            // Passes this as the callback, so onMapReady later receives the map handle.
            mMapView.getMapAsync(this);
        }
    }

    @OnClick
    void openMapInFullScreen() {
        // Started for result with request code 4 through the fragment, so the result goes to the
        // fragment, not to this holder. latLong and address are still null if setLocation has not
        // run.
        Intent i = new Intent(context, LSMapsActivity.class);
        i.putExtra("LocationExtra", latLong);
        i.putExtra("AddressExtra", address);
        i.putExtra("field_identifier", fieldIdentifier);
        i.putExtra("intent_extra_geocoder_mode", GeocoderConstants.Keys.API_GEOCODER_FALLBACK);
        fragment.startActivityForResult(i, 4);
    }

    public void setLocation(String fieldIdentifier, LatLong latLong, String address, boolean shouldAnimate) {
        this.latLong = latLong;
        this.address = address;
        this.fieldIdentifier = fieldIdentifier;
        // updateLocation assigns latLong and address again with the same values and redraws the
        // marker if the map is ready.
        updateLocation(latLong, address);
        // The banner is shown when the validator returns false for this location.
        showLowAccuracyError(!LocationValidator.isValid(latLong));
    }

    public void setFieldVisibility(int visibility) {
        mMapFieldFrameLayout.setVisibility(visibility);
        // Hiding the field also hides the banner. Making it visible again does not bring the
        // banner back; only the next setLocation or showLowAccuracyError does.
        if (visibility == View.GONE)
            showLowAccuracyError(false);
    }

    public void setFieldEnabled(boolean enable) {
        mMapFieldFrameLayout.setEnabled(enable);
        mMapView.setEnabled(enable);
        mFullScreenMapViewIndicatorIv.setEnabled(enable);
    }

    public void setFieldAlpha(float alpha) {
        mMapFieldFrameLayout.setAlpha(alpha);
        mMapView.setAlpha(alpha);
        mFullScreenMapViewIndicatorIv.setAlpha(alpha);
    }

    @Override
    public String getText() {
        // The map field has no text value, so callers always get null.
        return null;
    }

    @Override
    public void onMapReady(MapHandle googleMap) {
        MapSetup.initialize(context);
        this.googleMap = googleMap;
        // Clears the map so the marker added by updateMarker is the only one.
        googleMap.clear();
        this.googleMap.setPadding(0, 30, 30, 0);
        mMapView.setClickable(true);

        adjustMyLocationButton();

        // The small map takes no scroll, zoom or tilt gestures, so panning and zooming are left to
        // the full-screen activity.
        this.googleMap.getUiSettings().setScrollGesturesEnabled(false);
        this.googleMap.getUiSettings().setZoomGesturesEnabled(false);
        this.googleMap.getUiSettings().setTiltGesturesEnabled(false);

        updateMarker();
        // The full-screen icon is shown only while locationAccurate is true.
        if (isLocationAccurate()) mFullScreenMapViewIndicatorIv.setVisibility(View.VISIBLE);
        else mFullScreenMapViewIndicatorIv.setVisibility(View.GONE);
    }

    private void adjustMyLocationButton() {
        if (mMapView == null) return;
        // Finds the child with id 1 inside the map view, then the view with id 2 under that
        // child's parent. Its RelativeLayout params are changed to sit at the bottom with a 30 px
        // bottom margin, and the cast fails if the params are of another type.
        View viewMapRoot = mMapView.findViewById(Integer.parseInt("1"));
        View locationButton = ((View) viewMapRoot.getParent()).findViewById(Integer.parseInt("2"));
        RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) locationButton.getLayoutParams();
// position at bottom
        rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
        rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        rlp.setMargins(0, 0, 0, 30);
    }

    private void updateMarker() {
        // Does nothing until both the map and a location exist; onMapReady calls this again, so a
        // location set earlier is drawn then.
        if (googleMap != null && latLong != null) {
            LatLng latLng = new LatLng(latLong.getLatitude(), latLong.getLongitude());
            MarkerOptions markerOptions = new MarkerOptions()
                    .position(latLng)
                    .extraCallback(0.5f, 0.5f)
                    .onNavigationEvent(true);
            MarkerHandle marker = googleMap.addMarker(markerOptions);
            marker.setTitle(address);
            // The info window's snippet shows the location's accuracy converted to a string.
            marker.setSnippet(String.valueOf(latLong.getAccuracy()));
            // The camera moves twice: first by the address-based request, then to the marker at
            // zoom 15, which runs last.
            moveCameraTo(address, 0);
            marker.showInfoWindow();
            googleMap.moveCamera(CameraFactory.newLatLngZoom(latLng, 15));
        }
    }

    private void moveCameraTo(String address, float bearing) {
        // Returns quietly before the map is ready.
        if (googleMap == null) return;
        CameraUpdateRequest cameraUpdateRequest = new CameraUpdateRequest(address, bearing, fragment.getActivity(), false);
        googleMap.moveCamera(cameraUpdateRequest);
    }

    private void updateLocation(LatLong location, String title) {
        latLong = location;
        address = title;
        if (mMapView != null)
            mMapView.extraCallbackWithResult();
        // Clearing before re-adding keeps one marker; otherwise every setLocation would stack
        // another marker on the map.
        if (googleMap != null) {
            googleMap.clear();
            updateMarker();
        }
    }

    public boolean isLocationAccurate() {
        return locationAccurate;
    }

    /**
     * This class reads the flag only in onMapReady, so changing it later does not update the
     * full-screen icon by itself.
     */
    public void setLocationAccurate(boolean locationAccurate) {
        this.locationAccurate = locationAccurate;
    }

    @OnClick
    void retryLocationFetch() {
        // The analytics event is logged on every tap. If retryListener is null, nothing else
        // happens.
        AnalyticsTracker.getInstance().trackEvent("address1_accuracyRetry_click", "");
        if (retryListener != null) retryListener.onRetry();
    }

    public void showLowAccuracyError(boolean canShow) {
        if (canShow) {
            // Logged on every call with true, even when the banner is already visible.
            AnalyticsTracker.getInstance().trackEvent("address1_accuracyError_display", "");
            lowLocationAccuracyLayout.setVisibility(View.VISIBLE);
        } else {
            lowLocationAccuracyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * These FieldCallbacks methods have empty bodies, so the map field ignores these events.
     */
    @Override
    public void onFieldStatusChanged(FieldState fieldState) {
    }

    @Override
    public void onSetStatus(int state, FieldState fieldState, Context context) {
    }

    @Override
    public void onTextChanged(String text) {
    }

    @Override
    public void onAddressInput(String address) {
    }

    @Override
    public void onStatusChanged(FieldState fieldState) {
    }

    /**
     * Supplied to the constructor and called when the banner's retry button is tapped.
     */
    public interface OnRetryListener {
        void onRetry();
    }
}
