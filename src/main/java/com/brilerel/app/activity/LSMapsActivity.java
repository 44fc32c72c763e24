/*
 * Lets the user pick a location on a Google map and returns it to the calling activity as intent
 * extras. onCreate reads the starting location, address text, field identifier and geocoder mode
 * from the intent, then requests the map asynchronously and starts two config loads, one for map
 * type settings and one for territory polygons. Their callbacks draw only once googleMap is set,
 * and onMapReady applies both again, so polygons and settings appear whichever arrives first.
 * Moving the camera drags the pin, and each stop reverse-geocodes the camera target into an
 * address. Place search and the current-location activity feed new positions through showLocation.
 */
package com.brilerel.app.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;


import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.libraries.places.widget.Autocomplete;
import com.brilerel.app.R;
import com.brilerel.app.models.LSError;
import com.brilerel.app.models.location.GeocoderResult;
import com.brilerel.app.models.location.LatLong;
import com.brilerel.app.models.location.MxAddress;
import com.brilerel.app.models.locationFramework.LSLocationResult;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polygon;

import common.BaseActivity;
import common.NetworkUtils;
import o.CustomInfoWindowAdapter;
import o.LocationFetcherMapViewDialogActivity;
import o.LocationSourceSettings;
import o.MapType;
import o.Pair;
import o.RepositoryType;
import shared.ConfigCallback;
import shared.ConfigResult;
import shared.ConfigStore;
import shared.GeocodeCallback;
import shared.GeocodeRequest;
import shared.GeocoderSource;
import shared.LocationRequestType;
import shared.LocationSettingsDialog;
import shared.MapOptionListener;
import shared.MapOptionType;
import shared.MapStyleItems;
import shared.MapStylePopup;
import shared.PlaceSearchFragment;
import o.PolygonWithHoles;
import shared.RequestCodes;
import shared.TerritoryPolygon;

public class LSMapsActivity extends BaseActivity implements OnMapReadyCallback, GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveListener, PlaceSearchFragment.Listener {
    /**
     * Base map type in first and extra layer in second, where TRAFFIC in second turns on the
     * traffic layer. It is null until mapTypeCallback runs, and onMapStyleBtnClick and
     * onMapOptionChanged call getFirst on it.
     */
    private Pair<MapType, MapType> mapSettings;
    private String fieldIdentifier;
    /**
     * Current pin position. It is replaced on camera idle, on a place search result and on a
     * current-location result, and the send button returns it.
     */
    private LatLong selectedLocation;
    /**
     * Address object for selectedLocation. While it is null, the send button geocodes before
     * returning.
     */
    private MxAddress selectedAddress;
    /**
     * The single pin on the map. Callers remove the previous marker before assigning a new one.
     */
    private Marker addressMarker;
    private Context context;
    private String addressText;
    /**
     * Holds selectedLocation.getAccuracy(), which the marker snippet shows as text.
     */
    private float zoomLevel;
    private LocationSourceSettings.LocationRequestMode geocoderMode;
    /**
     * Latest geocode request, kept so runGeocode and onDestroy can cancel it.
     */
    private GeocodeRequest geocodeRequest;
    /**
     * Created lazily by getMapStylePopup and reused for later taps.
     */
    private MapStylePopup mapStylePopup;
    private GoogleMap googleMap;
    private CustomInfoWindowAdapter pinOverlay;
    /**
     * Stays null until polygonCallback runs. An error result turns it into an empty list.
     */
    private List<TerritoryPolygon> polygonDataList;
    /**
     * Map polygons currently drawn, kept so clearPolygons can remove them before a redraw.
     */
    private List<Polygon> polygons = new ArrayList<>();
    @BindView(R.id.cross_icon)
    ImageView crossIcon;
    @BindView(R.id.edit_text_street)
    EditText editTextStreet;
    @BindView(R.id.mic_icon)
    ImageView micIcon;
    SupportMapFragment mapFragment;
    PlaceSearchFragment autocompleteFragment;

    /**
     * A null or failed result becomes an empty list. showPolygons ignores empty lists, so any
     * polygons already drawn stay on the map.
     */
    private final ConfigCallback<List<TerritoryPolygon>> polygonCallback = (config, ignored) -> {
        if (config == null || config.getError() != null) {
            polygonDataList = new ArrayList<>();
        } else {
            polygonDataList = config.getData();
        }
        showPolygons(polygonDataList);
    };

