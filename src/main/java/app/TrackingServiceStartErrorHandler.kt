/*
 * Handles a tracking-service start error by posting a high-priority "tracking stopped"
 * notification; tapping it opens SplashActivity. Any exception while building or posting the
 * notification is caught and logged, so handleError never throws. The same class also holds
 * LaunchPermission, an asynchronous yes/no check with two versions: one always answers true, and
 * the other answers with a boolean fetched from remote config.
 */
package app

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.brilerel.app.R
import com.brilerel.app.SplashActivity
import com.brilerel.app.models.LSError
import o.Logger

class TrackingServiceStartErrorHandler(private val context: Context) : ErrorHandlers.ErrorHandler {
    /**
     * The LSError's contents are not inspected, so every error produces the same notification.
     */
    override fun handleError(lsError: LSError) {
        try {
            Logger.info("Inside handleError", "TrackingServiceStartErrorHandler")
            showServiceStartErrorNotification(context)
            Logger.info("end of handleError", "TrackingServiceStartErrorHandler")
        } catch (ex: Exception) {
            Logger.error("Exception in showServiceStartErrorNotification- " + ex.message, "TrackingServiceStartErrorHandler")
        }
    }

    private fun showServiceStartErrorNotification(context: Context) {

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notificationChannelId = context.getString(R.string.notification_channel_id)
        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // setOnlyAlertOnce means a repeated post of the same notification id, while it is still
        // showing, updates it without playing the sound again.
        val notificationCompatBuilder = NotificationCompat.Builder(context, notificationChannelId)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(LocalizedStrings.getString(context, R.string.tracking_stopped_title))
                .setContentText(LocalizedStrings.getString(context, R.string.tracking_stopped_message))
                .setStyle(NotificationCompat.DecoratedCustomViewStyle())
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)
                .setSound(soundUri)
                .setOnlyAlertOnce(true)
                .setContentIntent(getPendingIntent(context))
        // NotificationChannel requires API 26. Creating a channel whose id already exists does not
        // reset settings the user has changed for that channel.
        val channel = NotificationChannel(notificationChannelId, "LSNotification", NotificationManager.IMPORTANCE_HIGH)
        notificationManager.createNotificationChannel(channel)
        notificationCompatBuilder.setChannelId(notificationChannelId)
        val notification = notificationCompatBuilder.build()
        // The fixed id makes each new error replace the previous notification instead of adding
        // another one.
        notificationManager.notify(1010101, notification)
    }

    private fun getPendingIntent(context: Context): PendingIntent {
        val notificationIntent = Intent(context, SplashActivity::class.java)
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val pendingIntent: PendingIntent
        // From Android 12, a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is added
        // there. Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for this intent.
        pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
             PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE )
        } else {
             PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        }
        return pendingIntent
    }

    /**
     * The answer is delivered through the callback rather than returned, so implementations can
     * answer later.
     */
    interface LaunchPermission {
        fun isLaunchAllowed(context: Context, callback: ResultCallback<Boolean>)
    }

    class AlwaysAllowed : LaunchPermission {
        override fun isLaunchAllowed(context: Context, callback: ResultCallback<Boolean>) {
           callback.onResult(true)
        }
    }

    class RemoteConfigLaunchPermission : LaunchPermission {
        override fun isLaunchAllowed(context: Context, callback: ResultCallback<Boolean>) {
            // The callback is invoked only when fetch-and-activate succeeds. On failure no
            // listener is attached, so the callback is never called.
            RemoteConfigFetcher.fetch(context).fetchAndActivate().addOnSuccessListener { isEnabled ->
                notifyLaunchAllowed(callback, isEnabled)
            }

        }

        private fun notifyLaunchAllowed(callback: ResultCallback<Boolean>, isEnabled: RemoteConfigValue) {
            callback.onResult(isEnabled.asBoolean())
        }
    }

    companion object {
    }
}
