/*
 * Decides when to put the app's lock screen (AuthenticationActivity) in front of the user, and
 * handles what that screen reports back. A prompt on launch depends on the tenant AppLock setting,
 * the launchAllowed flag and whether the device can authenticate. A prompt on resume also requires
 * that the app was marked as in background and that enough time has passed since the unlock time
 * stored under "LOGIN_DETAILS". The lock screen's result arrives through onActivityResult and is
 * routed to the success, cancel or failure handlers. Those handlers reset the two flags on the
 * shared singleton, so the next launch or resume check sees the new state.
 */
package app

import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.biometric.BiometricManager

/**
 * The private constructor means all callers share one instance through getInstance, so the flags
 * below carry over between activities.
 */
class Authentication private constructor() {
    /**
     * This is only set through setInBackground. isAppLocked reads it, success clears it, and
     * failure sets it.
     */
    private var inBackground: Boolean = false
    /**
     * This starts as true so the first launch check can prompt. Success sets it to false so later
     * launches skip the prompt; cancel or failure sets it back to true.
     */
    private var launchAllowed: Boolean = true

    fun setInBackground(inBackground: Boolean) {
        this.inBackground = inBackground
    }

    fun getLaunchAllowed(): Boolean {
        return launchAllowed
    }

    fun setLaunchAllowed(launchAllowed: Boolean) {
        this.launchAllowed = launchAllowed
    }

    companion object {
        private var instance: Authentication? = null

        /**
         * The instance is created lazily on the first call and reused after that.
         */
        fun getInstance(): Authentication {
            if (instance == null) instance = Authentication()
            return instance!!
        }
    }

    fun isAppLocked(context: Context): Boolean {
        if (!AppLockSettings.get().isEnabled(context)) {
            Logger.info("Tenant Setting for AppLock is disable ", "Authentication")
            return false
        }
        // This defaults to 0 when no unlock time has been saved, so any current time passes the
        // threshold and the app counts as locked whenever inBackground is true. For example, an
        // unlock at 1,000,000 ms followed by a check at 1,899,999 ms gives 899,999, which is below
        // 900,000, so the app stays unlocked.
        val lastTimeAppUnLock = FieldReflector(context, "LOGIN_DETAILS").getLong("lastTimeAppUnLock", 0)
        val timeStamp = System.currentTimeMillis()
        Logger.info("AppInBackground =" + inBackground, "Authentication")
        // Lock again once the app was in background for at least 15 minutes since the last unlock
        return (inBackground && (timeStamp - lastTimeAppUnLock) >= 900000L)
    }

    /**
     * The context must be an Activity, because the cast below throws otherwise. The result comes
     * back with request code 100.
     */
    fun checkLockOnResume(context: Context) {
        if (isAppLocked(context) && isDeviceSecure(context)) {
            Logger.info("Authentication is  valid on resume ", "Authentication")
            val intent = Intent(context, AuthenticationActivity::class.java)
            (context as Activity).startActivityForResult(intent, 100)
        }
    }

    fun saveUnlockTime(context: Context, lastTimeAppUnLock: Long) {
        val fieldReflector = FieldReflector(context, "LOGIN_DETAILS")
        fieldReflector.putLong("lastTimeAppUnLock", lastTimeAppUnLock)
    }

    /**
     * Below API 23 this returns false. From API 23 to 28, a secure keyguard returns true straight
     * away; otherwise the result is true only if the device reports the fingerprint feature. From
     * API 29 it asks BiometricManager whether weak biometrics or the device credential can be
     * used.
     */
    private fun isDeviceSecure(context: Context): Boolean {
        var available = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                val keyguardManager = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
                val packageManager = context.getPackageManager()
                val hasFinger = packageManager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)
                if (hasFinger) {
                    Logger.info("Authentication is available", "Authentication")
                    available = true
                }
                if (keyguardManager.isKeyguardSecure) {
                    Logger.info("Authentication is available", "Authentication")
                    return true
                }
            } else {
                val biometricManager = BiometricManager.from(context)
                if (biometricManager.canAuthenticate(
                        BiometricManager.Authenticators.BIOMETRIC_WEAK or BiometricManager.Authenticators.DEVICE_CREDENTIAL
                    ) == BiometricManager.BIOMETRIC_SUCCESS
                ) {
                    Logger.info("Authentication is available", "Authentication")
                    return true
                }
            }
        } else Logger.info("Authentication is  not available", "Authentication")
        return available
    }

    /**
     * Unlike the resume check, this ignores the background flag and the unlock time, and relies
     * only on launchAllowed to avoid prompting twice.
     */
    fun checkLockOnLaunch(context: Context) {
        if (AppLockSettings.get().isEnabled(context) && isLaunchAllowed(context) && isDeviceSecure(context)) {
            Logger.info("Authentication on launch", "Authentication")
            val intent = Intent(context, AuthenticationActivity::class.java)
            (context as Activity).startActivityForResult(intent, 100)
        }
    }

    private fun isLaunchAllowed(context: Context?): Boolean {
        return launchAllowed
    }


    fun onActivityResumed(context: Context) {
        checkLockOnResume(context)
    }

    fun onActivityResult(context: Context, requestCode: Int, resultCode: Int, data: Intent?) {
        if (data == null) return
        // A missing extra gives 9999, which matches no branch, so nothing happens. requestCode and
        // resultCode are not checked; only this extra decides the outcome.
        val resultStatus = data.getIntExtra("resultStatus", 9999)
        // 111: cancelled, 222: succeeded, 333: failed
        when (resultStatus) {
            111 -> {
                onAuthenticationError(context, AuthResult.CANCELLED)
            }
            222 -> {
                onAuthenticationSuccess(context)
            }
            333 -> {
                onAuthenticationFailed(context)
            }
        }
    }

    /**
     * The broadcast asks receivers registered for this action to close lock screens. Clearing both
     * flags stops the next launch or resume check from prompting again.
     */
    fun onAuthenticationSuccess(context: Context) {
        Logger.info("Authentication is successful", "Authentication")
        val intent = Intent("intent_filter_app_lock_broadcast_receiver")
        intent.putExtra("intent_Cancel_app_lock_screens", true)
        context.sendBroadcast(intent)
        setLaunchAllowed(false)
        setInBackground(false)
    }

    /**
     * Only a CANCELLED result has any effect here. Any other AuthResult is just logged.
     */
    fun onAuthenticationError(context: Context, enum: AuthResult) {
        Logger.info("Authentication Error", "Authentication")
        if (enum == AuthResult.CANCELLED) {
            Logger.info("Authentication Cancelled", "Authentication")
            setLaunchAllowed(true)
            (context as Activity).finish()
        }
    }

    /**
     * Setting inBackground to true keeps the next resume check able to lock again. Finishing the
     * activity requires the context to be an Activity.
     */
    fun onAuthenticationFailed(context: Context) {
        Logger.info("Authentication failed", "Authentication")
        setLaunchAllowed(true)
        setInBackground(true)
        (context as Activity).finish()
    }
}
