/*
 * Drives a flexible in-app update through the Play Core AppUpdateManager. startUpdateIfAvailable
 * starts the update flow and registers this object as an install-state listener. onStateUpdate
 * then passes completion, failure or cancellation to the optional AppUpdateFlowCallback, and shows
 * a restart snack bar once the download finishes. checkExistingUpdate handles an update that is
 * already downloaded, downloading or pending when the app comes back. A boolean in the
 * "AppUpdateUserPreference" store records whether the snack bar has been shown. While that flag is
 * set, the snack bar is not shown again, and a home launch installs the downloaded update
 * directly.
 */
package o

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.view.LayoutInflater
import android.widget.Button
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.ActivityResult
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import o.AppLogger as AppUpdateLogger

class FlexibleAppUpdateFlow(appUpdateManager: AppUpdateManager) : UpdateHandler(appUpdateManager),
    InstallStateUpdatedListener {
    companion object
    /**
     * Stays null until setAppUpdateFlowCallback is called. Every notification goes through ?., so
     * events that arrive before then are dropped without notice.
     */
    @set:JvmName("setFlowCallback")
    private var appUpdateFlowCallback: AppUpdateFlowCallback? = null
    /**
     * The same code goes to startUpdateFlowForResult and is checked in onActivityResult, so
     * results for other requests are ignored.
     */
    private val requestCode = 12345

    /*
    * This method checks if the update available is a flexible update, initiates the flow and return true
    * */
    override fun startUpdateIfAvailable(appUpdateInfo: AppUpdateInfo): Boolean {
        // Returns before the availability check, so the snack-bar flag is left unchanged when
        // flexible updates are not allowed.
        if (!appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
            AppUpdateLogger.log(
                "Flexible update not allowed",
                "FlexibleAppUpdateFlow"
            )
            return false
        }
        // Only UPDATE_AVAILABLE starts a new flow. Any other availability falls through to the
        // flag reset below.
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            AppUpdateLogger.log(
                "Update Available version code- " + appUpdateInfo.availableVersionCode(),
                "FlexibleAppUpdateFlow"
            )
            startUpdateFlowForResult(appUpdateInfo)
            return true
        }
        // Clears the shown flag when there is no new update, so the next downloaded update shows
        // its restart snack bar again.
        setSnackBarShown(getActivity(), false)
        return false
    }

    private fun startUpdateFlowForResult(appUpdateInfo: AppUpdateInfo) {
        try {
            // Registered before the flow starts so download progress reaches onStateUpdate. It is
            // removed only on INSTALLED or FAILED.
            getAppUpdateManager().registerListener(this)
            getAppUpdateManager().startUpdateFlowForResult(
                appUpdateInfo,
                AppUpdateType.FLEXIBLE,
                getActivity(),
                requestCode
            )
        } catch (e: IntentSender.SendIntentException) {
            // A failed intent send is only logged. The listener stays registered, and
            // startUpdateIfAvailable still returns true.
            AppUpdateLogger.logError(
                "Exception in startUpdateFlowForResult- " + e.message,
                "FlexibleAppUpdateFlow"
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Compares the field with the parameter of the same name that shadows it.
        if (this.requestCode != requestCode) return
        // Only failure and cancellation are reported. Other result codes are ignored here, because
        // progress arrives through onStateUpdate.
        when (resultCode) {
            ActivityResult.RESULT_IN_APP_UPDATE_FAILED -> appUpdateFlowCallback?.onUpdateFailed(UpdateType.FLEXIBLE)
            Activity.RESULT_CANCELED -> appUpdateFlowCallback?.onUpdateCanceled(UpdateType.FLEXIBLE)
        }
    }

    /*
    * This method checks the status of an existing update, returns true if an update is downloaded, downloading or pending else returns false
    * */
    override fun checkExistingUpdate(appUpdateInfo: AppUpdateInfo): Boolean {
        // Example: the flag is true and the intent has isHomeLaunch=true, so the update installs
        // now. If the flag is true without that extra, showSnackBar returns early and nothing is
        // shown.
        if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
            AppUpdateLogger.log(
                "Update already downloaded- " + appUpdateInfo.availableVersionCode(),
                "FlexibleAppUpdateFlow"
            )

            // Checking if the snack bar was already shown once and dashboard was launched
            if (isSnackBarShownOnce(getActivity()) && getActivity().intent != null)
                // Reached only when the snack bar has already been shown once and the activity has
                // an intent.
                if (getActivity().intent.getBooleanExtra("isHomeLaunch", false)) {
                    AppUpdateLogger.log(
                        "Installing downloaded update",
                        "FlexibleAppUpdateFlow"
                    )
                    getAppUpdateManager().completeUpdate()
                    appUpdateFlowCallback?.onUpdateCompleted(UpdateType.FLEXIBLE)
                    // Reset after install so that a later update can show its snack bar again.
                    setSnackBarShown(getActivity(), false)
                    return true
                }
            // On the first call after a download this shows the snack bar and sets the flag.
            showSnackBar()
            return true
        } else if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADING || appUpdateInfo.installStatus() == InstallStatus.PENDING) {
            AppUpdateLogger.log(
                "Update is downloading or pending- " + appUpdateInfo.availableVersionCode(),
                "FlexibleAppUpdateFlow"
            )
            // An update already in progress needs this object registered again, or its later
            // install states never reach onStateUpdate.
            getAppUpdateManager().registerListener(this)
            return true
        }
        // Any other status, such as UNKNOWN or INSTALLED, counts as no existing update.
        return false
    }

    /**
     * Adds no restriction of its own. The flexible-type check happens in startUpdateIfAvailable.
     */
    override fun isUpdateAllowed(appUpdateInfo: AppUpdateInfo): Boolean {
        return true
    }

    override fun setAppUpdateFlowCallback(appUpdateFlowCallback: AppUpdateFlowCallback) {
        this.appUpdateFlowCallback = appUpdateFlowCallback
    }

    /**
     * Receives states only while registered. DOWNLOADING and any status without a branch are
     * ignored.
     */
    override fun onStateUpdate(installState: InstallState) {
        when (installState.installStatus()) {
            InstallStatus.UNKNOWN -> AppUpdateLogger.log(
                "UNKNOWN",
                "FlexibleAppUpdateFlow"
            )
            InstallStatus.PENDING -> AppUpdateLogger.log(
                "PENDING",
                "FlexibleAppUpdateFlow"
            )
            InstallStatus.INSTALLING -> AppUpdateLogger.log(
                "INSTALLING",
                "FlexibleAppUpdateFlow"
            )
            InstallStatus.INSTALLED -> {
                AppUpdateLogger.log(
                    "INSTALLED",
                    "FlexibleAppUpdateFlow"
                )
                appUpdateFlowCallback?.onUpdateCompleted(UpdateType.FLEXIBLE)
                // Terminal states unregister the listener. CANCELED leaves it registered.
                getAppUpdateManager().unregisterListener(this)
                setSnackBarShown(getActivity(), false)
            }
            InstallStatus.FAILED -> {
                AppUpdateLogger.log(
                    "FAILED",
                    "FlexibleAppUpdateFlow"
                )
                appUpdateFlowCallback?.onUpdateFailed(UpdateType.FLEXIBLE)
                getAppUpdateManager().unregisterListener(this)
            }
            InstallStatus.CANCELED -> {
                AppUpdateLogger.log(
                    "CANCELED",
                    "FlexibleAppUpdateFlow"
                )
                appUpdateFlowCallback?.onUpdateCanceled(UpdateType.FLEXIBLE)
            }
            InstallStatus.DOWNLOADED -> {
                AppUpdateLogger.log(
                    "DOWNLOADED",
                    "FlexibleAppUpdateFlow"
                )
                // If DOWNLOADED arrives more than once, the stored flag stops the snack bar from
                // appearing twice.
                showSnackBar()
            }
        }
    }

    /*
    * This method shows a snack bar, if the snack bar was shown once, the method returns
    * */
    private fun showSnackBar() {
        try {
            // The flag is read from preferences each time, so it survives new instances of this
            // class.
            if (isSnackBarShownOnce(getActivity())) {
                AppUpdateLogger.log(
                    "Snack Bar Already Shown Once",
                    "FlexibleAppUpdateFlow"
                )
                return
            }
            val activity = getActivity()
            val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val view = inflater.inflate(R.layout.app_update_restart_update, null, false)
            // The restart button installs the update. The !! throws if the view is missing, and
            // the catch below logs that and leaves the flag unset.
            view.findViewById<Button>(R.id.restart_button)!!.setOnClickListener {
                getAppUpdateManager().completeUpdate()
                appUpdateFlowCallback?.onUpdateCompleted(UpdateType.FLEXIBLE)
            }
            // Shown inside the current activity's snack_bar_parent view.
            SnackbarHelper.Builder(getActivity())
                .withDuration(10000)
                .withContentView(view)
                .withParentView(getActivity().findViewById(R.id.snack_bar_parent))
                .build()
                .show()
            // Set only after show() returns, so any earlier exception leaves the flag false and a
            // later check or DOWNLOADED state tries again.
            setSnackBarShown(getActivity(), true)
        } catch (e: Exception) {
            AppUpdateLogger.logError(
                "Exception in showSnackBar- " + e.message,
                "FlexibleAppUpdateFlow"
            )
        }
    }

    /**
     * Shares its store name and key with isSnackBarShownOnce. Write errors are logged and
     * swallowed.
     */
    private fun setSnackBarShown(context: Context, isSnackBarShownOnce: Boolean) {
        try {
            PreferenceStore(
                context,
                "AppUpdateUserPreference"
            ).put(
                "sp_key_flexible_update_is_snack_bar_shown_once",
                isSnackBarShownOnce
            )
        } catch (e: Exception) {
            AppUpdateLogger.logError(
                "Exception in setSnackBarShown- " + e.message,
                "FlexibleAppUpdateFlow"
            )
        }
    }

    /**
     * Returns false both when the key is absent and when the read throws, so a failed read allows
     * the snack bar to show again.
     */
    private fun isSnackBarShownOnce(context: Context): Boolean {
        try {
            return PreferenceStore(
                context,
                "AppUpdateUserPreference"
            ).getBoolean(
                "sp_key_flexible_update_is_snack_bar_shown_once",
                false
            )
        } catch (e: Exception) {
            AppUpdateLogger.logError(
                "Exception in isSnackBarShownOnce- " + e.message,
                "FlexibleAppUpdateFlow"
            )
        }
        return false
    }
}
