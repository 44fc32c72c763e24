/*
 * Runs location tracking as an Android foreground service and passes each fix to registered
 * listeners. onStartCommand loads a LocationTrackerConfig from the intent or from
 * LocationTrackerConfigLoader, goes foreground, starts a location provider and takes a partial
 * wake lock. The provider calls onLocationChanged, which forwards each fix to handleLocation; that
 * method notifies pre-listeners, validates the fix and notifies post-listeners only when it is
 * valid. The companion's isRunning flag is shared by the static start and stop entry points and
 * the instance, and it gates both repeated starts and the delivery of updates. When the task is
 * removed while the user is checked in, an alarm restarts the service about 1.5 seconds later.
 */
package o

import android.app.AlarmManager
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Parcelable
import android.os.PowerManager
import android.os.SystemClock
import com.brilerel.app.locationtracking.LocationTrackerConfig
import com.brilerel.app.models.LSError
import com.brilerel.app.services.MessageReceivingService
import androidx.core.content.ContextCompat
import common.StringResolver
import core.NotificationHelper

/**
 * Implements LocationUpdateListener so the provider can deliver fixes to onLocationChanged.
 */
class LocationTrackerService : URLConnectionInstrumentation(), LocationUpdateListener {
  private var trackerConfig: LocationTrackerConfig? = null
  /**
   * The provider and the validator are created on demand and cleared by resetTracking, so a new
   * config gets new instances.
   */
  private var locationProvider: BaseLocationProvider? = null
  private var wakeLock: PowerManager.WakeLock? = null
  private var locationValidator: LocationValidator? = null
  /**
   * Used as the foreground notification id and also as the request code of the restart
   * PendingIntent.
   */
  private var notificationId: Int = 0

  override fun onCreate() {
    super.onCreate()
    AppLogger.debug("onCreate called", "LocationTrackerService")

    val configFactory = ConfigFactory()
    ServiceRegistry.instance().register(configFactory.createConfig())

    notificationId = MessageReceivingService.getNotificationId(this)
    ServiceSetup.register(this, 1010101)
  }

  override fun onDestroy() {
    super.onDestroy()
    AppLogger.debug("onDestroy called", "LocationTrackerService")

    // Cleared first, so any fix that arrives during teardown is dropped by onLocationChanged.
    isRunning = false
    locationProvider?.onStop()
    sendCheckedInError()
    releaseWakeLock()
  }

  override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
    super.onStartCommand(intent, flags, startId)
    AppLogger.debug("onStartCommand called", "LocationTrackerService")

    loadConfig(intent)

    val notification = createNotification()
    // Android requires a service started with startForegroundService to call startForeground
    // promptly.
    startForeground(notificationId, notification)
    startTracking(trackerConfig)

    // Releasing before acquiring means repeated start commands replace the wake lock and do not
    // stack it.
    releaseWakeLock()
    acquireWakeLock()

    if (intent != null && intent.action != null) {
      AppLogger.error("Action - " + intent.action, "LocationTrackerService")
    }

