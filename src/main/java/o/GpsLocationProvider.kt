/*
 * Passes GPS fixes from the Android LocationManager to the base provider's locationUpdateListener.
 * onStart() registers this object for updates using the interval and minimum distance from the
 * config's locationRequest, and onStop() removes that registration. Each fix is passed on while
 * holding a lock on this object.
 */
package o

import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import com.brilerel.app.locationtracking.LocationTrackerConfig

class GpsLocationProvider(context: Context,
                          locationTrackerConfig: LocationTrackerConfig) :  BaseLocationProvider(context, locationTrackerConfig), LocationListener {
    private var locationManager: LocationManager? = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    /**
     * Captures the looper of the constructing thread; the !! throws if the provider is built on a
     * thread without a looper.
     */
    private val looper = Looper.myLooper()!!

    override fun onStart() {

        if (locationManager == null) {
            Logger.log("locationManager is null", "TRGPSLocationProvider")
            return
        }

        // Only an explicit false throws; callers of onStart() must handle the RuntimeException when
        // GPS is off.
        if (locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) == false) {
            Logger.log("GPS not enabled", "TRGPSLocationProvider")
            throw RuntimeException("GPS is not enabled")
        }

        val locationRequest = config.locationRequest

        // Updates go to this object as listener; onStop() removes the same registration.
        locationManager?.requestLocationUpdates(LocationManager.GPS_PROVIDER, locationRequest.intervalMillis, locationRequest.minUpdateDistanceMeters, this)
        Logger.log("requestUpdates called", "TRGPSLocationProvider")
    }

    override fun onStop() {
        locationManager?.removeUpdates(this)
        Logger.log("cancelUpdates called", "TRGPSLocationProvider")
    }

    override fun onLocationChanged(location: Location) {
        // The lock serialises delivery, so the listener never handles two fixes from this provider
        // at once.
        synchronized(this) {
            updateListener(location)
        }
    }

    private fun updateListener(location: Location) {
        // Copying the listener into a local means a change to the field cannot land between the
        // null check and the call.
        val listener = locationUpdateListener

        listener?.onLocationChanged(location)
    }

    /**
     * Status and enable or disable callbacks are ignored, so GPS being switched off after
     * onStart() raises no error here.
     */
    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
    }

    override fun onProviderEnabled(provider: String) {
    }

    override fun onProviderDisabled(provider: String) {
    }

    companion object
}
