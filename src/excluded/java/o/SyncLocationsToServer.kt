/*
 * Builds a coroutine body that syncs stored locations through LocationSyncHelper, then records the
 * current time as the last sync time and clears the pending flag on the observer.
 */
package o

import android.content.Context
import kotlinx.coroutines.CoroutineScope

internal fun syncLocationsToServer(
    context: Context,
    observer: NoRetryPolicy
): suspend CoroutineScope.() -> Unit = {
    /** send the stored locations to the server */
    try {
        AppLogger.info(
            "Start syncLocationsToServer Coroutine",
            "CheckInLocationTrackerObserverV2")
        // If this call throws, the sync time and pending flag below are left untouched and only
        // the error is logged.
        val result = LocationSyncHelper.syncLocations(context)

        /** record the time of this sync */
        observer.saveLastSyncTime(
            context,
            System.currentTimeMillis())

        observer.setSyncPending(false)

        AppLogger.info(
            "End of syncLocationsToServer Coroutine- ${result.value()}",
            "CheckInLocationTrackerObserverV2")

    } catch (e: Exception) {
        AppLogger.error(
            "Exception in posting location- ${e.message}",
            "CheckInLocationTrackerObserverV2")
    }


}
