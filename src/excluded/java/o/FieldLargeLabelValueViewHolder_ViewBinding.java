package o;

import android.content.Context;
import android.content.Intent;

import com.brilerel.app.models.LSError;
import com.brilerel.app.models.location.LatLong;
import com.brilerel.app.models.locationFramework.LSLocationError;
import com.brilerel.app.models.locationFramework.LSLocationResult;

/**
 * Fetches the device location for auto check-in/check-out, retrying on failure.
 */
public final class FieldLargeLabelValueViewHolder_ViewBinding implements LSLocationCallback {
    public static final ConstructorMarker Companion = new ConstructorMarker(null);
    private LocationClient locationClient;
    private LocationListener locationListener;
    private final Context context;
    private final int maxRetries;
    private int retriesLeft;

    /**
     * Creates a new auto check-in check-out location fetcher.
     *
     * @param context context used for the location requests
     * @param maxRetries maximum number of location retries if location is not found
     */
    public FieldLargeLabelValueViewHolder_ViewBinding(Context context, int maxRetries) {
        ParamChecks.checkNotNullParameter(context, "context");
        this.context = context;
        this.maxRetries = maxRetries;
        this.retriesLeft = maxRetries;
    }

    public static final void retry(FieldLargeLabelValueViewHolder_ViewBinding fetcher) {
        fetcher.startLocationFetch();
    }

    /**
     * Fetches the user location coordinates.
     * @param locationListener a callback when the location lookup is complete
     */
    public final void fetchLocation(LocationListener locationListener) {
        ParamChecks.checkNotNullParameter(locationListener, "locationListener");
        this.locationListener = locationListener;
        // Each new fetch restores the full retry budget; internal retries do not.
        this.retriesLeft = this.maxRetries;
        this.startLocationFetch();
    }

    /**
     * Starts the location fetch process.
     */
    private void startLocationFetch() {
        AppLogger.log("Inside fetchLocation", "AutoCicoLocationFetcher");
        LSReportParameter reportParameters = new LSReportParameter.Builder()
                .setSingleUpdate(true)
                .setPriority(100)
                .build();
        LocationFetchConfig logSource = new LocationFetchConfig.Builder()
                .setUseLastKnownLocation(false)
                .setReportParameter(reportParameters)
                .setContextInfo(ContextInfo.of(this.context))
                .build();
        // Only the base provider gets the 60 second timeout; the delegating provider uses the
        // untimed config.
        LocationFetchConfig timedLogSource = logSource.toBuilder()
                .setTimeoutMillis(60000)
                .build();

        LocationProvider baseProvider = (LocationProvider) new BasicLocationProvider(this.context, timedLogSource);
        LocationProvider authParameters = (LocationProvider) new DelegatingLocationProvider(
                this.context,
                logSource,
                baseProvider
        );

        // A fresh client is built on every attempt, replacing the reference used by stop and the
        // result forwarders.
        locationClient = new LocationClient.Builder(new ResourceLocationStrings(this.context))
                .setProvider(authParameters)
                .setContinuousUpdates(false)
                .setRequestPermissions(true)
                .setShowRationale(false)
                .setRequestGps(true)
                .setCallback((LSLocationCallback) this)
                .build();
        
        ParamChecks.checkNotNull(locationClient);
        locationClient.start();
    }

    /**
     * Callback when location is found.
     * @param locationResult reference to the location result
     */
    @Override
    public void onLocationResult(LSLocationResult locationResult) {
        // A null result reports failure without stopping the client and without retrying.
        if (locationResult == null) {
            if (locationListener != null) {
                locationListener.onLocationFailed();
            }
            return;
        }

        if (locationClient != null) {
            locationClient.stop();
        }

        if (locationListener != null) {
            locationListener.onLocationFound(
                    new LatLong(locationResult.getLatitude(), locationResult.getLongitude())
            );
        }
    }

    /**
     * Callback when location fetch failed.
     * @param error reference to the location error
     */
    @Override
    public void onLocationError(LSError error) {
        // Error codes 2, 3 and 4 are treated as permission or GPS problems; they show a prompt
        // instead of consuming retries.
        if ((error != null && error.getCode() == 2)
                ||
                (error != null && error.getCode() == 4)
                ||
                (error != null && error.getCode() == 3)) {
            AppLogger.log("Location failed, either permission denied or GPS disabled",
                    "AutoCicoLocationFetcher");
            handleLocationError(new LSLocationError("", error));
        } else {
            // Other errors retry until the budget reaches zero, so up to maxRetries extra attempts
            // follow the first.
            if (retriesLeft > 0) {
                AppLogger.log("Retrying location fetch - " + retriesLeft, "AutoCicoLocationFetcher");
                retriesLeft--;
                startLocationFetch();
            } else {
                if (locationListener != null) {
                    locationListener.onLocationFailed();
                }
            }
        }
    }

    /**
     * Handles location fetch error.
     * @param locationError Represents the location error
     */
    private void handleLocationError(LSLocationError locationError) {
        ResourceLocationStrings locationResultStrings = new ResourceLocationStrings(context);
        LocationErrorPrompt tileView = new LocationErrorPromptFactory(locationResultStrings, false)
                .create(locationError.getError().getCode());

        tileView.setActionListener(new ErrorActionListener() {
            @Override
            public void onErrorAction(LSLocationError lsLocationError, ErrorAction errorAction) {
                ParamChecks.checkNotNullParameter(lsLocationError, "lsLocationError");
                ParamChecks.checkNotNullParameter(errorAction, "errorAction");
                // Any prompt action retries with the remaining budget rather than resetting it.
                retry(FieldLargeLabelValueViewHolder_ViewBinding.this);
            }
        });

        tileView.show(locationError);
    }

    /**
     * Forwards an activity result to the location client.
     *
     * @param requestCode the request code of the started activity
     * @param resultCode the result code returned by the activity
     * @param data the returned intent
     */
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppLogger.log("Inside onActivityResult", "AutoCicoLocationFetcher");
        if (locationClient != null) {
            locationClient.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Forwards a permission request result to the location client.
     *
     * @param requestCode  The request code passed
     * @param permissions  The requested permissions
     * @param grantResults The grant results for the corresponding permissions
     */
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ParamChecks.checkNotNullParameter(permissions, "permissions");
        ParamChecks.checkNotNullParameter(grantResults, "grantResults");

        AppLogger.log("Inside onRequestPermissionsResult", "AutoCicoLocationFetcher");
        if (locationClient != null) {
            locationClient.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    public static final class ConstructorMarker {
        private ConstructorMarker() {}
        public ConstructorMarker(DefaultMarker defaultConstructorMarker) { this(); }
    }
}
