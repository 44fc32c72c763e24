/*
 * Builds the info window for a Google Maps marker in one of three forms: a loading view, a title
 * with an accuracy line, or the title alone. The title is the marker's own title or, failing that,
 * a location name. That name comes from the marker-title map of
 * TaskCompletionLocationErrorActivity by marker id, with the constructor address as the fallback.
 * The accuracy radius comes from the constructor or, when that is not positive, from the marker
 * snippet. setStatus writes to the status view of the most recently bound window.
 */
package o;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.brilerel.app.routes.TaskCompletionLocationErrorActivity;

public class CustomInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {

   private final String tag;
   private View markerView;
   private LinearLayout loadingLayout;
   private LinearLayout contentLayout;
   private TextView titleText;
   private TextView distanceText;
   private TextView statusText;
   private ProgressBar progressBar;
   private ImageView iconView;
   private Activity activity;
   private float radius;
   private String locationName;
   private boolean loadingMode;


   @Override
   public View getInfoWindow(Marker marker) {
      // A new view is inflated on each getInfoWindow call; getInfoContents rebinds the last one.
      this.markerView = this.activity.getLayoutInflater().inflate(R.layout.custom_info_window, null);
      this.activity.getWindow().getDecorView().getWidth();
      View markerView = this.markerView;
      // Guards the binding, since bindViews would otherwise work on a null view.
      if(markerView == null) {
         AppLogger.log("MarkerInfoView null", "CustomInfoWindowAdapter");
         return null;
      }
      this.bindViews(marker, markerView);
      return this.markerView;
   }

   private void bindViews(Marker marker, View view) {
      this.titleText = view.findViewById(R.id.info_window_title);
      this.distanceText = view.findViewById(R.id.info_window_distance);
      this.progressBar = view.findViewById(R.id.info_window_progress);
      this.contentLayout = view.findViewById(R.id.info_window_content);
      this.loadingLayout = view.findViewById(R.id.info_window_loading);
      this.statusText = view.findViewById(R.id.info_window_status);
      this.iconView = view.findViewById(R.id.info_window_icon);
      this.progressBar.setIndeterminate(true);
      // The map lookup replaces the stored name only when the map has entries; an id missing from
      // the map yields null.
      if(TaskCompletionLocationErrorActivity.getMarkerTitles() != null && !TaskCompletionLocationErrorActivity.getMarkerTitles().isEmpty()) {
         this.locationName = TaskCompletionLocationErrorActivity.getMarkerTitles().get(marker.getId());
      }

      // Loading mode skips the radius handling entirely.
      if(this.loadingMode) {
         this.showLoading();
         return;
      }

      try {
         float radius = this.radius;
         // The negated test also treats NaN as not positive. For example, radius 0 and snippet
         // 12.7 give 12.7 and the distance form, while a snippet of -3 gives the address form.
         if(!(radius > 0.0F)) {
            if(!TextUtils.isEmpty(marker.getSnippet())) {
               radius = Float.parseFloat(marker.getSnippet());
            } else {
               radius = 0.0F;
            }
         }

         if(radius > 0.0F) {
            this.showDistance(marker, this.locationName, radius);
            return;
         }
      } catch (NumberFormatException e) {
         // A snippet that is not a number falls back to the address form.
         this.showAddress(marker, this.locationName);
      }

      this.showAddress(marker, this.locationName);
   }

   private void showLoading() {
      this.loadingLayout.setVisibility(View.VISIBLE);
      this.contentLayout.setVisibility(View.GONE);
      this.distanceText.setText("");
      this.titleText.setText("");
      this.iconView.setVisibility(View.GONE);
   }

   private void showAddress(Marker marker, String locationName) {
      this.titleText.setText("");
      this.distanceText.setText("");
      this.distanceText.setVisibility(View.GONE);
      this.iconView.setVisibility(View.GONE);
      this.loadingLayout.setVisibility(View.GONE);
      this.contentLayout.setVisibility(View.VISIBLE);
      if(!TextUtils.isEmpty(marker.getTitle())) {
         this.titleText.setText(marker.getTitle());
      } else {
         this.titleText.setText(locationName);
      }

   }

   private void showDistance(Marker marker, String locationName, float radius) {
      this.locationName = locationName;
      if(!TextUtils.isEmpty(marker.getTitle())) {
         this.titleText.setText(marker.getTitle());
      } else {
         this.titleText.setText(locationName);
      }

      // Math.floor returns a double, so a radius of 12.7 is shown as 12.0 m after the accuracy
      // label.
      this.distanceText.setText(ResourceHelper.getString(this.activity, R.string.label_accuracy) + " " + Math.floor(radius) + " m");
      this.distanceText.setVisibility(View.VISIBLE);
      this.loadingLayout.setVisibility(View.GONE);
      this.contentLayout.setVisibility(View.VISIBLE);
      this.iconView.setVisibility(View.VISIBLE);
   }

   /**
    * Does nothing before the first window is bound.
    */
   public void setStatus(String status, int bgColor) {
      TextView statusText = this.statusText;
      if(statusText != null) {
         statusText.setText(status);
         this.statusText.setTextColor(bgColor);
      }
   }

   @Override
   public View getInfoContents(Marker marker) {
      // Expects getInfoWindow to have run first, since markerView is null until then.
      this.bindViews(marker, this.markerView);
      return this.markerView;
   }

   public CustomInfoWindowAdapter(String address, float radius, Activity context, boolean isLoading) {
      this.tag = "CustomInfoWindowAdapter";
      this.locationName = "";
      // An empty address or the text null becomes Pinned Location.
      this.locationName = TextUtils.isEmpty(address) || address.equalsIgnoreCase("null") ? "Pinned Location" : address;
      this.radius = radius;
      this.activity = context;
      this.loadingMode = isLoading;
   }
}