    /**
     * Falls back to (MAP_TYPE_NORMAL, null) on a missing or failed result. A null first value
     * alone becomes normal while the stored second value is kept.
     */
    private final ConfigCallback<Pair<MapType, MapType>> mapTypeCallback = new ConfigCallback<Pair<MapType, MapType>>() {
        @Override
        public void onResult(ConfigResult<Pair<MapType, MapType>> config, int ignored) {
            if (config == null || config.getError() != null || config.getData() == null) {
                mapSettings = new Pair<>(MapType.MAP_TYPE_NORMAL, null);
            } else {
                MapType mapType = config.getData().getFirst() == null ? MapType.MAP_TYPE_NORMAL : config.getData().getFirst();
                mapSettings = new Pair<>(mapType, config.getData().getSecond());
            }
            applyMapSettings(mapSettings);
        }
    };

    /**
     * Unwraps the chosen option into its MapType, passing null through when nothing was chosen.
     */
    private final MapOptionListener mapOptionListener = (configurationType, option) -> {
        onMapOptionChanged(configurationType, option == null ? null : option.getOption());
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lsmaps);
        context = this;
        // Binding must come before editTextStreet, micIcon and crossIcon are used below.
        ButterKnife.bind(this);
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map_fragment);
        setSupportActionBar(findViewById(R.id.maps_toolbar));

        selectedLocation = getIntent().getParcelableExtra("LocationExtra");
        addressText = getIntent().getStringExtra("AddressExtra");
        fieldIdentifier = getIntent().getStringExtra("field_identifier");
        geocoderMode = (LocationSourceSettings.LocationRequestMode) getIntent().getSerializableExtra("intent_extra_geocoder_mode");
        // Callers that pass no geocoder mode get LOCAL_ONLY for every geocode this screen runs.
        if (geocoderMode == null) {
            geocoderMode = LocationSourceSettings.LocationRequestMode.LOCAL_ONLY;
        }
        // onMapReady fires later, so any work that needs googleMap must wait for it or check it
        // for null.
        mapFragment.getMapAsync(this);
        autocompleteFragment = (PlaceSearchFragment)
                getSupportFragmentManager().findFragmentById(R.id.place_search_fragment);
        autocompleteFragment.setListener(this);
        autocompleteFragment.setEnabled(true);
        editTextStreet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSearch();
            }
        });
        // Tapping the street field opens place search instead of editing text.
        editTextStreet.setOnClickListener(view -> openSearch());
        showCrossIcon();
        // Both loads are asynchronous, and their callbacks do nothing visible until googleMap is
        // set.
        loadMapSettings();
        showTerritoryDialog();
    }

    /**
     * The cross icon stays visible, and its click opens search.
     */
    private void showCrossIcon() {
        micIcon.setVisibility(View.GONE);
        crossIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        // polygonDataList is still null here if the territory load has not returned yet, and
        // showPolygons then draws nothing.
        googleMap.clear();
        showPolygons(polygonDataList);
        // Without either location permission the method returns after drawing polygons. Style,
        // camera listeners, saved map settings and the pin are then all skipped.
        if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        String customMapStyleJson = loadMapStyle();
        // loadMapStyle returns null when the asset cannot be read, and the default style is kept.
        if (!TextUtils.isEmpty(customMapStyleJson)) {
            MapStyleOptions style = new MapStyleOptions(customMapStyleJson);
            googleMap.setMapStyle(style);
        }

        this.googleMap.setPadding(0, 30, 30, 0);
        this.googleMap.setMyLocationEnabled(true);
        this.googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        this.googleMap.setOnCameraIdleListener(this);
        this.googleMap.setOnCameraMoveListener(this);
        this.googleMap.getUiSettings().setZoomGesturesEnabled(true);
        this.googleMap.getUiSettings().setScrollGesturesEnabled(true);
        this.googleMap.getUiSettings().setRotateGesturesEnabled(true);
        this.googleMap.getUiSettings().setTiltGesturesEnabled(false);
        this.googleMap.getUiSettings().setMapToolbarEnabled(false);
        // Sets zoom 15 first so that the later newLatLngZoom call and the current-location path
        // both start from the same zoom.
        this.googleMap.moveCamera(CameraUpdateFactory.zoomTo(15.0F));
        applyMapSettings(mapSettings);
        // With no starting location, the current position is fetched through LocationFetcherMapViewDialogActivity
        // and handled in onActivityResult.
        if (selectedLocation == null) {
            launchCurrentLocation();
            return;
        }

        LatLng latLng = new LatLng(selectedLocation.getLatitude(), selectedLocation.getLongitude());
        addressMarker = createMarker(latLng);
        // The accuracy of the passed location is shown as the marker snippet.
        zoomLevel = selectedLocation.getAccuracy();
        addressMarker.setTitle(addressText);
        addressMarker.setSnippet(String.valueOf(zoomLevel));
        addPin(addressText, 0, false);
        addressMarker.showInfoWindow();
        this.googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15.0F));
    }

    private String loadMapStyle() {
        try {
            // Reads the whole asset in one read into a buffer sized by available(). Any exception
            // yields null.
            InputStream inputStream = context.getAssets().open("google_map_style.json");
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            return new String(buffer, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Replaces the info window adapter on every call; the newest CustomInfoWindowAdapter renders every
     * marker's info window.
     */
    private void addPin(String address, float elevation, boolean showOverlay) {
        // Does nothing before the map is ready.
        if (googleMap != null) {
            pinOverlay = new CustomInfoWindowAdapter(address, elevation, this, showOverlay);
            googleMap.setInfoWindowAdapter(pinOverlay);
        }
    }

    @OnClick
    public void onSendPinnedLocationButtonClicked() {
        // Without a network connection nothing is returned and the screen stays open.
        if (!NetworkUtils.isConnected(context)) {
            Toast.makeText(context, getString(R.string.no_network_try_again), Toast.LENGTH_SHORT).show();
            return;
        }

        if (selectedAddress == null) {
            // The result is returned from inside the geocode callback, so the screen closes only
            // after geocoding answers.
            runGeocode(selectedLocation, result -> {
                selectedAddress = result.getMxAddress();
                returnResult(selectedLocation, addressText, selectedAddress);
            });
        } else {
            returnResult(selectedLocation, addressText, selectedAddress);
        }
    }

    @OnClick
    public void goToPreviousScreen() {
        finish();
    }

    private void returnResult(LatLong location, String address, MxAddress addressObj) {
        // The address text is stored on the location before it is put into the extras.
        // field_identifier is echoed back, so the caller can tell which field asked.
        location.setAddress(address);
        Intent resultIntent = new Intent();
        resultIntent.putExtra("LocationExtra", location);
        resultIntent.putExtra("AddressExtra", address);
        resultIntent.putExtra("MXAddressExtra", addressObj);
        resultIntent.putExtra("field_identifier", fieldIdentifier);
        setResult(RESULT_CANCELED, resultIntent);
        finish();
    }

    @OnClick
    public void onCrossIconClick() {
        openSearch();
    }

    @OnClick
    void onCurrentLocationBtnClick() {
        launchCurrentLocation();
    }

    @OnClick
    void onMapStyleBtnClick() {
        // The popup is reused, and its items are rebuilt from the current mapSettings on each tap.
        MapStylePopup dialog = getMapStylePopup();
        dialog.withItems(context,
                MapStyleItems.create(context, mapSettings.getFirst(), mapSettings.getSecond()))
                .show(context);
    }

    public void openSearch() {
        if (NetworkUtils.isConnected(context)) {
            // The field is disabled for 2000 ms, so a second tap in that time does not launch
            // another search.
            editTextStreet.setFocusable(false);
            editTextStreet.setEnabled(false);
            editTextStreet.postDelayed(new Runnable() {
                @Override
                public void run() {
                    editTextStreet.setEnabled(true);
                }
            }, 2000);
            autocompleteFragment.launchSearch();
        }
    }

    private void launchCurrentLocation() {
        Intent intent = new Intent(context, LocationFetcherMapViewDialogActivity.class);
        // Always asks for API_GEOCODER_FALLBACK, whatever geocoderMode is. The answer arrives in
        // onActivityResult under RequestCodes.CURRENT_LOCATION.
        intent.putExtra("intent_provider", LocationRequestType.CURRENT_LOCATION_WITH_ADDRESS);
        intent.putExtra("intent_geocoder_mode", LocationSourceSettings.LocationRequestMode.API_GEOCODER_FALLBACK);
        startActivityForResult(intent, RequestCodes.CURRENT_LOCATION);
    }

    /**
     * onCameraMove has kept the marker on the camera target, so the marker position is the new
     * selection. geocodeAndShow then draws a fresh marker with the resolved address.
     */
    @Override
    public void onCameraIdle() {
        if (addressMarker != null) {
            addressMarker.remove();
        }
        if (addressMarker == null) {
            addressMarker = createMarker(googleMap.getCameraPosition().target);
        }
        selectedLocation = new LatLong(addressMarker.getPosition().latitude,
                addressMarker.getPosition().longitude);
        geocodeAndShow(selectedLocation);
    }

    @Override
    public void onCameraMove() {
        if (addressMarker == null) {
            return;
        }
        // The pin follows the camera target while panning, and its info window is hidden until the
        // next showLocation.
        addressMarker.setPosition(googleMap.getCameraPosition().target);
        addressMarker.hideInfoWindow();
    }

    @Override
    public void onPlaceResult(Intent intent, int requestId) {
        // On -1 the camera moves to the chosen place and the address comes from the extra. If that
        // extra is absent, selectedAddress is null and the send button geocodes later. On 2 the
        // status message is only logged.
        if (requestId == -1) {
            LatLng latLng = Autocomplete.getPlaceFromIntent(intent).getLatLng();
            if (latLng != null) {
                selectedLocation = new LatLong(latLng.latitude, latLng.longitude);
                selectedAddress = intent.getParcelableExtra("intent_extra_geocoder_mx_address");
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15.0F));
                showLocation(selectedLocation, selectedAddress);
            }
        } else if (requestId == 2) {
            Log.i("NNN", Autocomplete.getStatusFromIntent(intent).getStatusMessage());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the CURRENT_LOCATION request with result code 10. Anything else is ignored.
        if (requestCode == RequestCodes.CURRENT_LOCATION && resultCode == 10) {
            LatLng latLng;
            LSLocationResult errorEventParcelable = null;
            LSError errorEvent = null;

            if (data != null) {
                errorEventParcelable = data.getParcelableExtra("intent_location_result");
                errorEvent = data.getParcelableExtra("intent_location_error");
            }

            // An error extra takes priority over any location. Code 2 opens the location settings
            // dialog, and any other code shows its message.
            if (errorEvent != null) {
                if (errorEvent.getCode() == 2) {
                    LocationSettingsDialog.show(context);
                } else {
                    Toast.makeText(context, errorEvent.getMessage(), Toast.LENGTH_SHORT).show();
                }
                return;
            }

            if (errorEventParcelable == null) {
                Toast.makeText(context, context.getResources().getString(R.string.unable_to_fetch_location), Toast.LENGTH_SHORT).show();
            } else {
                if (addressMarker != null) {
                    addressMarker.remove();
                }
                // selectedLocation is set before showLocation, because showLocation reads its
                // accuracy for the snippet.
                selectedLocation = new LatLong(errorEventParcelable.getLatitude(),
                        errorEventParcelable.getLongitude());

                latLng = new LatLng(selectedLocation.latitude, selectedLocation.longitude);
                // newLatLng keeps the current zoom and only recenters.
                googleMap.animateCamera(CameraUpdateFactory.newLatLng(latLng));
                showLocation(selectedLocation, errorEventParcelable.getMxAddress());
            }
        }
    }

    private void geocodeAndShow(final LatLong location) {
        // The location is captured at call time, so the marker lands where geocoding was asked
        // even if the camera has moved since.
        runGeocode(location, result -> showLocation(location, result.getMxAddress()));
    }

    /**
     * Removes the previous marker, if any, before adding a new one. A null address shows
     * "Pinned Location".
     */
    private void showLocation(LatLong location, MxAddress addressObj) {
        if (addressMarker != null) {
            addressMarker.remove();
        }
        addressMarker = addMarker(location);
        addressMarker.setVisible(true);
        selectedAddress = addressObj;
        // Example: a geocode that gives no address object shows "Pinned Location" in the street
        // field, the marker title and the info window.
        addressText = addressObj == null ? "Pinned Location" : addressObj.getAddress();
        editTextStreet.setText(addressText);
        zoomLevel = selectedLocation.getAccuracy();
        addressMarker.setTitle(addressText);
        addressMarker.setSnippet(String.valueOf(zoomLevel));
        // The adapter is replaced with the new address text before the info window is shown, so
        // the window shows this address.
        addPin(addressText, 0, false);
        addressMarker.showInfoWindow();
    }

    private void runGeocode(LatLong location, GeocodeCallback<GeocoderResult> callback) {
        // Cancels the pending request before starting another, so geocodeRequest tracks only the
        // newest one.
        if (geocodeRequest != null) {
            geocodeRequest.cancel();
        }

        geocodeRequest = new GeocodeRequest.Builder()
                .location(location)
                .withAddress(true)
                .geocoderMode(geocoderMode)
                .geocoder(new GeocoderSource(this))
                .start(callback);
    }

    private Marker addMarker(LatLong location) {
        return createMarker(new LatLng(location.getLatitude(), location.getLongitude()));
    }

    private Marker createMarker(LatLng latLng) {
        Bitmap bitmap = loadBitmap(context, R.drawable.ic_map_pin);
        // The 0.5/0.5 anchor centers the icon on the point. If the bitmap is null or setting the
        // icon fails, the default marker icon is used.
        MarkerOptions markerOptions = new MarkerOptions().position(latLng).anchor(0.5f, 0.5f).visible(true);
        if (bitmap != null) {
            try {
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
            } catch (Exception e) {
                // ignore
            }
        }
        return googleMap.addMarker(markerOptions);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the search fragment and ignores any exception from the commit.
        PlaceSearchFragment fragment = (PlaceSearchFragment) getSupportFragmentManager().findFragmentById(R.id.place_search_fragment);
        if (fragment != null) {
            FragmentManager supportManager = getSupportFragmentManager();
            try {
                supportManager.beginTransaction().remove(fragment).commit();
            } catch (Exception e) {
                // ignore
            }
        }
        // Cancels any geocode still pending when the screen goes away.
        if (geocodeRequest != null) {
            geocodeRequest.cancel();
        }
    }

    private void onMapOptionChanged(MapOptionType type, MapType option) {
        // MAP_DETAILS replaces only the second value, and MAP_TYPE replaces only the first, with
        // null becoming normal. Example: (MAP_TYPE_SATELLITE, TRAFFIC) with MAP_TYPE and null
        // gives (MAP_TYPE_NORMAL, TRAFFIC). Other types leave the pair unchanged but still reapply
        // and save it.
        if (type == MapOptionType.MAP_DETAILS) {
            mapSettings = new Pair<>(mapSettings.getFirst(), option);
        } else if (type == MapOptionType.MAP_TYPE) {
            MapType mapType = option == null ? MapType.MAP_TYPE_NORMAL : option;
            mapSettings = new Pair<>(mapType, mapSettings.getSecond());
        }
        applyMapSettings(mapSettings);
        saveMapSettings(mapSettings);
    }

    private void applyMapSettings(Pair<MapType, MapType> options) {
        if (googleMap == null) {
            return;
        }
        // Example: (null, TRAFFIC) gives a normal map with traffic on, and (MAP_TYPE_TERRAIN,
        // null) gives terrain with traffic off.
        MapType mapTypeEnum = options == null || options.getFirst() == null
                ? MapType.MAP_TYPE_NORMAL
                : options.getFirst();
        googleMap.setMapType(toMapTypeValue(mapTypeEnum));
        googleMap.setTrafficEnabled(options != null && options.getSecond() == MapType.TRAFFIC);
    }

    private int toMapTypeValue(MapType mapType) {
        // Returns GoogleMap's int map type values: terrain 3, satellite 2, and normal 1. Any other
        // MapType also maps to normal.
        switch (mapType) {
            case MAP_TYPE_TERRAIN:
                return 3;
            case MAP_TYPE_SATELLITE:
                return 2;
            default:
                return 1;
        }
    }

    private MapStylePopup getMapStylePopup() {
        if (mapStylePopup == null) {
            mapStylePopup = new MapStylePopup();
            mapStylePopup.setListener(mapOptionListener);
        }
        return mapStylePopup;
    }

    private void saveMapSettings(Pair<MapType, MapType> options) {
        // Saves under GOOGLE_MAP_CONFIGURATION, the same repository loadMapSettings reads on the
        // next onCreate.
        new ConfigStore().forSave(RepositoryType.GOOGLE_MAP_CONFIGURATION)
                .save(context, options, null, 1015);
    }

    private Bitmap loadBitmap(Context context, int iconResId) {
        android.graphics.drawable.Drawable drawable = AppCompatResources.getDrawable(context, iconResId);
        // A bitmap drawable is returned as is, and a vector drawable is drawn onto a new bitmap at
        // its intrinsic size. Any other drawable yields null, which leaves createMarker with the
        // default icon.
        if (drawable instanceof android.graphics.drawable.BitmapDrawable) {
            return ((android.graphics.drawable.BitmapDrawable) drawable).getBitmap();
        } else if (drawable instanceof VectorDrawableCompat || drawable instanceof android.graphics.drawable.VectorDrawable) {
            Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            android.graphics.Canvas canvas = new android.graphics.Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        }
        return null;
    }

    private void loadMapSettings() {
        new ConfigStore().forLoad(RepositoryType.GOOGLE_MAP_CONFIGURATION)
                .load(context, null, mapTypeCallback, 1014);
    }

    /**
     * Polygons are drawn by polygonCallback once the territory config arrives.
     */
    private void showTerritoryDialog() {
        new ConfigStore().forLoad(RepositoryType.TERRITORY_ADAPTER)
                .load(context, null, polygonCallback, 1016);
    }

    private void showPolygons(List<TerritoryPolygon> extraItems) {
        if (googleMap == null) {
            return;
        }
        // A null or empty list keeps what is already drawn. Otherwise every old polygon is removed
        // and each territory is recolored in place before drawing.
        if (extraItems != null && !extraItems.isEmpty()) {
            clearPolygons(polygons);
            for (TerritoryPolygon item : extraItems) {
                item.setFillColor(context.getResources().getColor(R.color.territory_fill));
                item.setStrokeColor(context.getResources().getColor(R.color.opportunity_status_lost));
            }
            addPolygons(extraItems);
        }
    }

    private void addPolygons(List<TerritoryPolygon> extraItems) {
        if (extraItems == null || extraItems.isEmpty()) {
            return;
        }

        for (TerritoryPolygon item : extraItems) {
            addPolygon(item);
        }
    }

    private void addPolygon(TerritoryPolygon territory) {
        int strokeWidth = territory.getStrokeWidth();
        int strokeColor = territory.getStrokeColor();
        // Each bound becomes its own map polygon with the territory's z-index. Null bounds draw
        // nothing.
        List<PolygonWithHoles> polygonBounds = territory.getBounds() == null ? new ArrayList<>() : territory.getBounds();

        for (PolygonWithHoles item : polygonBounds) {
            addPolygonShape(territory.getZIndex(), strokeWidth, strokeColor, item);
        }
    }

    private void addPolygonShape(float zIndex, int strokeWidth, int strokeColor, PolygonWithHoles polygonBoundsData) {
        // Bounds with no outer ring are skipped.
        if (polygonBoundsData == null || polygonBoundsData.getPolygon() == null) {
            return;
        }

        PolygonOptions polygonOptions = new PolygonOptions();
        polygonOptions.addAll(polygonBoundsData.getPolygon());
        // A value of -1 for stroke width or color keeps the map's default for that property.
        if (strokeWidth != -1) {
            polygonOptions.strokeWidth(strokeWidth);
        }
        if (strokeColor != -1) {
            polygonOptions.strokeColor(strokeColor);
        }
        List<List<LatLng>> latLngList = polygonBoundsData.getHoles() == null
                ? new ArrayList<>()
                : polygonBoundsData.getHoles();
        for (List<LatLng> latLngItem : latLngList) {
            polygonOptions.addHole(latLngItem);
        }
        polygonOptions.zIndex(zIndex);
        Polygon polygon = googleMap.addPolygon(polygonOptions);
        // Each added polygon is tracked so the next showPolygons can remove it.
        polygons.add(polygon);
    }

    private void clearPolygons(List<Polygon> polygons) {
        // Removes every polygon from the map and empties the list so it can hold the next set.
        if (polygons == null || polygons.isEmpty()) {
            return;
        }
        for (Polygon polygon : polygons) {
            polygon.remove();
        }
        polygons.clear();
    }
}
