/*
 * Gates and drives an in-app update flow for whichever activity last called getInstance, keeping
 * one shared AppUpdater and one update handler per instance. startAppUpdate and checkForUpdate
 * first skip work if a check is already recorded for the current calendar day or the device is
 * offline. Otherwise they ask appUpdateManager for update info and pass it to handleUpdate or
 * handleOnResume. Both build the handler lazily in initUpdateHandler, which registers this object
 * as its listener, so completion, cancellation and failure come back through the three override
 * callbacks. Those callbacks either restart the flow or store the current time in preferences,
 * which closes the daily gate until the next day.
 */
package o

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Toast
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date

class AppUpdater private constructor() : AppUpdateListener {
    /**
     * Built once when the instance is created, from the application context rather than the
     * activity, and shared with the handler made in initUpdateHandler.
     */
    private val appUpdateManager: `access$4000` =
        `access$4200`.onMessageChannelReady(
            AppContextProvider.context,
        )
    /**
     * Held weakly so the long-lived singleton does not keep a finished activity alive; getInstance
     * replaces it on every call.
     */
    private var activityRef : WeakReference<Activity>? = null
    private var updateHandler: UpdateHandler? = null
    private var updateType: AppUpdateType? = null
    /**
     * Extra startAppUpdate attempts left after failures; never refilled, so it only starts again
     * at 3 when reset lets a new instance be created.
     */
    private var retryCount = 3

    companion object {
        private var instance: AppUpdater? = null

        /**
         * Creates the instance on first use and on every call points it, and any existing handler,
         * at the given activity, so each new activity should call this before starting a check.
         */
        fun getInstance(activity: Activity): AppUpdater {
            if (null == instance) {
                instance = AppUpdater()
            }
            instance!!.apply { setActivity(activity) }
            return instance!!
        }

        /**
         * Drops the singleton so the next getInstance starts with a fresh retry count, update type
         * and handler.
         */
        fun reset() {
            instance = null
        }

        /**
         * Removing the last-check stamp reopens the once-a-day gate in isCheckedToday; failures
         * are logged, not thrown.
         */
        fun clearData(context: Context) {
            try {
                val preferences = PreferenceStore(context, "AppUpdateUserPreference")
                preferences.remove("sp_key_app_update_last_time_check_time_stamp")
                preferences.remove("sp_key_flexible_update_last_checked_version_code")
                preferences.remove("sp_key_flexible_update_is_snack_bar_shown_once")
            } catch (e: Exception) {
                appLogger.logException(
                    "Exception in clearData ${e.message}",
                    "LSAppUpdater"
                )
            }
        }
    }

    /**
     * Runs only when no check is recorded for today, the feature is enabled for the activity and
     * the device is connected; the info then reaches handleUpdate through the callback. Any
     * exception, including the throw from a cleared activity reference, is logged and swallowed.
     */
    fun startAppUpdate() {
        try {
            if (canCheckForUpdate(currentActivity()) &&
                UpdateConfig.instance.isFeatureEnabled(currentActivity()) &&
                ConnectivityChecker.isConnected(currentActivity())
            ) {
                appUpdateManager.onMessageChannelReady().apply {
                    extraCallback(
                        `SessionDatastoreImpl$1`<`ConfigPersistence$1`> { info ->
                            handleUpdate(info)
                        },
                    )
                }
            }
        } catch (e: Exception) {
            appLogger.log(
                "Exception in startAppUpdate- ${e.message}",
                "LSAppUpdater"
            )
        }
    }

    private fun handleUpdate(info: `ConfigPersistence$1`) {
        try {
            initUpdateHandler(info)
            // startUpdate runs only when the handler reports an update; otherwise no time is
            // saved, so another call on the same day checks again.
            if (updateHandler!!.isUpdateAvailable(info)) {
                updateHandler!!.startUpdate(info)
            }
        } catch (e: Exception) {
            appLogger.log(
                "Exception in handleUpdate- ${e.message}",
                "LSAppUpdater"
            )
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            updateHandler?.onActivityResult(requestCode, resultCode, data)
        } catch (e: Exception) {
            appLogger.log(
                "Exception in onActivityResult- ${e.message}",
                "LSAppUpdater"
            )
        }
    }

    /**
     * Same gates as startAppUpdate minus the feature check, and no try block here, so an exception
     * from the gates reaches the caller; the info goes to the handler's onResume instead of
     * starting an update.
     */
    fun checkForUpdate() {
        if (canCheckForUpdate(currentActivity()) &&
            ConnectivityChecker.isConnected(currentActivity())
        ) {
            appUpdateManager.onMessageChannelReady().apply {
                extraCallback(
                    `SessionDatastoreImpl$1`<`ConfigPersistence$1`> { info ->
                        handleOnResume(info)
                    },
                )
            }
        }
    }

    private fun handleOnResume(info: `ConfigPersistence$1`) {
        try {
            initUpdateHandler(info)
            updateHandler?.onResume(info)
        } catch (e: Exception) {
            appLogger.log(
                "Exception in handleOnResume- ${e.message}",
                "LSAppUpdater"
            )
        }
    }

