/*
 * Keeps one journey-planner route configuration as JSON in its own preference store and returns it
 * with its one-off fields reset. A single shared instance comes from get(), which also registers
 * it with the reset hook registry. onReset drops that instance so the next get() builds and
 * registers a fresh one, while onClear wipes the stored file. save serializes through
 * ConfigJsonMapper, and both load variants read the same key. The dated load uses rangeFor to move
 * the default start and end times onto a requested day.
 */
package o

import android.content.Context
import com.brilerel.app.globals.FromToDate
import java.util.Calendar
import java.util.Date

class JPSettings : DashboardResetHook, RoutePlanStartEndInfo {

    /**
     * Nullable, so every access uses safe calls; when it is null, save writes nothing and both
     * loads pass null to fromJson.
     */
    private var preferences: PreferenceStore? = null

    init {
        val context: Context = appContext()
        preferences = PreferenceStore(context, "key_file_journey_planner")
    }

    fun save(jpRouteConfig: JpRouteConfig) {
        try {
            val jsonConfig = ConfigJsonMapper().toJson(jpRouteConfig)
            preferences.let {
                it?.putString("key_jp_config", jsonConfig)
            }
        } catch (e: Exception) {
            ExceptionLogger.log("JPSettings", "error in saving Route Config " + e.message)
        }
    }

    fun load(): JpRouteConfig? {
        try {
            val jsonConfig = ConfigJsonMapper().fromJson(preferences?.getString("key_jp_config"), JpRouteConfig::class.java)
            // A stored config whose id is neither -1 nor unset has its id, startDate and payload
            // cleared and is written back, so later loads get it already reset.
            if (jsonConfig != null && jsonConfig.id != -1L && !TimeUtils.isUnset(jsonConfig.id)) {
                // reset the stored values and persist them
                jsonConfig.id = -1
                jsonConfig.startDate = null
                jsonConfig.payload = null
                save(jsonConfig)
            }
            // Null when the mapper yields nothing; exceptions from parsing are logged and also
            // give null.
            return jsonConfig
        } catch (e: Exception) {
            ExceptionLogger.log("JPSettings", "error in getting Route Config " + e.message)
            return null
        }
    }

    fun load(dateInMillis: Long): JpRouteConfig? {
        try {
            val jsonConfig = ConfigJsonMapper().fromJson(preferences?.getString("key_jp_config"), JpRouteConfig::class.java)
            // With no day given, this is the same reset as the plain load: the cleared config is
            // persisted and then falls through to the range step below.
            if (jsonConfig != null && jsonConfig.id != -1L && !TimeUtils.isUnset(jsonConfig.id) && TimeUtils.isUnset(dateInMillis)) {
                // reset the stored values and persist them
                jsonConfig.id = -1
                jsonConfig.startDate = null
                jsonConfig.payload = null
                save(jsonConfig)
            } else if (jsonConfig != null && jsonConfig.id != -1L && !TimeUtils.isUnset(jsonConfig.id) && !TimeUtils.isUnset(dateInMillis)) {

                // reset the stored values without persisting them
                jsonConfig.id = -1
                jsonConfig.startDate = null
                jsonConfig.payload = null
                val fromToDate = rangeFor(dateInMillis, jsonConfig)
                jsonConfig.startDate = fromToDate.from
                jsonConfig.endDate = fromToDate.to
                return jsonConfig
            }
            // Reached for a config that was already reset or was just reset and saved; a null
            // config fails the !! below, and that failure is logged and null is returned.
            val fromToDate = rangeFor(dateInMillis, jsonConfig)
            jsonConfig!!.startDate = fromToDate.from
            jsonConfig.endDate = fromToDate.to
            return jsonConfig
        } catch (e: Exception) {
            ExceptionLogger.log("JPSettings", "error in getting Route Config " + e.message)
            return null
        }
    }

    /**
     * Combines the calendar day of dateInMillis with the time of day from defaultStart and
     * defaultEnd, using the device's default time zone. For example, defaults at 09:00 and 17:30
     * and any dateInMillis within a given day give from and to at 09:00 and 17:30 on that day.
     */
    fun rangeFor(dateInMillis: Long, jsonConfig: JpRouteConfig?): FromToDate {
        return try {
            val range = FromToDate()
            val calForm = Calendar.getInstance()
            calForm.time = Date(dateInMillis)
            val from = Calendar.getInstance()
            val to = Calendar.getInstance()
            from.time = Date(jsonConfig!!.defaultStart)
            to.time = Date(jsonConfig.defaultEnd)
            from[Calendar.DAY_OF_MONTH] = calForm[Calendar.DAY_OF_MONTH]
            from[Calendar.MONTH] = calForm[Calendar.MONTH]
            from[Calendar.YEAR] = calForm[Calendar.YEAR]
            to[Calendar.DAY_OF_MONTH] = calForm[Calendar.DAY_OF_MONTH]
            to[Calendar.MONTH] = calForm[Calendar.MONTH]
            to[Calendar.YEAR] = calForm[Calendar.YEAR]
            range.from = from.timeInMillis
            range.to = to.timeInMillis
            range
        } catch (ex: Exception) {
            // A null config or any other failure yields an empty FromToDate instead of throwing.
            FromToDate()
        }
    }

    override fun onReset() {
        // Once the singleton is dropped, the next get() creates and registers a new instance.
        instance = null

    }

    /**
     * Clears the whole preference file, not only the route config key; failures are only logged.
     */
    override fun onClear(context: Context) =
        try {
            PreferenceStore(context, "key_file_journey_planner").clear()
        } catch (ex: java.lang.Exception) {
            ExceptionLogger.log("JPSettings", "error in saving Route Config " + ex.message)
        }

    companion object {
        private var instance: JPSettings? = null
        /**
         * Creates the singleton lazily and registers it for reset callbacks only when it is
         * created, so repeated calls do not register it again.
         */
        fun get(): JPSettings {
            if (instance == null) {
                instance = JPSettings()
                ResetHookRegistry.from(appContext()).register(instance!!)
            }
            return instance!!
        }

        fun key(context: Context): String {
            return KeyProvider.defaultKey(context)
        }
    }
}
