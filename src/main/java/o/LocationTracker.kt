/*
 * Decides whether location tracking may run, and starts or stops LocationTrackerService to match.
 * checkAndStart checks the check-in state, then TrackingPolicy, then location permission. If
 * either of the first two checks fails, tracking is stopped and a false ClientInfo carrying an
 * LSError is returned. Passing both loads the LocationTrackerConfig and hands it to the service
 * with the startIfAllowed flag. getStatus runs the same checks with that flag false. stopTracking
 * also clears the saved config, cancels the scheduled work and drops the shared instance, so the
 * next getOrCreateInstance builds a new one.
 */
package o

import android.content.Context
import com.brilerel.app.locationtracking.LocationTrackerConfig
import com.brilerel.app.models.LSError

class LocationTracker {

    /**
     * Instances come only through getOrCreateInstance.
     */
    private constructor()

    fun getStatus(context: Context): ClientInfo<Boolean> {
        return checkAndStart(context, false)
    }

    fun checkAndStart(context: Context, startIfAllowed: Boolean): ClientInfo<Boolean> {
        if (!ActivityDetailViewHolder.isCheckedIn(context)) {
            AppLogger.d(
                "Stopping service if running as user is not checked in",
                "LocationTracker"
            )
            stopTracking(context)
            return ClientInfo(false, LSError("User is Not checked In"))
        }

        if (!TrackingPolicy.isAllowed()) {
            AppLogger.d(
                "Stopping service if running as location tracking is not allowed",
                "LocationTracker"
            )
            stopTracking(context)
            return ClientInfo(false, LSError("location tracking is not allowed"))
        }

        val config =
            LocationTrackerConfigLoader().load(context)
        return startIfPermitted(context, config, startIfAllowed)
    }

    /**
     * Shares this object's lock with stopTracking, so a start and a stop on the same instance do
     * not interleave.
     */
    @Synchronized
    private fun startIfPermitted(
        context: Context,
        config: LocationTrackerConfig,
        startIfAllowed: Boolean
    ): ClientInfo<Boolean> {
        if (LocationHelper.hasPermission(context)) {
            return LocationTrackerService.start(context, config, startIfAllowed)
        }

        AppLogger.d("Location Permission is not granted", "LocationTracker")
        // Unlike the two earlier errors, this one is built with an explicit ERROR_CODE_NOT_DEFINED
        // code.
        val error = LSError(LSError.ERROR_CODE_NOT_DEFINED, "No Location Permission Available")
        return ClientInfo(false, error)
    }

    @Synchronized
    fun stopTracking(context: Context) {
        try {
            LocationTrackerService.stop(context)
            LocationTrackerConfigLoader().clear(context)
            WorkScheduler.getInstance().cancelRequest("cico_location_tracking_request_tag")
        } catch (e: Exception) {
            AppLogger.e("Exception in stopTracking- " + e.message, "LocationTracker")
        }
        // Runs even when one of the stop steps throws.
        instance = null
    }

    fun flushLocation(context: Context) {
        try {
            val options = LocationProvider.FUSED
            // Once the flush reports its status, the full check is rerun with startIfAllowed true.
            // Any error is then passed to a handler chosen by its code.
            LocationClientProvider().create(options).flush(context) { status ->
                AppLogger.d("Location Flush status - $status", "LocationTracker")
                val info = checkAndStart(context, true)
                if (info.error != null) {
                    ErrorHolderFactory(context).create(info.error.code)
                        .handleError(info.error)
                }
            }
        } catch (e: Exception) {
        }
    }

    companion object {

        /**
         * Set lazily by getOrCreateInstance and reset to null by stopTracking.
         */
        var instance: LocationTracker? = null

        fun getOrCreateInstance(): LocationTracker {
            if (instance == null) {
                instance = LocationTracker()
            }
            return instance as LocationTracker
        }

    }

}