    override fun onUpdateCompleted(updateType: AppUpdateType) {
        appLogger.log(
            "update completed for - ${updateType.name}",
            "LSAppUpdater"
        )
        saveLastCheckTime(currentActivity(), System.currentTimeMillis())
    }

    override fun onUpdateCancelled(updateType: AppUpdateType) {
        appLogger.log(
            "update cancelled for - ${updateType.name}",
            "LSAppUpdater"
        )

        // Immediate types restart the flow without saving a time, so the gate stays open and the
        // prompt comes back; any other type records now, blocking further checks until the next
        // day.
        when (updateType) {
            AppUpdateType.IMMEDIATE, AppUpdateType.CUSTOM_IMMEDIATE -> startAppUpdate()
            else -> saveLastCheckTime(currentActivity(), System.currentTimeMillis())
        }
    }

    override fun onUpdateFailed(updateType: AppUpdateType) {
        appLogger.log(
            "update failed for - ${updateType.name}",
            "LSAppUpdater"
        )

        // Starting from 3, failures one to three each restart the flow and decrement; the fourth
        // failure shows the toast and records the time. startAppUpdate can still do nothing if its
        // gates fail.
        if (retryCount > 0) {
            startAppUpdate()
            retryCount--
        } else {
            Toast.makeText(
                currentActivity(),
                R.string.update_setup_toast_msg_update_failed,
                Toast.LENGTH_SHORT
            ).show()
            saveLastCheckTime(currentActivity(), System.currentTimeMillis())
        }
    }

    /**
     * Synchronized so two info callbacks cannot build two handlers. The type is resolved from the
     * first info only and then kept, like the handler, so later info never changes the chosen type
     * for this instance.
     */
    private fun initUpdateHandler(info: `ConfigPersistence$1`) {
        synchronized(this) {
            if (null == updateType) {
                updateType = UpdateTypeResolver.resolve(currentActivity(), info)
            }
            if (null == updateHandler) {
                updateHandler = UpdateHandlerFactory().create(updateType!!, appUpdateManager)
                updateHandler!!.apply {
                    setActivity(currentActivity())
                    registerListener(this@AppUpdater)
                }
            }
        }
    }

    private fun setActivity(activity: Activity) {
        this.activityRef = WeakReference(activity)
        updateHandler?.setActivity(activity)
    }

    /**
     * If the weak reference was never set or has been cleared, the cast of null throws instead of
     * returning null.
     */
    private fun currentActivity() : Activity {
        return activityRef?.get() as Activity
    }

    private fun canCheckForUpdate(context: Context): Boolean {
        return !isCheckedToday(context)
    }

    /**
     * Both timestamps are formatted as day-month-year and parsed back, dropping the time of day,
     * so only calendar days are compared. A stamp from 23:00 yesterday checked at 01:00 today
     * makes today after that day, giving false, so a check may run; a stamp from earlier today
     * gives true. A zero stamp, meaning none saved, or any exception gives false.
     */
    private fun isCheckedToday(context: Context): Boolean {
        try {
            val sdf = SimpleDateFormat("dd-MM-yyyy", LocaleProvider.locale)
            val t1 = getLastCheckTime(context)
            if (t1 == 0L) {
                appLogger.logDebug("dialogShownLastTimeStamp is 0", "LSAppUpdater")
                return false
            }
            return if (null != sdf.parse(sdf.format(Date(t1))) &&
                null != sdf.parse(
                    sdf.format(
                        Date(),
                    ),
                )
            ) {
                !sdf.parse(sdf.format(Date()))!!.after(sdf.parse(sdf.format(Date(t1))))
            } else {
                false
            }
        } catch (e: Exception) {
            appLogger.log(
                "exception in canCheckForUpdate - ${e.message}",
                "LSAppUpdater"
            )
        }

        return false
    }

    /**
     * Zero means no check recorded; read errors also return zero, which isCheckedToday treats as
     * not checked.
     */
    private fun getLastCheckTime(context: Context): Long {
        try {
            return (PreferenceStore(context, "AppUpdateUserPreference").getLong(
                "sp_key_app_update_last_time_check_time_stamp",
                0L
            ))
        } catch (e: Exception) {
            appLogger.log(
                "Exception in checkAndHandleAppUpdate- ${e.message}",
                "LSAppUpdater"
            )
        }
        return 0L
    }

    /**
     * Write errors are only logged, so a failed save leaves the daily gate open.
     */
    private fun saveLastCheckTime(context: Context, time: Long) {
        try {
            (PreferenceStore(context, "AppUpdateUserPreference").putLong(
                "sp_key_app_update_last_time_check_time_stamp",
                time
            ))
        } catch (e: Exception) {
            appLogger.log(
                "Exception in checkAndHandleAppUpdate- ${e.message}",
                "LSAppUpdater"
            )
        }
    }
}
