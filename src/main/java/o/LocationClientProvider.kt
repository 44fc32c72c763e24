package o

import android.content.Context
import com.google.android.gms.location.LocationServices

/**
 * Gives the location client of a provider; flushing delivers the locations it has batched and
 * reports whether that worked.
 */
class LocationClientProvider {
    fun create(provider: LocationProvider): LocationClient = LocationClient(provider)

    class LocationClient(private val provider: LocationProvider) {
        fun flush(context: Context, onFlushed: (Boolean) -> Unit) {
            LocationServices.getFusedLocationProviderClient(context).flushLocations()
                .addOnCompleteListener { onFlushed(it.isSuccessful) }
        }
    }
}
