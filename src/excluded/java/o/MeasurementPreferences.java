/*
 * Keeps app measurement state in one SharedPreferences file that onInitialize opens. Typed
 * preference objects bind keys to defaults, while direct accessors handle consent, the
 * measurement-enabled flag, the deferred-collection flag and a cached advertising id. Most
 * accessors call assertInitialized and read through getPreferences, which asserts initialization,
 * so the component must be initialized before use. The advertising id is held in memory with a
 * refresh deadline rather than stored in the file.
 */
package o;

import android.content.SharedPreferences;
import android.util.Pair;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;

final class MeasurementPreferences extends InitializableComponent
{
    private SharedPreferences prefs;
    static final Pair EMPTY_PAIR = new Pair((Object)"", (Object)0L);
    /**
     * Default 1800000 ms, which is 30 minutes; isSessionTimedOut compares it against
     * lastPauseTime.
     */
    public final LongPreference sessionTimeout;
    public final BooleanPreference startNewSession;
    public final LongPreference lastPauseTime;
    public final LongPreference sessionId;
    public final StringPreference nonPersonalizedAds;
    public final BooleanPreference allowRemoteDynamite;
    public final LongPreference firstOpenTime;
    public final LongPreference appInstallTime;
    public final StringPreference appInstanceId;
    public final BooleanPreference appBackgrounded;
    public final BooleanPreference deepLinkRetrievalComplete;
    public final LongPreference deepLinkRetrievalAttempts;
    public final StringPreference featureRollouts;
    public final StringPreference deferredAttributionCache;
    public final LongPreference deferredAttributionCacheTimestamp;
    public final ObjectPreference defaultEventParameters;
    /**
     * False only on the first initialization that finds no has_been_opened flag.
     */
    public boolean hasBeenOpened;
    public TimedTask healthMonitor;
    /**
     * Clock time in milliseconds after which getAdIdInfo fetches the id again.
     */
    private long nextAdIdRefreshTime;
    /**
     * Null until the first fetch. After that, an empty string marks a failed or absent id.
     */
    private String advertisingId;
    private boolean limitAdTracking;
    
    MeasurementPreferences(final ServiceContext serviceContext) {
        super(serviceContext);
        this.sessionTimeout = new LongPreference(this, "session_timeout", 1800000L);
        this.startNewSession = new BooleanPreference(this, "start_new_session", true);
        this.lastPauseTime = new LongPreference(this, "last_pause_time", 0L);
        this.sessionId = new LongPreference(this, "session_id", 0L);
        this.nonPersonalizedAds = new StringPreference(this, "non_personalized_ads", null);
        this.allowRemoteDynamite = new BooleanPreference(this, "allow_remote_dynamite", false);
        this.firstOpenTime = new LongPreference(this, "first_open_time", 0L);
        this.appInstallTime = new LongPreference(this, "app_install_time", 0L);
        this.appInstanceId = new StringPreference(this, "app_instance_id", null);
        this.appBackgrounded = new BooleanPreference(this, "app_backgrounded", false);
        this.deepLinkRetrievalComplete = new BooleanPreference(this, "deep_link_retrieval_complete", false);
        this.deepLinkRetrievalAttempts = new LongPreference(this, "deep_link_retrieval_attempts", 0L);
        this.featureRollouts = new StringPreference(this, "firebase_feature_rollouts", null);
        this.deferredAttributionCache = new StringPreference(this, "deferred_attribution_cache", null);
        this.deferredAttributionCacheTimestamp = new LongPreference(this, "deferred_attribution_cache_timestamp", 0L);
        this.defaultEventParameters = new ObjectPreference(this, "default_event_parameters", null);
    }
    
    /**
     * Logs the new value at verbose level, then stores it under a key that
     * hasDeferredAnalyticsCollection only tests for presence.
     */
    final void setDeferredAnalyticsCollection(final boolean b) {
        this.assertInitialized();
        this.service.getLogger().getVerbose().log("App measurement setting deferred collection", b);
        final SharedPreferences.Editor edit = this.getPreferences().edit();
        edit.putBoolean("deferred_analytics_collection", b);
        edit.apply();
    }
    
    final boolean isConsentSourceAllowed(final int n) {
        // An unset consent source is read as 100 before it is matched against n.
        return ConsentChecker.matches(n, this.getPreferences().getInt("consent_source", 100));
    }
    
    final boolean hasDeferredAnalyticsCollection() {
        final SharedPreferences prefs = this.prefs;
        // Reads the field directly, without assertInitialized, so it returns false instead of
        // failing when onInitialize has not run.
        return prefs != null && prefs.contains("deferred_analytics_collection");
    }
    
