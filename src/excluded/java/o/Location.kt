package o

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Runs the app launch initialization in the background, one run at a time.
 */
object Location {
    /** Set when any of the counts loaded at launch is above zero. */
    var hasPendingItems = false
    /**
     * Guards against overlapping runs; cleared only when the background block finishes, so a
     * second call before then returns early.
     */
    private var initializationRunning = false

    /**
     * Starts the launch initialization unless a run is already in progress.
     *
     * @param context used by the initialization steps
     */
    fun initialize(context: Context) {
        AppLogger.log("inside init", "AppLaunchInitializer")
        if (initializationRunning) {
            AppLogger.log("in progress", "AppLaunchInitializer")
            return
        }
        // Set before launching the coroutine so a call arriving while the IO work is queued is
        // already rejected.
        setInitializing(true)

        // Runs on the calling thread, before any of the background steps start.
        FillFormFragment.initialize(context)

        CoroutineScope(Dispatchers.IO).launch {
            try {
                LaunchSetup.instance.setUp(context)
                LaunchSetup.instance.configure(context)
                LaunchSetup.instance.prepare(context)
                LaunchManager.getInstance(context)
                    .start(context, false)
                DeviceState.initialize(context)
                AppSession.start(context)

                val traceListener = TraceListener(context)
                val countsResult: ClientInfo<CopyUtil> =
                    traceListener.fetchCounts()
                // On an error result the flag keeps its previous value rather than being reset to
                // false.
                if (countsResult.getError() == null) {
                    val counts = countsResult.getData()
                    hasPendingItems = counts.getItemCount() > 0
                            || counts.getRecordCount() > 0
                            || counts.getEntryCount() > 0
                            || counts.getRequestCount() > 0
                            || counts.getEventCount() > 0
                }
            } catch (e: Exception) {
                AppLogger.logError(
                    "Exception in coroutine- ${e.message}",
                    "AppLaunchInitializer"
                )
            }
            // Sits outside the try, so the guard is cleared even when a step throws and the
            // exception is only logged.
            setInitializing(false)
        }
    }

    /**
     * Marks whether the launch initialization is running.
     *
     * @param running true while the initialization runs
     */
    @JvmStatic
    fun setInitializing(running: Boolean) {
        initializationRunning = running
    }

}
