/*
 * Shows a map explaining that a task was completed too far from its expected place. onCreate binds
 * the views, reads the radius, distance and two locations from the launching Intent, and then
 * requests the map. onMapReady configures the map, draws a circle and label for the expected place
 * and a label for the user, and frames both. Marker ids map to address titles in a static map that
 * getMarkerTitles exposes and onDestroy empties. Both buttons close the screen with
 * RESULT_CANCELED.
 */
package com.brilerel.app.routes;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.ui.IconGenerator;
import com.brilerel.app.R;
import com.brilerel.app.models.location.LatLong;

import java.util.HashMap;

import common.BaseActivity;
import o.CustomInfoWindowAdapter;
import common.MapUtils;
import common.StringResources;

/**
 * View class to handle user location data erros related to task completion locations
 */

public class TaskCompletionLocationErrorActivity extends BaseActivity implements OnMapReadyCallback {
  private GoogleMap googleMap;
  private Context context;
  /**
   * Radius in meters around markerLocation, used for the circle and, truncated, in the error
   * message.
   */
  private double locationRadius;
  /**
   * Only feeds the zoom level; it is not measured here.
   */
  private double distance;
  private LatLong markerLocation;
  private LatLong userLocation;
  private String markerTitle;
  private String userTitle;
  /**
   * Static, so entries are shared by all instances until onDestroy clears it.
   */
  private static HashMap<String, String> markerTitles = new HashMap<>();

  private CustomInfoWindowAdapter infoWindowAdapter;

  private Marker markerLocationMarker;
  private Marker userLocationMarker;

  @BindView(R.id.txt_location_error_title) TextView mTitleTv;
  @BindView(R.id.txt_location_error_message) TextView mErrorMessageTv;
  @BindView(R.id.button_close) FrameLayout mCloseDialogButton;
  @BindView(R.id.button_got_it) Button mGotItButton;
  SupportMapFragment mapFragment;

