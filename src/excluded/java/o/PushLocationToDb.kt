/*
 * Builds a coroutine body that inserts one location record through LocationRepository and logs the
 * start and end, with the insert result's value as text in the end message. Any exception is
 * caught and logged as an error instead of propagating.
 */
package o

import android.content.Context
import kotlinx.coroutines.CoroutineScope

internal fun pushLocationToDb(
    context: Context,
    locationObject: LocationRecord
): suspend CoroutineScope.() -> Unit = {
    /** push data to the local db */
    try{
        AppLogger.info(
            "Start pushLocationToDB Coroutine",
            "CheckInLocationTrackerObserverV2")

        AppLogger.info(
            "End of pushLocationToDB Coroutine- ${
                LocationRepository(
                    context
                ).insertLocation(locationObject).value().toString()}",
            "CheckInLocationTrackerObserverV2")

    }catch(e:Exception){
        AppLogger.error(
            "Exception in posting location- ${e.message}",
            "CheckInLocationTrackerObserverV2")
    }
}