    final Pair getAdIdInfo(final String s) {
        this.assertInitialized();
        final long currentTimeMillis = this.service.getClock().currentTimeMillis();
        final String advertisingId = this.advertisingId;
        // Reuse the cached id until the refresh time has passed
        if (advertisingId != null && currentTimeMillis < this.nextAdIdRefreshTime) {
            return new Pair((Object)advertisingId, (Object)this.limitAdTracking);
        }
        // The deadline is set before fetching, so a failed fetch is also cached and not retried
        // until the interval passes.
        this.nextAdIdRefreshTime = currentTimeMillis + this.service.getDelayHelper().getDelay(s, Config.AD_ID_REFRESH_INTERVAL);
        // The flag is switched on only around the fetch and reset afterwards. The catch below
        // keeps an Exception from skipping the reset.
        onErrorResponse.setShouldSkipGmsCoreVersionCheck(true);
        try {
            final onErrorResponse.ICustomTabsCallback advertisingIdInfo = onErrorResponse.getAdvertisingIdInfo(this.service.getContext());
            // Cleared first so that a null id from the provider leaves an empty string instead of
            // the old id.
            this.advertisingId = "";
            final String id = advertisingIdInfo.getId();
            if (id != null) {
                this.advertisingId = id;
            }
            this.limitAdTracking = advertisingIdInfo.isLimitAdTrackingEnabled();
        }
        catch (Exception ex) {
            this.service.getLogger().getError().log("Unable to get advertising id", ex);
            // limitAdTracking keeps its previous value when the fetch fails.
            this.advertisingId = "";
        }
        onErrorResponse.setShouldSkipGmsCoreVersionCheck(false);
        return new Pair((Object)this.advertisingId, (Object)this.limitAdTracking);
    }
    
    final boolean isSessionTimedOut(final long n) {
        // With the 30-minute default, lastPauseTime 1000 and n 1801001 give 1801001 - 1800000 =
        // 1001 > 1000, so the session has timed out. An n of exactly 1801000 does not.
        return n - this.sessionTimeout.get() > this.lastPauseTime.get();
    }
    
    final ConsentChecker getConsentSettings() {
        this.assertInitialized();
        // Parses the stored string, or the fixed default when nothing is stored.
        return ConsentChecker.parse(this.getPreferences().getString("consent_settings", "G1"));
    }
    
    final Boolean getMeasurementEnabled() {
        this.assertInitialized();
        // Tri-state: null means the key was never written or was cleared by
        // setMeasurementEnabled(null).
        if (this.getPreferences().contains("measurement_enabled")) {
            return this.getPreferences().getBoolean("measurement_enabled", true);
        }
        return null;
    }
    
    protected final SharedPreferences getPreferences() {
        this.assertInitialized();
        this.ensureLoaded();
        zzih$zza.onMessageChannelReady(this.prefs);
        return this.prefs;
    }
    
    final void setMeasurementEnabled(final Boolean b) {
        this.assertInitialized();
        final SharedPreferences.Editor edit = this.getPreferences().edit();
        if (b != null) {
            edit.putBoolean("measurement_enabled", (boolean)b);
        }
        else {
            // Removing the key, rather than storing a default, lets getMeasurementEnabled return
            // null again.
            edit.remove("measurement_enabled");
        }
        // apply writes to disk asynchronously, but the in-memory SharedPreferences sees the change
        // at once.
        edit.apply();
    }
    
    @EnsuresNonNull({ "this.preferences", "this.monitoringSample" })
    @Override
    protected final void onInitialize() {
        // Mode 0 opens the file as private to the app.
        final SharedPreferences sharedPreferences = this.service.getContext().getSharedPreferences("com.google.android.gms.measurement.prefs", 0);
        this.prefs = sharedPreferences;
        final boolean hasBeenOpened = sharedPreferences.getBoolean("has_been_opened", false);
        this.hasBeenOpened = hasBeenOpened;
        // Writes the flag once, so hasBeenOpened stays false only for the instance created on this
        // first run.
        if (!hasBeenOpened) {
            final SharedPreferences.Editor edit = this.prefs.edit();
            edit.putBoolean("has_been_opened", true);
            edit.apply();
        }
        this.service.getDelayHelper();
        // Negative configured intervals are clamped to zero before the health-monitor task is
        // created.
        final long max = Math.max(0L, (long)Config.HEALTH_MONITOR_INTERVAL.get(null));
        this.healthMonitor = new TimedTask(this, "health_monitor", max, null);
    }
    
    @Override
    protected final boolean isSessionStorageSupported() {
        return true;
    }
}
