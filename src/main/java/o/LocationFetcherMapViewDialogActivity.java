/*
 * Runs a dialog-style screen that obtains the device's current location through LocationHelper,
 * shows it as a marker on a Google map, and returns it to the caller when the user confirms.
 * onCreate reads the title and button label from the launching intent, builds the views,
 * configures the helper, and starts a fetch. The helper reports back through onLocationResult or
 * onLocationError. A result is stored in the shared fields locationResult, address and accuracy,
 * then the map is requested asynchronously and onMapReady draws from those fields.
 * showLoadingState switches the screen between three states (map, waiting, no-location message)
 * and enables the buttons to match.
 */
package o;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.brilerel.app.R;
import com.brilerel.app.models.LSError;
import com.brilerel.app.models.locationFramework.LSLocationResult;

import common.BaseActivity;
import common.NetworkUtils;
import common.StringResources;

public class LocationFetcherMapViewDialogActivity extends BaseActivity implements OnMapReadyCallback, View.OnClickListener, LocationResultListener {

    private LSLocationResult locationResult;
    private GoogleMap googleMap;
    private String address = "";
    private String title;
    private String actionName;
    private Context context;
    private ImageButton cancelButton;
    private TextView confirmButton;
    private ImageButton refreshButton;
    private TextView titleView;
    private SupportMapFragment mapFragment;
    private LinearLayout noLocationLayout;
    private TextView statusText;
    private LinearLayout errorLayout;
    private ProgressBar progressBar;
    private TextView loadingText;
    private float accuracy;
    private ImageView statusIcon;
    private LocationHelper locationHelper;

