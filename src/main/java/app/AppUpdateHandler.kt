/*
 * Base for in-app update handling: subclasses supply the availability and allowed-mode checks and
 * react to install-state changes and activity results, while reading the activity stored by attach
 * through currentActivity.
 */
package app

import android.app.Activity
import android.content.Intent
import java.lang.ref.WeakReference
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallState

abstract class AppUpdateHandler(protected val appUpdateManager: AppUpdateManager) {
    // Held weakly so the handler does not keep the activity alive.
    private var activityRef: WeakReference<Activity>? = null

    open fun attach(activity: Activity) {
        activityRef = WeakReference(activity)
    }

    /**
     * Call only after attach and while that activity is alive; if none was attached or it was
     * collected, casting the null to Activity throws instead of returning null.
     */
    fun currentActivity(): Activity {
        return activityRef?.get() as Activity
    }

    abstract fun onStatusChanged(installState: InstallState)

    abstract fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    abstract fun isUpdateAvailable(appUpdateInfo: AppUpdateInfo): Boolean

    abstract fun isImmediateAllowed(appUpdateInfo: AppUpdateInfo): Boolean

    abstract fun isFlexibleAllowed(appUpdateInfo: AppUpdateInfo): Boolean
}
