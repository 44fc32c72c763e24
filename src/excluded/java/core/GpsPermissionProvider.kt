/*
 * Checks whether the device's GPS provider is on and, if it is off, asks Play services location
 * settings whether a high-accuracy request can be met, reporting the outcome through the inherited
 * callback as a ClientInfo with a success flag and an optional LSError. requestGps starts the
 * flow, and the settings check answers through onSuccess or onFailure. For a resolvable failure, a
 * system resolution is launched with request code 2222, and onActivityResult later delivers the
 * user's choice. isGpsEnabled is a separate synchronous check that returns a value and does not
 * use the callback. The nested dialog class builds a two-button prompt that forwards clicks to its
 * listener.
 */
package core

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.brilerel.app.R
import com.brilerel.app.models.LSError

internal class GpsPermissionProvider(contextProvider: ContextProvider) :
    PermissionProvider(contextProvider),
    SuccessListener<LocationSettingsResult>,
    FailureListener {

    /**
     * Kept nullable so requestGps can report an error when it is null and isGpsEnabled can report
     * true.
     */
    private var locationManager: LocationManager? =
        contextProvider.context.getSystemService("location") as LocationManager

    // region SuccessListener

    override fun onSuccess(result: LocationSettingsResult) {
        // A passing settings check means high-accuracy location is reachable, so success is
        // delivered with no error.
        callback?.deliver(ClientInfo(true, null))
    }

    // endregion

    // region FailureListener

    override fun onFailure(exception: Exception) {
        // A plain exception carries no status code or resolution, so it is logged and reported as
        // a failure at once; the return keeps the status switch from running.
        if (exception !is ApiException) {
            logger.logError(
                "Error in checking location Setting: " + exception.message,
                "GPSPermissionProvider"
            )
            callback?.deliver(ClientInfo(false, LSError(exception.message)))
            return
        }

        when (exception.statusCode) {
            // This is the only branch that delivers nothing here; the result arrives later through
            // onActivityResult once the user answers the resolution.
            LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> resolveSettingsError(exception as ResolvableApiException)
            LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                logger.logError(
                    "Error in checking location Setting: " + exception.message,
                    "GPSPermissionProvider"
                )
                callback?.deliver(ClientInfo(false, LSError(exception.message)))
            }
            else -> {
                logger.logError(
                    "Error in checking location Setting: " + exception.message,
                    "GPSPermissionProvider"
                )
                callback?.deliver(ClientInfo(false, LSError(exception.message)))
            }
        }
    }

    // endregion

    // region Public Methods

    override fun requestGps() {
        try {
            val locationManager = this.locationManager
            if (locationManager == null) {
                callback?.deliver(ClientInfo(false, LSError("Location manager is null")))
                return
            }
            // Fast path: when the gps provider is already on, no Play services request is made.
            if (locationManager.isProviderEnabled("gps")) {
                callback?.deliver(ClientInfo(true, null))
            } else {
                checkLocationSettings(contextProvider.context)
            }
        } catch (e: Exception) {
            // Exceptions on this path are only logged, and the callback is not invoked.
            logger.log(
                "Exception occurred while requesting gps permission " + ThrowableFormatter.format(e),
                "GPSPermissionProvider"
            )
        }
    }

    override fun isGpsEnabled(): Boolean {
        try {
            // A null manager and a thrown exception both end in true, so callers treat an unknown
            // state as enabled.
            val locationManager = this.locationManager ?: return true
            val isEnabled = locationManager.isProviderEnabled("gps")
            logger.log("Is GPS enabled : $isEnabled", "GPSPermissionProvider")
            return isEnabled
        } catch (e: Exception) {
            logger.log(
                "Exception occurred during gps permission checking " + ThrowableFormatter.format(e),
                "GPSPermissionProvider"
            )
        }
        return true
    }

    // endregion

    private fun checkLocationSettings(context: Context) {
        // High accuracy with a 10000 ms interval and a 5000 ms fastest interval defines what the
        // settings check must satisfy; setAlwaysShow(true) asks for the resolution dialog to be
        // shown.
        val locationRequest = LocationRequest.create()
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            .setInterval(10000)
            .setFastestInterval(5000)

        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
            .setAlwaysShow(true)

        // This object registers itself as both listeners, so the outcome comes back through
        // onSuccess or onFailure.
        ExecutorFactory.getSettingsClient(context)
            .checkLocationSettings(builder.build())
            .addOnSuccessListener(this)
            .addOnFailureListener(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The base class handles the result first; only request code 2222 is acted on here, and
        // other codes pass through untouched.
        super.onActivityResult(requestCode, resultCode, data)
        // 2222 is the request code used when starting the settings resolution
        if (requestCode == 2222) {
            if (resultCode == Activity.RESULT_OK) {
                logger.log("Location Setting error resolved", "GPSPermissionProvider")
                callback?.deliver(ClientInfo(true, null))
            } else {
                logger.log("User Denied resolution of location setting", "GPSPermissionProvider")
                callback?.deliver(
                    ClientInfo(false, LSError("User Denied resolution of location setting"))
                )
            }
        }
    }

    private fun resolveSettingsError(e: ResolvableApiException) {
        try {
            logger.log("Starting location setting resoultion", "GPSPermissionProvider")
            // A fragment, when present, is used instead of the activity so the result reaches the
            // fragment's onActivityResult. Request code 2222 must match the check there. If
            // neither a fragment nor an activity is present, nothing is launched and nothing is
            // delivered.
            if (contextProvider.fragment != null) {
                val frag = contextProvider.fragment
                frag?.startIntentSenderForResult(e.resolution.intentSender, 2222, null, 0, 0, 0, null)
            } else if (contextProvider.activity != null) {
                val activity = contextProvider.activity
                // Used only when no fragment is present, so the resolution is started once
                // with request code 2222.
                e.startResolutionForResult(activity!!, 2222)
            }
        } catch (e1: Exception) {
            logger.log(
                "Exception occurred while resolving location setting " + ThrowableFormatter.format(e1),
                "GPSPermissionProvider"
            )
        }
    }

    internal class GpsPermissionDialog : BaseDialog() {

        /**
         * Stored so that dismiss can close the dialog built in createDialog; calling dismiss
         * before createDialog does nothing.
         */
        private var dialog: Dialog? = null

        override fun dismiss() {
            dialog?.dismiss()
        }

        override fun createDialog(context: Context): Dialog {
            // The dialog cannot be cancelled, so the user must press a button. Each button
            // forwards to the listener, and nothing happens if the listener is null.
            dialog = AlertDialog.Builder(context, R.style.AppDialogTheme)
                .setTitle(ResourceUtils.getString(context, R.string.gpsPermTitle))
                .setMessage(ResourceUtils.getString(context, R.string.gPSPermMessageBody))
                .setPositiveButton(ResourceUtils.getString(context, R.string.emailWidgetSuccessOkText)) { dialogInterface, i -> listener?.onPositiveClick() }
                .setNegativeButton(ResourceUtils.getString(context, R.string.dialogCancel)) { dialogInterface, i -> listener?.onNegativeClick() }
                .setCancelable(false)
                .create()

            return dialog!!
        }

    }

    companion object
}