    /**
     * The order matters: context is set before readIntent because the default strings are loaded
     * through it, readIntent runs before initViews fills the title and button text, and
     * setupLocationHelper must run before startLocationFetch, which calls
     * locationHelper.startLocationRequest().
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_view_fragment);
        context = this;
        readIntent(getIntent());
        initViews();
        setupLocationHelper();
        startLocationFetch();
    }

    @Override
    protected void onDestroy() {
        finish();
        super.onDestroy();
    }

    /**
     * Forwards the result to the helper so it can handle the activities it launched, such as a
     * location settings prompt; the null check covers a result arriving before the helper is
     * built.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (locationHelper != null) locationHelper.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Success path. It switches to the map state first, then stores the result; locationResult
     * must be set before getMapAsync because onMapReady reads its coordinates. The address is
     * replaced only when the result carries one, so a refresh without an address keeps the
     * previous text.
     */
    public void handleLocation(LSLocationResult location) {
        showLoadingState(false, true);
        this.locationResult = location;

        if (location.getMxAddress() != null) {
            this.address = location.getMxAddress().getAddress();
        }
        this.accuracy = location.getAccuracy();

        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        } else {
            AppLogger.logError("Map fragment is null", "LocationFetcherMapViewDialogActivity");
        }
    }

    /**
     * Shows the message with the status icon and switches to the no-location state, where refresh
     * and cancel are enabled so the user can retry and confirm stays disabled.
     */
    public void showError(String errorMessage) {
        AppLogger.logError(errorMessage, "LocationFetcherMapViewDialogActivity");
        statusIcon.setVisibility(View.VISIBLE);
        statusText.setText(errorMessage);
        showLoadingState(false, false);
    }

    private void initViews() {
        cancelButton = findViewById(me.zhanghai.android.materialprogressbar.R.id.cancel_action);
        confirmButton = findViewById(R.id.button_confirm);
        refreshButton = findViewById(R.id.rl_refresh);
        titleView = findViewById(R.id.textTitle);
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        noLocationLayout = findViewById(R.id.lay_no_location);
        statusText = findViewById(R.id.tv_status);
        errorLayout = findViewById(R.id.lay_error);
        progressBar = findViewById(R.id.progress_bar);
        progressBar.setIndeterminate(true);
        loadingText = findViewById(R.id.tv_loading);
        statusIcon = findViewById(R.id.img_status);
        titleView.setText(title);
        confirmButton.setText(actionName);

        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        refreshButton.setOnClickListener(this);
    }

    /**
     * A null intent returns before any field is assigned, leaving title and actionName null, so
     * their TextViews show no text. If the extras are missing, the first getString call throws,
     * the exception is swallowed, and both defaults are kept.
     */
    private void readIntent(Intent intent) {
        if (intent == null) {
            AppLogger.logInfo("Intent is null", "LocationFetcherMapViewDialogActivity");
            return;
        }
        String defaultAction = StringResources.getString(context, R.string.str_do_it);
        String defaultTitle = StringResources.getString(context, R.string.label_get_address);
        try {
            defaultAction = intent.getExtras().getString("actionName", defaultAction);
            defaultTitle = intent.getExtras().getString("title", defaultTitle);
        } catch (Exception e) {
            // ignore
        }
        this.actionName = defaultAction;
        this.title = defaultTitle;
    }

    /**
     * Nothing changes if the map view, progress bar or no-location layout is missing. The map flag
     * wins over the error flag: (false, true) shows the map and enables all buttons, (true, false)
     * hides the map and shows errorLayout with every button disabled, and (false, false) shows the
     * no-location layout with refresh and cancel enabled but confirm disabled.
     */
    private void showLoadingState(boolean shouldShowErrorState, boolean shouldShowMap) {
        if (mapFragment == null || mapFragment.getView() == null) {
            AppLogger.logError("map Fragment null in showLocationObtainingProgressIndicator", "LocationFetcherMapViewDialogActivity");
            return;
        }
        if (progressBar == null) {
            AppLogger.logError("showLocationObtainingProgressIndicator CicoStatusIndicator is null", "LocationFetcherMapViewDialogActivity");
            return;
        }
        if (noLocationLayout == null) {
            AppLogger.logError("NoLocationObtainedErrorTextView is null in showLocationObtainingProgressIndicator", "LocationFetcherMapViewDialogActivity");
            return;
        }
        if (shouldShowMap) {
            mapFragment.getView().setVisibility(View.VISIBLE);
            errorLayout.setVisibility(View.GONE);
            noLocationLayout.setVisibility(View.GONE);
            setButtonsEnabled(true);
            enableConfirm();
        } else if (shouldShowErrorState) {
            setButtonsEnabled(false);
            mapFragment.getView().setVisibility(View.GONE);
            noLocationLayout.setVisibility(View.GONE);
            errorLayout.setVisibility(View.VISIBLE);
            disableConfirm();
        } else if (!shouldShowErrorState) {
            setButtonsEnabled(true);
            mapFragment.getView().setVisibility(View.GONE);
            noLocationLayout.setVisibility(View.VISIBLE);
            errorLayout.setVisibility(View.GONE);
            disableConfirm();
        }
    }

    private void disableConfirm() {
        confirmButton.setEnabled(false);
        confirmButton.setAlpha(0.6f);
    }

    private void enableConfirm() {
        confirmButton.setEnabled(true);
        confirmButton.setAlpha(1.0f);
    }

    /**
     * Covers refresh and cancel only. The confirm button is handled separately by enableConfirm
     * and disableConfirm, which dim it to 0.6 instead of 0.7.
     */
    private void setButtonsEnabled(boolean shouldEnableButtons) {
        float alpha = shouldEnableButtons ? 1.0f : 0.7f;
        refreshButton.setEnabled(shouldEnableButtons);
        refreshButton.setAlpha(alpha);
        cancelButton.setEnabled(shouldEnableButtons);
        cancelButton.setAlpha(alpha);
    }

    /**
     * While online it enters the (true, false) state, which disables every button until the helper
     * calls back. While offline it shows the turn-on-internet message without the status icon, and
     * no request is made.
     */
    private void startLocationFetch() {
        if (NetworkUtils.isOnline(context)) {
            showLoadingState(true, false);
            AppLogger.logInfo("Starting Location Worker Activity ", "LocationFetcherMapViewDialogActivity");
            loadingText.setText(String.format("%s...", StringResources.getString(context, R.string.label_detecting_location)));
            locationHelper.startLocationRequest();
        } else {
            AppLogger.logInfo("User is offline", "LocationFetcherMapViewDialogActivity");
            showLoadingState(false, false);
            statusIcon.setVisibility(View.GONE);
            statusText.setText(getString(R.string.label_turn_on_internet));
        }
    }

    /**
     * Normalises a null address to an empty string so the marker title is never null.
     */
    private String getAddress() {
        if (address == null) address = "";
        return address;
    }

    /**
     * The map is cleared first so a refresh does not stack markers. If neither fine nor coarse
     * permission is granted, it returns right after the clear, so no marker or camera move
     * happens. Otherwise it adds one marker at the stored coordinates, titled with the address and
     * with the accuracy as its snippet, then centres the camera on it at zoom 15.
     */
    @Override
    public void onMapReady(GoogleMap readyMap) {
        googleMap = readyMap;
        readyMap.clear();
        if ((ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
                && (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
            return;
        }
        // Padding is in pixels in the order left, top, right, bottom, so this is 30 px from the
        // top and 30 px from the right edge.
        googleMap.setPadding(0, 30, 30, 0);
        googleMap.setMyLocationEnabled(true);
        adjustMapPadding();
        showLoadingState(false, true);
        googleMap.getUiSettings().setZoomControlsEnabled(true);
        googleMap.getUiSettings().setMyLocationButtonEnabled(true);
        googleMap.getUiSettings().setCompassEnabled(true);
        googleMap.getUiSettings().setMapToolbarEnabled(false);
        LatLng allowedLocation = new LatLng(locationResult.getLatitude(), locationResult.getLongitude());
        MarkerOptions markerOptions = new MarkerOptions().position(allowedLocation).anchor(0.5f, 0.5f).visible(true);
        Marker marker = googleMap.addMarker(markerOptions);
        String mapAddress = getAddress();
        marker.setTitle(mapAddress);
        marker.setSnippet(String.valueOf(accuracy));
        // Installs the custom info window adapter before showInfoWindow, so the window that opens
        // is drawn by that adapter.
        addMarker(mapAddress, 0.0f);
        marker.showInfoWindow();
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(allowedLocation, 15f));
    }

    private void adjustMapPadding() {
        // Moves the map's built-in control view to the bottom of the map.
        View zoomControls = ((View) mapFragment.getView().findViewById(Integer.parseInt("1")).getParent()).findViewById(Integer.parseInt("2"));
        // The cast requires the control's parent to be a RelativeLayout; any other parent type
        // throws ClassCastException.
        RelativeLayout.LayoutParams zoomParams = (RelativeLayout.LayoutParams) zoomControls.getLayoutParams();
        // A value of 0 removes the top rule, so the view aligns to the
        // parent's bottom with a 30 px bottom margin.
        zoomParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
        zoomParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        zoomParams.setMargins(0, 0, 0, 30);
    }

    /**
     * The caller must check for result code 10 and read the LSLocationResult from the
     * "intent_location_result" extra.
     */
    private void returnResult(LSLocationResult location) {
        Intent data = new Intent();
        data.putExtra("intent_location_result", location);
        setResult(10, data);
        finish();
    }

    private void addMarker(String address, final float accuracy) {
        if (googleMap != null) {
            CustomInfoWindowAdapter customInfoWindowAdapter = new CustomInfoWindowAdapter(address, accuracy, this, false);
            googleMap.setInfoWindowAdapter(customInfoWindowAdapter);
        }
    }

    /**
     * Cancel just closes the screen without setting a result. Confirm checks connectivity first
     * and then location providers; either failure shows its message and the no-location state
     * instead of returning a result. Refresh restarts the whole fetch.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == me.zhanghai.android.materialprogressbar.R.id.cancel_action) {
            AppLogger.logInfo("Cancel button is clicked", "LocationFetcherMapViewDialogActivity");
            finish();
        } else if (id == R.id.button_confirm) {
            if (!NetworkUtils.isOnline(context)) {
                statusIcon.setVisibility(View.GONE);
                AppLogger.logInfo("User is offline", "LocationFetcherMapViewDialogActivity");
                statusText.setText(getString(R.string.label_turn_on_internet));
                showLoadingState(false, false);
                return;
            }
            if (!isLocationEnabled()) {
                statusIcon.setVisibility(View.VISIBLE);
                AppLogger.logInfo("Location settings is disabled", "LocationFetcherMapViewDialogActivity");
                statusText.setText(getString(R.string.label_turn_on_location_setting));
                showLoadingState(false, false);
                disableConfirm();
            } else {
                returnResult(locationResult);
            }
        } else if (id == R.id.rl_refresh) {
            AppLogger.logInfo("refresh button is clicked", "LocationFetcherMapViewDialogActivity");
            startLocationFetch();
        }
    }

    /**
     * Location counts as on if either the GPS or the network provider is enabled.
     */
    private boolean isLocationEnabled() {
        LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER) || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * Builds a high-accuracy request with interval 100, wraps it in settings that do not always
     * show the settings prompt, and adds a geocoder step with a timeout of 60_000. The source runs
     * in API_GEOCODER_FALLBACK mode. The helper is told not to show its own dialog, to require
     * GPS, to be non-cancelable, and to report results to this activity.
     */
    private void setupLocationHelper() {
        LocationRequestSetting request = new LocationRequestSetting.Builder()
                .setHighAccuracy(true)
                .setInterval(100)
                .build();
        LocationSettingsConfig settings = new LocationSettingsConfig.Builder()
                .setAlwaysShow(false)
                .setOptions(LocationDialogOptions.create(context))
                .addRequest(request)
                .build();
        GeocoderLocationOptions options = new GeocoderLocationOptions(context, settings.getLocationSettings()
                .setTimeout(60_000).build());
        GeocoderLocationSource geocoderSource = new GeocoderLocationSource(context, settings, options);
        LocationRequestSourceConfig config = new LocationRequestSourceConfig(context, geocoderSource, LocationSourceSettings.LocationRequestMode.API_GEOCODER_FALLBACK);
        locationHelper = new LocationHelper.Builder(this)
                .setRequest(config)
                .setShowDialog(false)
                .setRequireGps(true)
                .setCancelable(false)
                .setCallback(this)
                .build();
    }

    /**
     * Passes permission results to the helper, which asked for them, so that it can continue or
     * fail its request.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (locationHelper != null) locationHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Callback from the helper registered with setCallback(this); it goes straight to the success
     * path.
     */
    @Override
    public void onLocationResult(LSLocationResult result) {
        handleLocation(result);
    }

    /**
     * If the error has no message, the status text is left empty.
     */
    @Override
    public void onLocationError(LSError error) {
        showError(error.getMessage());
    }
}
