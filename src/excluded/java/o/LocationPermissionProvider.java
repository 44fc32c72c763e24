/*
 * Checks and requests fine and coarse location permission through a LocationController, and
 * reports outcomes as a ClientInfo of Boolean and error to the callback returned by
 * extraCallbackWithResult. The provider passes itself to the controller builder as its listener.
 * ICustomTabsCallback reports success and onNavigationEvent reports a failure. Activity results
 * and permission results must be forwarded through the two override methods so that the controller
 * sees them.
 */
package o;

import android.content.Intent;

import com.brilerel.app.models.LSError;

/**
 * Checks and requests the location permissions and reports the outcome
 * through the registered callback.
 */
public final class LocationPermissionProvider extends HttpConstants$HeaderField 
        implements addTransactionAndErrorData {

    public static final AccessMarker INSTANCE = new AccessMarker(null);
    private final LocationController locationController;

    public LocationPermissionProvider(fromResourcesRectApproximation contextProvider) {
        super(contextProvider);
        licenseKey.extraCallback(contextProvider, "contextProvider");
        
        this.locationController = new LocationController.Builder(contextProvider)
            .extraCallbackWithResult(
                "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION"
            )
            .extraCallbackWithResult((addTransactionAndErrorData) this)
            .onMessageChannelReady();
    }

    @Override
    public void ICustomTabsCallback$Default() {
        try {
            // A true result is treated as permission already held, so success is reported at once
            // without a prompt.
            if (locationController.onMessageChannelReady()) {
                trace callback = extraCallbackWithResult();
                if (callback != null) {
                    ClientInfo<Boolean> result = new ClientInfo<>(true, null);
                    callback.extraCallbackWithResult(result);
                }
            } else {
                locationController.extraCallback();
            }
        } catch (Exception e) {
            exception.onMessageChannelReady("Exception occurred while requesting location permission "
                + SerializedName.extraCallback((Throwable) e), "LocationPermissionProvider");
        }
    }

    @Override
    public boolean extraCallback() {
        try {
            return locationController.onMessageChannelReady();
        } catch (Exception e) {
            exception.onMessageChannelReady("Exception occurred while checking location permission "
                + SerializedName.extraCallback((Throwable) e), "LocationPermissionProvider");
            // When the check throws, it answers true, so callers go on as if permission were held.
            return true;
        }
    }

    @Override
    public void ICustomTabsCallback(int requestCode, int resultCode, Intent intent) {
        // The superclass handles the result first, then the controller gets the same values.
        super.ICustomTabsCallback(requestCode, resultCode, intent);
        locationController.onMessageChannelReady(requestCode, resultCode, intent);
    }

    @Override
    public void onNavigationEvent(int requestCode, String[] permissions, int[] grantResults) {
        licenseKey.extraCallback(permissions, "permissions");
        licenseKey.extraCallback(grantResults, "grantResults");
        super.onNavigationEvent(requestCode, permissions, grantResults);
        locationController.extraCallback(requestCode, permissions, grantResults);
    }

    @Override
    public void ICustomTabsCallback() {
        trace callback = extraCallbackWithResult();
        if (callback != null) {
            ClientInfo<Boolean> result = new ClientInfo<>(true, null);
            callback.extraCallbackWithResult(result);
        }
    }

    @Override
    public void onNavigationEvent() {
        trace callback = extraCallbackWithResult();
        if (callback != null) {
            // A failure always carries false together with a fixed generic error message.
            LSError error = new LSError("Some thing went wrong");
            ClientInfo<Boolean> result = new ClientInfo<>(false, error);
            callback.extraCallbackWithResult(result);
        }
    }

    public static final class AccessMarker {
        private AccessMarker() {}
        public AccessMarker(startApplicationLicense license) {
            this();
        }
    }
}