    // START_STICKY lets the system recreate the service with a null intent, which is why
    // loadConfig falls back to the loader.
    return START_STICKY
  }

  private fun loadConfig(intent: Intent?) {
    if (intent != null) {
      // A config in the intent replaces the one kept from an earlier command.
      trackerConfig = intent.getParcelableExtra("intent_location_tracker_config")
    }

    if (trackerConfig == null) {
      val configLoader = LocationTrackerConfigLoader()
      trackerConfig = configLoader.load(this)
    }
  }

  private fun createNotification(): Notification {
    val title = StringResolver.getString(applicationContext, 2131886321)
    val message = StringResolver.getString(applicationContext, 2131886169)
    val notificationBuilder = NotificationHelper(this, title, message)
    return notificationBuilder.build()
  }

  private fun startTracking(locationTrackerConfig: LocationTrackerConfig?) {
    try {
      // A forced start clears isRunning first. For example, start(ctx, cfg, true) sets it to
      // false, so this guard passes and resetTracking stops the old provider.
      if (isRunning && locationProvider != null) {
        AppLogger.debug("Service is running previously", "LocationTrackerService")
        return
      }

      if (locationTrackerConfig == null) {
        AppLogger.debug("locationTrackerConfig is null", "LocationTrackerService")
        return
      }

      // Clears the old provider and validator so that getOrCreateProvider builds new ones for this
      // config.
      resetTracking()

      val provider = getOrCreateProvider(locationTrackerConfig)
      provider.setLocationUpdateListener(this)
      provider.onStart()
      // Set only after onStart succeeds; if it throws, the flag stays false and fixes are dropped.
      isRunning = true
    } catch (e: Exception) {
      AppLogger.error("Exception in startTracking- " + e.message, "LocationTrackerService")
    }
  }

  private fun resetTracking() {
    try {
      locationProvider?.onStop()
      locationProvider = null
      locationValidator = null

      val registry = ServiceRegistry.instance()

      stopAll(registry.stoppables())
    } catch (e: Exception) {
      AppLogger.error("Exception in reset variables: " + e.message, "LocationTrackerService")
    }
  }

  private fun getOrCreateProvider(trackerConfig: LocationTrackerConfig): BaseLocationProvider {
    if (locationProvider == null) {
      AppLogger.debug("baseLocationProvider is null, creating instance", "LocationTrackerService")
      val providerFactory = BaseLocationProviderFactory()
      locationProvider = providerFactory.create(this, trackerConfig)
    }

    return locationProvider as BaseLocationProvider
  }

  private fun getOrCreateValidator(trackerConfig: LocationTrackerConfig): LocationValidator {
    if (locationValidator == null) {
      AppLogger.debug("locationValidator is null, creating instance", "LocationTrackerService")
      val locationValidatorFactory = LocationValidatorFactory()
      locationValidator = locationValidatorFactory.create(trackerConfig)
    }

    return locationValidator as LocationValidator
  }

  override fun onLocationChanged(location: Location) {
    AppLogger.debug("Location received, lat-" + location.latitude + " long-" + location.longitude + " accuracy-" + location.accuracy, "LocationTrackerService")

    // A logged-out user causes the session to be cleared, and the fix is discarded.
    if (!SessionManager.isUserLoggedIn(this)) {
      AppLogger.error("User is not logged in", "LocationTrackerService")
      val session = MarkerStore.instance.session()
      session.clear(this)

      return
    }

    if (!isRunning) {
      AppLogger.debug("Service is not running, swallowing the update", "LocationTrackerService")
      return
    }

    // isRunning becomes true only in startTracking after it rejects a null config, so
    // trackerConfig is set here.
    handleLocation(location, trackerConfig!!)
  }

  private fun handleLocation(location: Location, trackerConfig: LocationTrackerConfig) {
    // Locking the instance handles one fix at a time and stops the validator from being created
    // twice.
    synchronized(this) {
      val registry = ServiceRegistry.instance()

      // Pre-listeners receive every fix, whether or not it is valid.
      notifyPreListeners(location, registry.preListeners())

      val validator = getOrCreateValidator(trackerConfig)
      val validationResponse = validator.validate(this, location, trackerConfig)
      // The validator must return non-null data; otherwise the non-null assertion throws.
      val isValid = validationResponse.data!!

      if (isValid) {
        notifyPostListeners(location, registry.postListeners())
      } else if (validationResponse.error != null) {
        val error = validationResponse.error!!

        // An error with code -3 also clears the session. Other errors are only logged, and an
        // invalid result with no error is dropped silently.
        if (error.code == -3) {
          AppLogger.error("Stopping the tracking as validation failed with stop tracking", "LocationTrackerService")
          MarkerStore.instance.session().clear(this)
        }

        AppLogger.error("Ignored location as it is Invalid location Error- " + error.message, "LocationTrackerService")
      }
    }
  }

  private fun notifyPostListeners(location: Location, postListeners: ArrayList<LocationPostListener>) {
    // Each listener's exceptions are swallowed so that the remaining listeners still run.
    for (listener in postListeners) {
      try {
        listener.onLocation(this, location)
      } catch (ignored: Exception) {

      }
    }
  }

  private fun notifyPreListeners(location: Location, preListeners: ArrayList<LocationPreListener>) {
    for (listener in preListeners) {
      try {
        listener.onLocation(this, location)
      } catch (ignored: Exception) {

      }
    }
  }

  private fun stopAll(stoppables: List<Stoppable>) {
    for (stoppable in stoppables) {
      stoppable.stop()
    }
  }

  override fun onTaskRemoved(rootIntent: Intent?) {
    super.onTaskRemoved(rootIntent)
    AppLogger.debug("onTaskRemoved called", "LocationTrackerService")

    // The provider keeps running, but with isRunning false onLocationChanged drops its fixes.
    isRunning = false

    releaseWakeLock()
    scheduleRestartIfRequired()
  }

  private fun sendCheckedInError() {
    try {
      val isCheckedIn = ActivityDetailViewHolder.isCheckedIn(this)
      if (!isCheckedIn) {
        return
      }

      // Builds a failed response with code -4 and routes it through the handler that
      // ErrorHolderFactory selects for that code.
      val responseError = LSError(-4, "")
      val response = ClientInfo<Boolean>(null, responseError)

      val errorHolderFactory = ErrorHolderFactory(applicationContext)
      val errorHolder = errorHolderFactory.create(response.error!!.code)
      errorHolder.handleError(response.error!!)
    } catch (ignored: Exception) {
    }
  }

  private fun acquireWakeLock() {
    try {
      val powerManager = getSystemService(POWER_SERVICE) as PowerManager
      // A partial wake lock keeps the CPU running while the screen is off; it is taken without a
      // timeout and held until releaseWakeLock.
      wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "LocationTrackerService::lock")
      wakeLock?.acquire()
    } catch (ignored: Exception) {
    }
  }

  private fun releaseWakeLock() {
    try {
      // Checking isHeld avoids releasing a lock that is not held, which throws.
      if (wakeLock != null && wakeLock!!.isHeld) {
        wakeLock?.release()
      }
    } catch (ignored: Exception) {
    }
  }

  private fun scheduleRestartIfRequired() {
    try {
      val isCheckedIn = ActivityDetailViewHolder.isCheckedIn(this)
      if (!isCheckedIn) {
        return
      }

      val intent = Intent(applicationContext, LocationTrackerService::class.java)
      intent.setPackage(packageName)
      intent.action = "Restart"

      // FLAG_ONE_SHOT makes the pending intent usable only once, and FLAG_IMMUTABLE stops the
      // receiver from changing it.
      val pIntent = PendingIntent.getService(this, notificationId, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)

      val alarm = applicationContext.getSystemService(ALARM_SERVICE) as AlarmManager
      // ELAPSED_REALTIME does not wake the device, and setAndAllowWhileIdle may still fire in
      // Doze; the service starts 1500 ms after the current time.
      alarm.setAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + 1500, pIntent)
    } catch (e: Exception) {
      AppLogger.error("Exception in setServiceRestartAlarmIfRequired- " + e.message, "LocationTrackerService")
    }
  }

  companion object {
    /**
     * Shared by the whole process, so the static start and stop calls and the running instance all
     * read the same value.
     */
    private var isRunning = false

    fun start(context: Context, locationTrackerConfig: LocationTrackerConfig, isForceStart: Boolean): ClientInfo<Boolean> {
      return try {
        // When isRunning is true and isForceStart is false, the flag stays true and success is
        // returned without a start; when isForceStart is true, the flag becomes false and the
        // service is started.
        isRunning = isRunning && !isForceStart
        if (isRunning) {
          AppLogger.debug("ServiceRunning is true", "LocationTrackerService")
          ClientInfo<Boolean>(true, null)
        } else {
          val intent = Intent(context.applicationContext, LocationTrackerService::class.java)
          // Passed under the same key that loadConfig reads.
          intent.putExtra("intent_location_tracker_config", locationTrackerConfig as Parcelable)
          ContextCompat.startForegroundService(context.applicationContext, intent)
          ClientInfo<Boolean>(true, null)
        }
      } catch (e: Exception) {
        AppLogger.error("Exception in startService- " + e.message, "LocationTrackerService")
        // Any failure is reported as code -4 carrying the exception message.
        ClientInfo<Boolean>(false, LSError(-4, e.message))
      }
    }

    fun stop(context: Context) {
      try {
        val serviceIntent = Intent(context, LocationTrackerService::class.java)
        context.stopService(serviceIntent)
        // Cleared here as well as in onDestroy, so a new start is not blocked while the service is
        // still shutting down.
        isRunning = false
      } catch (e: Exception) {
        AppLogger.error("Exception in stopService- " + e.message, "LocationTrackerService")
      }
    }
  }
}
