package app

import android.app.Activity
import android.content.Intent
import java.lang.ref.WeakReference
import o.`ConfigPersistence$1`
import o.`access$4000`
import o.onStatusFieldClick

abstract class AppUpdateHandler(protected val appUpdateManager: `access$4000`) {
    // Held weakly so the handler does not keep the activity alive.
    private var activityRef: WeakReference<Activity>? = null

    /**
     * Replaces any earlier activity; only the latest attached one is kept.
     */
    open fun attach(activity: Activity) {
        activityRef = WeakReference(activity)
    }

    /**
     * Throws if attach was never called or the activity has been collected, because the cast of
     * null to Activity fails.
     */
    fun currentActivity(): Activity {
        return activityRef?.get() as Activity
    }

    abstract fun onStatusChanged(installState: onStatusFieldClick)

    abstract fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    abstract fun isUpdateAvailable(appUpdateInfo: `ConfigPersistence$1`): Boolean

    abstract fun isImmediateAllowed(appUpdateInfo: `ConfigPersistence$1`): Boolean

    abstract fun isFlexibleAllowed(appUpdateInfo: `ConfigPersistence$1`): Boolean
}
