package o;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.brilerel.app.R;
import com.brilerel.app.models.LSError;
import com.brilerel.app.models.location.LSLocationResults;
import com.brilerel.app.models.location.LatLong;
import com.brilerel.app.models.locationFramework.LSLocationResult;

import common.StringResources;

/**
 * Runs a location request for a screen: asks for the location permission, checks that GPS is on
 * where the request needs it (offering the location settings when a dialog may show), then lets
 * the request's source fetch; the result or error goes to the callback. The screen hands its
 * permission and activity results on.
 */
public final class LocationHelper {
    static final int REQUEST_LOCATION_PERMISSION = 7001;
    static final int REQUEST_LOCATION_SETTINGS = 7002;

    private final Activity activity;
    private final LocationRequestSourceConfig request;
    private final boolean showDialog;
    private final boolean requireGps;
    private final boolean cancelable;
    private final LocationResultListener callback;
    private Context context;
    private LocationCallback silentCallback;
    private int priority;

    /** Hears a silent fetch: the results, with the position or without it. */
    public interface LocationCallback {
        void onLocationResult(LSLocationResults locationResults);
    }

    /**
     * A silent fetch (start()): no permission request and no dialog. Without the permission, or
     * with no fix in time, the callback gets results without a position.
     */
    public LocationHelper(Context context, LocationCallback callback) {
        this(new Builder(null).setShowDialog(false));
        this.context = context;
        this.silentCallback = callback;
    }

    /** The silent fetch's priority: 5, the only level the code asks for, takes GPS; lower ones the network. */
    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void start() {
        if (!hasPermission(context)) {
            sendSilentResult(null, new LSError(LSError.ERROR_CODE_NOT_DEFINED, StringResources.getString(context, R.string.label_location_permission_needed)));
            return;
        }
        LocationSettingsConfig settings = new LocationSettingsConfig.Builder()
                .addRequest(new LocationRequestSetting.Builder().setHighAccuracy(priority >= 5).setInterval(100).build())
                .build();
        GeocoderLocationOptions options = new GeocoderLocationOptions(context, settings.getLocationSettings().setTimeout(60_000).build());
        new GeocoderLocationSource(context, settings, options).start(new LocationResultListener() {
            @Override
            public void onLocationResult(LSLocationResult result) {
                sendSilentResult(new LatLong(result.getLatitude(), result.getLongitude()), null);
            }

            @Override
            public void onLocationError(LSError error) {
                sendSilentResult(null, error);
            }
        });
    }

    private void sendSilentResult(LatLong latLong, LSError error) {
        LSLocationResults results = new LSLocationResults();
        if (latLong != null) {
            results.setLatLong(latLong);
            results.setLocationObtained(true);
        } else {
            results.setError(error);
        }
        silentCallback.onLocationResult(results);
    }

    private LocationHelper(Builder builder) {
        this.activity = builder.activity;
        this.request = builder.request;
        this.showDialog = builder.showDialog;
        this.requireGps = builder.requireGps;
        this.cancelable = builder.cancelable;
        this.callback = builder.callback;
    }

    public void startLocationRequest() {
        if (!hasPermission(activity)) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_LOCATION_PERMISSION);
            return;
        }
        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        if (requireGps && !manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            if (showDialog) {
                showSettingsDialog();
            } else {
                sendError(4, R.string.label_turn_on_location_setting);
            }
            return;
        }
        request.getSource().start(callback);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_LOCATION_SETTINGS) {
            startLocationRequest();
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_LOCATION_PERMISSION) {
            return;
        }
        if (hasPermission(activity)) {
            startLocationRequest();
        } else {
            sendError(LSError.ERROR_CODE_NOT_DEFINED, R.string.label_location_permission_needed);
        }
    }

    static boolean hasPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    private void showSettingsDialog() {
        LocationDialogOptions options = request.getSource().getConfig().getOptions();
        new AlertDialog.Builder(activity)
                .setMessage(options != null ? options.getMessage() : StringResources.getString(activity, R.string.label_turn_on_location_setting))
                .setCancelable(cancelable)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> activity.startActivityForResult(
                        new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), REQUEST_LOCATION_SETTINGS))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> sendError(4, R.string.label_turn_on_location_setting))
                .setOnCancelListener(dialog -> sendError(4, R.string.label_turn_on_location_setting))
                .show();
    }

    private void sendError(int code, int message) {
        if (callback != null) {
            callback.onLocationError(new LSError(code, StringResources.getString(activity, message)));
        }
    }

    public static final class Builder {
        private final Activity activity;
        private LocationRequestSourceConfig request;
        private boolean showDialog = true;
        private boolean requireGps;
        private boolean cancelable = true;
        private LocationResultListener callback;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setRequest(LocationRequestSourceConfig request) {
            this.request = request;
            return this;
        }

        public Builder setShowDialog(boolean showDialog) {
            this.showDialog = showDialog;
            return this;
        }

        public Builder setRequireGps(boolean requireGps) {
            this.requireGps = requireGps;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCallback(LocationResultListener callback) {
            this.callback = callback;
            return this;
        }

        public LocationHelper build() {
            return new LocationHelper(this);
        }
    }
}
