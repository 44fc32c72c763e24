/*
 * Converts a LatLng into an MxAddress asynchronously and returns it to a LogCallback as a
 * NewRelicConfig together with an integer id. onNavigationEvent stores the context, callback and
 * id in fields. geocode then runs the lookup on an IO coroutine, and onGeocoderResult and deliver
 * read those fields on the main thread. Because the fields are shared, a result goes to whichever
 * callback and id were stored most recently.
 */
package o

import android.content.Context
import com.google.android.gms.maps.model.LatLng
import com.brilerel.app.models.LSError
import com.brilerel.app.models.location.GeocoderResult
import com.brilerel.app.models.location.MxAddress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EventListener : getEventsEjected {

    private var context: Context? = null

    private var level: LogCallback<MxAddress>? = null

    private var levelId: Int? = null

    override fun extraCallbackWithResult(
        context: Context,
        latLng: Any?,
        leadCallback: LogCallback<MxAddress>?,
        leadActionEvent: Int,
        modes: Array<out Any>
    ) {
        // Casting to LatLng? throws ClassCastException for any non-null value of another type. The
        // spread passes the modes on unchanged.
        onNavigationEvent(context, latLng as LatLng?, leadCallback, leadActionEvent, *modes)
    }

    fun onNavigationEvent(
        context: Context,
        latLng: LatLng?,
        leadCallback: LogCallback<MxAddress>?,
        leadActionEvent: Int,
        vararg modes: Any
    ) {
        // A null location is reported at once with the given id and an empty LSError, and the
        // stored fields are left untouched.
        if (latLng == null) {
            leadCallback?.ICustomTabsCallback(NewRelicConfig(null, LSError()), leadActionEvent)
            return
        }

        this.context = context
        this.levelId = leadActionEvent
        this.level = leadCallback

        // Only a first mode of the expected type counts. An empty array or a first element like a
        // String gives null, and the fallback type is used.
        val mode = modes.getOrNull(0) as? isUiComplete.onNavigationEvent

        geocode(latLng, mode ?: isUiComplete.onNavigationEvent.API_GEOCODER_FALLBACK)
    }

    // Geocodes off the main thread and delivers the result on the main thread
    private fun geocode(latLng: LatLng, type: isUiComplete.onNavigationEvent) {
        // This scope is not tied to any lifecycle, so the lookup still finishes and delivers after
        // its caller is gone.
        CoroutineScope(Dispatchers.IO).launch {
            val result = isUiComplete.ICustomTabsCallback(
                context,
                latLng.latitude,
                latLng.longitude,
                type
            )
            withContext(Dispatchers.Main) {
                onGeocoderResult(result)
            }
        }
    }

    private fun onGeocoderResult(geocoderResult: GeocoderResult?) {
        if (geocoderResult == null) {
            // A null lookup result becomes a null address with a default LSError.
            deliver(null, LSError())
        } else {
            deliver(geocoderResult.ICustomTabsCallback(), geocoderResult.extraCallback())
        }
    }

    private fun deliver(address: MxAddress?, lsError: LSError) {
        // onNavigationEvent always sets levelId before starting a lookup, so the id-less call runs
        // only if levelId was never set.
        levelId?.let {
            level?.ICustomTabsCallback(NewRelicConfig(address, lsError), it)
        } ?: run {
            level?.ICustomTabsCallback(NewRelicConfig(address, lsError))
        }
    }
}
