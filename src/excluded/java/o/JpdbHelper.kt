/*
 * Copies a RouteRequest into a new RouteRequestData on the IO dispatcher, serializes it and saves
 * it through RouteStore inside a RouteRecord keyed by a value that RouteKeys derives from the
 * given time. removeExpired loads the stored records on the same dispatcher and parses each
 * record's date as day-month-year. For each date later than now, it passes that date's
 * milliseconds to the store's update. Both methods return at once, and their work runs in a new
 * coroutine scope that nothing keeps or cancels.
 */
package o

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class JpdbHelper {
    fun saveRouteData(context: Context, jpRoute: RouteRequest, longField: Long) {
        try {
            CoroutineScope(Dispatchers.IO).launch {

                // The caller's longField drives both the storage key and the routes value, so
                // saving twice with the same time produces the same key.
                val currentTimeInMillis:Long = longField
                val regDateKeysinterval = RouteKeys.generate(currentTimeInMillis)

                val routes = RouteKeys.parse(TimeFormatter.format(currentTimeInMillis))

                val fieldTime = jpRoute.fieldTime
                // Read from the clock when the coroutine runs, so inTime can differ from
                // longField.
                val getInTime = Calendar.getInstance().timeInMillis
                val getAmount = jpRoute.amount
                val getRemark = jpRoute.remark
                val distance = jpRoute.distance

                val routeRequestData = RouteRequestData()
                routeRequestData.routeId = jpRoute.routeId
                routeRequestData.latitude = jpRoute.latitude
                routeRequestData.stopId = jpRoute.stopId
                routeRequestData.name = jpRoute.name
                routeRequestData.address = jpRoute.address
                routeRequestData.longitude = jpRoute.longitude
                routeRequestData.routes = routes

                routeRequestData.fieldTime = fieldTime
                routeRequestData.inTime = getInTime
                routeRequestData.amount = getAmount
                routeRequestData.remark = getRemark
                routeRequestData.distance = distance

                // Number each item by its position before serializing
                if(routeRequestData.items != null && routeRequestData.items!!.isNotEmpty())
                {
                    // Gives each item an index equal to its list position, so three items get 0, 1
                    // and 2.
                    var i  = 0
                    val size = routeRequestData.items!!.size
                    while(i<size)
                    {
                        var item = routeRequestData.items!!.get(i)
                        item.index = i
                        i++
                    }
                }
                var data = RouteSerializer().serialize(routeRequestData)
                val wrapper = RouteRecord()
                // The same key is stored on the record and also passed to save.
                wrapper.date = regDateKeysinterval
                wrapper.payload = data
                RouteStore.instance().save(context, wrapper, regDateKeysinterval)
            }
        }
        catch (e: Exception) {
            Log.d(e.message, "JPDBHelper")
        }
    }

    fun removeExpired(context: Context) {
        try {
            CoroutineScope(Dispatchers.IO).launch {
                val store = RouteStore.instance()
                val list = store.load(context)

                if(list!=null && list.isNotEmpty())
                {
                    // Index-based walk over the loaded list; null entries are skipped.
                    var i = 0
                    while(i<list.size)
                    {
                        var record = list.get(i)
                        if(record != null)
                        {
                            // record.date must match this pattern. A string that does not match
                            // makes parse throw, which ends the loop for every later record.
                            var fmt = SimpleDateFormat("dd-MM-yyyy")
                            var xRemoveDate = fmt.parse(record.date)
                            val calendarToday: Date = Date()
                            // Date() is the current moment, and after is strict, so only dates
                            // later than now reach update.
                            if(xRemoveDate != null && xRemoveDate.after(calendarToday))
                            {
                                var removeTime = xRemoveDate.time
                                store.update(context, removeTime)
                            }
                        }
                        i++
                    }


                }
            }
        }
        catch (_:Exception)
        {
        }
    }

    companion object {
    }
}