  public static HashMap<String, String> getMarkerTitles() {
    return TaskCompletionLocationErrorActivity.markerTitles;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    setContentView(R.layout.activity_route_plan_location_error);
    // bind must come before readIntentExtras, which writes to mErrorMessageTv.
    ButterKnife.bind(this);

    // Must be set before readIntentExtras and onMapReady use it.
    context = this;
    mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map_fragment_location_error);
    readIntentExtras(getIntent());
    // Requested after the extras are read so that onMapReady already sees both locations.
    mapFragment.getMapAsync(this);
  }

  private void readIntentExtras(Intent intent) {
    // Missing extras fall back to a radius of 100 and a distance of 1000; a missing location stays
    // null and its marker is skipped.
    locationRadius = intent.getDoubleExtra("LocationRadiusExtra", 100D);
    distance = intent.getDoubleExtra("DistanceExtra", 1000D);
    markerLocation = intent.getParcelableExtra("MarkerLocationExtra");
    userLocation = intent.getParcelableExtra("UserLocationExtra");

    if (markerLocation != null) markerTitle = markerLocation.getAddress();
    if (userLocation != null) userTitle = userLocation.getAddress();

    // The cast truncates, so a radius of 150.9 shows as 150.
    int radius = (int) locationRadius;
    mErrorMessageTv.setText(StringResources.getFormattedString(context, R.string.completed_location_from_marker, radius));
  }

  @Override
  public void onMapReady(GoogleMap googleMap) {
    this.googleMap = googleMap;

    googleMap.clear();

    // If neither fine nor coarse location permission is granted, nothing below runs, drawOverlays
    // included, since setMyLocationEnabled needs one of them.
    if (ContextCompat.checkSelfPermission(context,
            Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(context,
            Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
      return;
    }

    googleMap.setPadding(0, 30, 30, 0);

    this.googleMap.setMyLocationEnabled(true);
    this.googleMap.getUiSettings().setCompassEnabled(true);
    this.googleMap.getUiSettings().setMapToolbarEnabled(true);
    this.googleMap.getUiSettings().setZoomGesturesEnabled(true);
    this.googleMap.getUiSettings().setRotateGesturesEnabled(false);
    // With scrolling and rotation off, the user can only zoom around the framing that drawOverlays
    // sets.
    this.googleMap.getUiSettings().setScrollGesturesEnabled(false);
    drawOverlays();
  }

  private void drawOverlays() {
    IconGenerator markerIconGenerator = new IconGenerator(this);
    markerIconGenerator.setColor(Color.parseColor("#69d493"));
    if (markerLocation != null) {

      // Location marker circle
      CircleOptions circleOptions = new CircleOptions().center(new LatLng(markerLocation.latitude, markerLocation.longitude))
              .radius(locationRadius).strokeWidth(2)
              .strokeColor(Color.GREEN)
              .fillColor(0x2800FF00);
      // Centered on markerLocation with locationRadius in meters; the fill's alpha of 0x28 is 40
      // of 255, about 16% opaque green.
      googleMap.addCircle(circleOptions);

      // Marker Location Marker  //belongs to the circle on the map view
      MarkerOptions options = new MarkerOptions().position(new LatLng(markerLocation.latitude, markerLocation.longitude))
              .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED))
              .anchor(0.5f, 0.5f);
      // The default red pin from the options is swapped at once for a generated label bitmap.
      markerLocationMarker = googleMap.addMarker(options);
      markerLocationMarker.setIcon(BitmapDescriptorFactory.fromBitmap(markerIconGenerator.makeIcon(
              styledTitle(StringResources.getString(context, R.string.you_should_be_here)))));
      // Maps this marker's id to the address, which may be null when the location had none.
      markerTitles.put(markerLocationMarker.getId(), markerTitle);
    }

    // User Location Marker
    IconGenerator userIconGenerator = new IconGenerator(this);
    userIconGenerator.setColor(Color.parseColor("#fdcd6b"));
    if (userLocation != null) {

      MarkerOptions options = new MarkerOptions().position(new LatLng(userLocation.latitude,
              userLocation.longitude)).anchor(0.5f, 0.5f)
              .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE));
      // Same pattern as above, with a yellow label and the user's address.
      userLocationMarker = googleMap.addMarker(options);
      userLocationMarker.setIcon(BitmapDescriptorFactory.fromBitmap(
              userIconGenerator.makeIcon(styledTitle(StringResources.getString(context, R.string.currently_from_here)))));
      markerTitles.put(userLocationMarker.getId(), userTitle);
    }

    // Runs whether or not either marker exists; the title may be null.
    addInfoWindow(markerTitle, 0, false);
    if (markerLocation != null && userLocation != null) {
      // The camera moves only when both points are known, centering on their midpoint at a zoom
      // that MapUtils derives from distance; otherwise the map keeps its initial camera.
      float newZoomLevel = MapUtils.getZoomForRadius(this, distance);
      LatLng midpoint = MapUtils.midpoint(new LatLng(markerLocation.latitude, markerLocation.longitude), new LatLng(userLocation.latitude, userLocation.longitude));
      googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(midpoint, newZoomLevel));
    }
  }

  private void addInfoWindow(String title, float speed, boolean metric) {
    // Does nothing when the map is not ready yet.
    if (googleMap != null) {
      // The adapter gets speed 0 and metric false, and its status is fixed to the
      // greater-than-24-hours text in red.
      infoWindowAdapter = new CustomInfoWindowAdapter(title, speed, this, metric);
      googleMap.setInfoWindowAdapter(infoWindowAdapter);
      infoWindowAdapter.setStatus(getString(R.string.greater_than_24_hours_ago), Color.RED);
    }

  }

  /**
   * The click is wired to button_close by the generated binding, not by an id on this annotation.
   */
  @OnClick
  public void closeDialog() {
    closeWithCancel();
  }

  @OnClick
  public void done() {
    closeWithCancel();
  }

  /**
   * Both buttons end here, so neither reports success to the caller.
   */
  private void closeWithCancel() {
    setResult(Activity.RESULT_CANCELED);
    finish();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Clears the shared static map, including entries another live instance put there.
    markerTitles.clear();
  }

  /**
   * Returns the whole title in bold white so it reads on the colored label backgrounds; an empty
   * title yields an empty result.
   */
  private CharSequence styledTitle(String title) {
    CharSequence styledTitle;
    SpannableStringBuilder spanBuilder = new SpannableStringBuilder(title);
    spanBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    spanBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 0, title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    styledTitle = spanBuilder;
    return styledTitle;
  }

}
