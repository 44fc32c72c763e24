/*
 * Runs one location fetch for an Android screen. It checks the runtime permission, may verify
 * device location settings through Play services, starts updates through a LocationFetcher and
 * reports the outcome to an optional LocationResultCallback, sometimes through a confirmation or
 * error dialog. The instance registers itself as the listener of both its permission controller
 * and its fetcher, so their callbacks come back into this class. The host screen must forward
 * onActivityResult and onRequestPermissionsResult, or permission and settings resolution never
 * finish. Instances come only from Builder, which supplies default collaborators.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.brilerel.app.models.LSError;
import com.brilerel.app.models.locationFramework.LSLocationError;
import com.brilerel.app.models.locationFramework.LSLocationResult;

public class LocationProvider implements FailureListener, PermissionResultListener, SuccessListener, LocationUpdateListener {


    private final LocationResultCallback resultListener;
    private final ContextHolder context;
    private final LocationFetcher locationClient;
    private final LocationController locationController;
    /**
     * When true, device settings are checked asynchronously before updates start; when false,
     * updates start directly.
     */
    private final boolean checkLocationSettings;
    /**
     * Decides whether a settings-check failure reaches onLocationFailure or is passed over so that
     * updates start anyway.
     */
    private final boolean sendLocationError;
    private final boolean showProgress;
    /**
     * When true, failures are shown in an error dialog that offers a retry; when false, the error
     * goes straight to resultListener.
     */
    private final boolean sendErrorToListener;
    /**
     * When true, each fix is shown to the user for confirmation before it reaches the listener.
     */
    private final boolean isRecurring;
    /**
     * When true and permission is missing, the flow fails at once with the permission-denied error
     * instead of prompting the user.
     */
    private boolean useSettingsDialog;
    private final LocationConfirmation locationConfirmation;
    private final ProgressDisplay progressDialog;

    /**
     * Copies the builder's settings, then makes this object the listener of both the permission
     * controller and the fetcher. build() guarantees that neither is null at this point.
     */
    private LocationProvider(Builder builder) {
        this.context = builder.context;
        this.locationClient = builder.locationClient;
        this.resultListener = builder.resultListener;
        this.checkLocationSettings = builder.checkLocationSettings;
        this.sendLocationError = builder.sendLocationError;
        this.showProgress = builder.showProgress;
        this.progressDialog = builder.progressDialog;
        this.locationController = builder.locationController;
        this.sendErrorToListener = builder.sendErrorToListener;
        this.isRecurring = builder.isRecurring;
        this.locationConfirmation = builder.locationConfirmation;
        this.locationController.setPermissionListener(this);
        locationClient.setListener(this);
        this.useSettingsDialog = builder.useSettingsDialog;
    }

    /**
     * Entry point, and also the target of the error dialog's retry. If permission is missing, the
     * controller's prompt answers later through onPermissionGranted or onPermissionDenied.
     */
    public void startLocation() {
        if (locationController.hasPermission()) {
            AppLogger.info("Location Permission Available, Starting Location Request", "LocationProviderClient");
            requestLocation();
        } else {
            AppLogger.info("Location Permission Not Available", "LocationProviderClient");
            if (useSettingsDialog)
                onPermissionDenied();
            else
                locationController.requestPermission();
        }
    }

    public void stopLocation() {
        locationClient.stopUpdates();
    }

    /**
     * Called first in both the success and failure callbacks, so the progress UI closes before
     * results are recorded or delivered.
     */
    public void cleanUp() {
        if (progressDialog != null)
            progressDialog.dismiss();
        locationController.release();
    }

    /**
     * The controller sees every result first. This class then acts only on the settings-resolution
     * code: OK starts updates, and any other result goes through sendError.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        locationController.onActivityResult(requestCode, resultCode, data);
        // 2222 is the request code used to resolve the location settings
        if (requestCode == 2222) {
            if (resultCode == Activity.RESULT_OK) {
                AppLogger.info("Location Setting error resolved", "LocationProviderClient");
                startLocationUpdates();
            } else {
                AppLogger.info("User Denied resolution of location setting", "LocationProviderClient");
                sendError(new LSError(4, ResourceUtils.getString(context.getContext(), 2131888509)));
            }
        }

    }

    /**
     * Forwarded so the permission controller can raise its granted or denied callback on this
     * object.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        locationController.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void requestLocation() {
        // The settings request is built from the fetcher's own request settings, so the check
        // covers what startUpdates will ask for.
        if (checkLocationSettings)
            checkSettings(locationClient.getSettings().getRequestSettings().toLocationRequest());
        else
            startLocationUpdates();
    }

    /**
     * The progress dialog is shown before updates start, so it is visible while the fetcher waits.
     * An exception from either step is only logged.
     */
    private void startLocationUpdates() {
        try {
            showProgressIfNeeded();
            locationClient.startUpdates();
        } catch (Exception e) {
            AppLogger.error("Exception in requestLocationAndShowProgress- " + Log.getStackTraceString(e), "LocationProviderClient");
        }
    }

    private void checkSettings(LocationRequest request) {

        LocationSettingsRequest settingsRequest = new LocationSettingsRequest.Builder()
                .addLocationRequest(request)
                .build();
        // The check completes asynchronously: success arrives in onSuccess and failure in
        // onFailure, and this class implements both.
        LocationSettingsChecker.from(context.getContext()).check(settingsRequest).addSuccessListener(this).addFailureListener(this);
    }


    private void showProgressIfNeeded() {
        // Needs both the flag and a dialog; build() creates a default dialog whenever showProgress
        // is set.
        if (showProgress && progressDialog != null)
            progressDialog.create(context.getContext()).show();
    }


    @Override
    public void onPermissionGranted() {
        AppLogger.info("Permission Granted", "LocationProviderClient");
        requestLocation();

    }

    @Override
    public void onPermissionDenied() {
        AppLogger.info("Permission Denied", "LocationProviderClient");
        onLocationFailure(new LSLocationError("LocationProviderClient", new LSError(2, ResourceUtils.getString(context.getContext(), 2131887780))));
    }

    @Override
    public void onSuccess(Object locationSettingsResponse) {
        // The success listener receives an untyped result, which is cast here to
        // SettingsCheckResponse.
        onSettingsSatisfied((SettingsCheckResponse) locationSettingsResponse);
    }

    public void onSettingsSatisfied(SettingsCheckResponse locationSettingsResponse) {
        startLocationUpdates();
    }


    @Override
    public void onFailure(Exception e) {
        // Only ApiException carries a status code. Any other exception is handled like an unknown
        // status, with error code 5.
        if (e instanceof ApiException) {
            int statusCode = ((ApiException) e).getStatusCode();
            switch (statusCode) {
                case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                    // The cast relies on this status arriving as a resolvable exception. The
                    // dialog's outcome comes back through onActivityResult with request code 2222.
                    startResolution((ResolvableApiException) e);
                    break;
                case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                    AppLogger.error("Error in checking location Setting: " + e.getMessage(), "LocationProviderClient");
                    sendError(new LSError(3, ResourceUtils.getString(context.getContext(), 2131888506)));
                    break;
                default:
                    AppLogger.error("Error in checking location Setting: " + e.getMessage(), "LocationProviderClient");
                    sendError(new LSError(5, ResourceUtils.getString(context.getContext(), 2131888209)));
            }
        } else {
            AppLogger.error("Error in checking location Setting: " + e.getMessage(), "LocationProviderClient");
            sendError(new LSError(5, ResourceUtils.getString(context.getContext(), 2131888209)));
        }
    }


    private void startResolution(ResolvableApiException e) {
        try {
            AppLogger.info("Starting location setting resoultion", "LocationProviderClient");
            // A fragment is preferred so that the result reaches the fragment's onActivityResult.
            // Otherwise the activity is used, and with neither, no resolution starts.
            if (context.getFragment() != null)
                context.getFragment().startIntentSenderForResult(e.getResolution().getIntentSender(), 2222, null, 0, 0, 0, null);
            else if (context.getActivity() != null)
                e.startResolutionForResult(context.getActivity(), 2222);
        } catch (Exception ignored) {
        }

    }

    /**
     * With sendLocationError off, a settings failure is not reported: for example,
     * SETTINGS_CHANGE_UNAVAILABLE leads straight to startLocationUpdates, and the fetcher's own
     * callback decides the outcome.
     */
    private void sendError(LSError error) {
        if (sendLocationError)
            onLocationFailure(new LSLocationError("LocationProviderClient", error));
        else
            startLocationUpdates();
    }

    private void notifyError(LSError error) {
        // Both notify helpers skip delivery when no listener was given, because the builder treats
        // resultListener as optional.
        if (resultListener != null)
            resultListener.onError(error);
    }

    private void notifyResult(LSLocationResult locationResult) {
        if (resultListener != null)
            resultListener.onResult(locationResult);
    }

    @Override
    public void onLocationUpdate(LSLocationResult result) {
        try {
            cleanUp();
            AppLogger.info("onLocationUpdate, location accuracy- " + result.getAccuracy(), "LocationProviderClient");
            // Every fix is recorded through the location event recorder before delivery, whichever
            // path follows.
            EventRecorders.get(RecorderType.LOCATION_EVENT_RECORDER).record(context.getContext(), result);
            // Recurring requests wait for user confirmation; one-off requests go straight to the
            // listener.
            if (isRecurring)
                confirmLocation(result);
            else
                notifyResult(result);
        } catch (Exception e) {
            AppLogger.error("Exception in onLocationUpdate- " + Log.getStackTraceString(e), "LocationProviderClient");
        }
    }

    private void confirmLocation(final LSLocationResult result) {
        locationConfirmation.setListener((dialog, response) -> {
            // Only CONFIRM forwards the fix; any other response becomes an error with code 8.
            switch (response) {
                case CONFIRM:
                    notifyResult(result);
                    break;
                default:
                    notifyError(new LSError(8, ResourceUtils.getString(context.getContext(), 2131888506)));
            }
        });
        locationConfirmation.show(context, result);
    }

    @Override
    public void onLocationFailure(LSLocationError error) {
        try {
            cleanUp();
            AppLogger.info("onLocationFailure, location Error- " + error.getError().getErrorMessage(), "LocationProviderClient");
            EventRecorders.get(RecorderType.LOCATION_EVENT_RECORDER).record(context.getContext(), error);
            if (sendErrorToListener) {
                showErrorDialog(error);
            } else
                notifyError(error.getError());
            // warm up GPS
            warmUpGps();
        } catch (Exception e) {
            AppLogger.error("Exception in onLocationFailure- " + Log.getStackTraceString(e), "LocationProviderClient");
        }
    }

    private void showErrorDialog(final LSLocationError error) {
        // The dialog variant is chosen from the error code. RETRY restarts from the permission
        // check in startLocation, and any other action delivers the original error to the
        // listener.
        LocationErrorDialog errorDialog = new LocationErrorDialogBuilder(context).create(error.getError().getErrorCode());
        errorDialog.setActionListener((dialog, which) -> {
            switch (which) {
                case RETRY:
                    startLocation();
                    break;
                default:
                    notifyError(error.getError());
            }
        });
        errorDialog.show(error);
    }

    @Override
    public void onLastKnownLocation(LSLocationResult lastLocation) {
        if (showProgress && progressDialog != null)
            progressDialog.updateLocation(lastLocation);
    }

    private void warmUpGps() {
        try {
            // Runs a separate warm-up client, built with the application context rather than the
            // screen's, with a 60000 ms timeout and a priority derived from that context. It runs
            // only when LocationAccess reports availability.
            if (LocationAccess.isAvailable(AppContext.get())) {
                LocationWarmUpClient locationClient = new LocationWarmUpClient(AppContext.get(), new LocationFetchConfig.Builder()
                        .setTimeout(60000)
                        .setPriority(LocationPriority.forContext(AppContext.get()))
                        .build());
                locationClient.start();
            }

        } catch (Exception e) {
            AppLogger.error("Exception while warming up GPS: " + e.getMessage(), "LocationProviderClient");
        }
    }


    /**
     * Defaults are settings check on, failures through the error dialog, no progress, not
     * recurring, settings failures passed over and permission prompted normally.
     */
    public static class Builder {

        private final ContextHolder context;
        private LocationFetcher locationClient;
        private LocationResultCallback resultListener;
        private LocationFetchConfig settings;
        private ProgressDisplay progressDialog;
        private LocationController locationController;
        private LocationConfirmation locationConfirmation = null;
        private boolean checkLocationSettings = true;
        private boolean sendLocationError = false;
        private boolean showProgress = false;
        private boolean sendErrorToListener = true;
        private boolean isRecurring = false;
        private boolean useSettingsDialog = false;

        public Builder(Activity activity) {
            this.context = new ContextHolder(activity);
        }

        public Builder(Context context) {
            this.context = new ContextHolder(context);

        }

        public Builder(Fragment fragment) {
            this.context = new ContextHolder(fragment);

        }

        /**
         * Takes a prebuilt holder. The other constructors wrap an activity, a plain context or a
         * fragment; only the fragment form lets settings resolution report back to a fragment.
         */
        public Builder(ContextHolder context) {
            this.context = context;

        }


        public Builder locationClient(LocationFetcher client) {
            this.locationClient = client;
            return this;
        }


        public Builder checkLocationSettings(boolean checkLocationSettings) {
            this.checkLocationSettings = checkLocationSettings;
            return this;
        }

        public Builder sendLocationError(boolean errorCallback) {
            this.sendLocationError = errorCallback;
            return this;
        }

        public Builder showProgress(boolean progress) {
            this.showProgress = progress;
            return this;
        }


        public Builder resultListener(LocationResultCallback resultListener) {
            this.resultListener = resultListener;
            return this;
        }

        public Builder sendErrorToListener(boolean errorToListener) {
            this.sendErrorToListener = errorToListener;
            return this;
        }

        public Builder isRecurring(boolean isRecurring) {
            this.isRecurring = isRecurring;
            return this;
        }

        public Builder useSettingsDialog(boolean useSettingsDialog) {
            this.useSettingsDialog = useSettingsDialog;
            return this;
        }

        /**
         * Fills every collaborator left null: a default fetcher with default settings, a
         * location-permission controller, and the progress or confirmation dialog only when its
         * flag is on. Flags must therefore be set before build(), because these defaults depend on
         * them.
         */
        public LocationProvider build() {
            if (this.locationClient == null) {

                if (this.settings == null)
                    this.settings = new LocationFetchConfig.Builder().build();
                this.locationClient = new DefaultLocationFetcher(this.context.getContext(), settings);
            }
            if (this.locationController == null) {
                this.locationController = new LocationController.Builder(context).setPermissionType(PermissionConstants.PermissionType.LOCATION).build();
            }

            if (this.progressDialog == null && showProgress) {
                this.progressDialog = new LocationProgressDialog();
            }

            if (this.locationConfirmation == null && isRecurring) {
                this.locationConfirmation = new LocationConfirmDialog();
            }

            return new LocationProvider(this);
        }
    }


}
