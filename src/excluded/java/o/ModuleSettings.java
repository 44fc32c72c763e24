/*
 * Gathers details about one named module and its input, and passes them on as log events.
 * onMessageChannelReady(header, body) limits how often each body key is sent. It maps the header's
 * image format and input type codes plus five numeric values into a parameter record. It then
 * schedules an onSchedule task on an executor from updateSessionConfigs. writeReport fills an
 * event with package name, signature, the cached locale list, text, an id, a preference value and
 * the module version, then hands it to the file store. The locale list is computed once and shared
 * by every instance.
 */
package o;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.gms.dynamite.DynamiteModule;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class ModuleSettings {
    public static final int NO_MODULE = 0;
    /**
     * Maps optional module names to the package whose Dynamite module version is looked up; any
     * other name gets moduleVersion -1.
     */
    private static final SettingsController OPTIONAL_MODULES = SettingsController.onNavigationEvent("optional-module-barcode", "com.google.android.gms.vision.barcode");
    /**
     * Shared by all instances; guarded by the class lock in loadCachedData.
     */
    private static LocaleTagList cachedData;
    private final ConfigValue cachedId;
    private final ConfigValue fallbackValue;
    private final getSettingsFile fileStore;
    private final String moduleName;
    private final int moduleVersion;
    private final String packageName;
    private final PreferenceSource prefs;
    private final String signature;
    /**
     * Last send time per body key, in elapsedRealtime milliseconds, used for throttling.
     */
    private final Map lastSentTimes = new HashMap();
    private final Map pendingData = new HashMap();

    public ModuleSettings(Context context, PreferenceSource preferenceSource, getSettingsFile fileStore, String moduleName) {
        this.packageName = context.getPackageName();
        this.signature = DeviceInfoUtils.ICustomTabsCallback(context);
        this.prefs = preferenceSource;
        this.fileStore = fileStore;
        this.moduleName = moduleName;
        // Both values are supplied through updateSessionConfigs; when their ICustomTabsCallback()
        // returns false, the code below computes a replacement directly instead of using them.
        this.cachedId = updateSessionConfigs.extraCallbackWithResult().onNavigationEvent(new writeCachedSettings(moduleName));
        this.fallbackValue = updateSessionConfigs.extraCallbackWithResult().onNavigationEvent(preferenceSource::onNavigationEvent);
        SettingsController settingsController = OPTIONAL_MODULES;
        this.moduleVersion = settingsController.containsKey(moduleName) ? DynamiteModule.onMessageChannelReady(context, (String) settingsController.get(moduleName)) : -1;
    }

    private static LocaleTagList loadCachedData() {
        LocaleTagList localeTags;
        // Built lazily; the class lock makes concurrent first callers build it a single time and
        // all get the same list.
        synchronized (ModuleSettings.class) {
            localeTags = cachedData;
            if (localeTags == null) {
                onDetach detach = onDestroyView.onNavigationEvent(Resources.getSystem().getConfiguration());
                Settings settings = new Settings();
                // One entry per locale in the system configuration, in its order, each converted
                // by DeviceInfoUtils before it is added.
                for (int i = 0; i < detach.extraCallbackWithResult(); i++) {
                    settings.ICustomTabsCallback(DeviceInfoUtils.extraCallbackWithResult(detach.ICustomTabsCallback(i)));
                }
                localeTags = settings.onNavigationEvent();
                cachedData = localeTags;
            }
        }
        return localeTags;
    }

    final void writeReport(LogEvent event, body body, String id) {
        event.onNavigationEvent(body);
        String eventText = event.ICustomTabsCallback();
        useV2FileSystem details = new useV2FileSystem();
        details.onMessageChannelReady(this.packageName);
        details.onNavigationEvent(this.signature);
        details.ICustomTabsCallback(loadCachedData());
        details.extraCallback(Boolean.TRUE);
        details.ICustomTabsCallback(eventText);
        details.extraCallback(id);
        // Uses fallbackValue when its ICustomTabsCallback() is true; otherwise it reads prefs
        // directly, which is the same source fallbackValue was built from.
        details.extraCallbackWithResult(this.fallbackValue.ICustomTabsCallback() ? (String) this.fallbackValue.onNavigationEvent() : this.prefs.onNavigationEvent());
        details.onNavigationEvent(Integer.valueOf(10));
        details.onMessageChannelReady(Integer.valueOf(this.moduleVersion));
        event.extraCallback(details);
        // The event goes to fileStore only after all details are attached.
        this.fileStore.extraCallbackWithResult(event);
    }

    public final void onMessageChannelReady(applyNonNullHeader header, body body) {
        long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
        // Report each key at most once every 30 seconds
        if (this.lastSentTimes.get(body) == null || elapsedRealtime - ((Long) this.lastSentTimes.get(body)).longValue() > TimeUnit.SECONDS.toMillis(30L)) {
            // The timestamp is recorded before the report is built, so the window starts even if a
            // later step throws. Example: after a send at 10000 ms, a call at 35000 ms (25000
            // elapsed) is dropped, and one at 40001 ms (30001 elapsed) is sent.
            this.lastSentTimes.put(body, Long.valueOf(elapsedRealtime));
            int imageFormat = header.extraCallback;
            int inputType = header.extraCallbackWithResult;
            int firstMetric = header.ICustomTabsCallback;
            int secondMetric = header.onNavigationEvent;
            int thirdMetric = header.onMessageChannelReady;
            long longMetric = header.onPostMessage;
            int lastMetric = header.asBinder;
            readStream stream = new readStream();
            // Format codes map as follows: -1 to BITMAP, 16 to NV16, 17 to NV21, 35 to
            // YUV_420_888, 842094169 to YV12, and anything else to UNKNOWN_FORMAT.
            stream.onMessageChannelReady(imageFormat != -1 ? imageFormat != 16 ? imageFormat != 17 ? imageFormat != 35 ? imageFormat != 842094169 ? ImageFormatType.UNKNOWN_FORMAT : ImageFormatType.YV12 : ImageFormatType.YUV_420_888 : ImageFormatType.NV21 : ImageFormatType.NV16 : ImageFormatType.BITMAP);
            // Input types map as follows: 1 to BITMAP, 2 to BYTEARRAY, 3 to BYTEBUFFER, 4 to
            // FILEPATH, and any other value to ANDROID_MEDIA_IMAGE.
            stream.onNavigationEvent(inputType != 1 ? inputType != 2 ? inputType != 3 ? inputType != 4 ? createUrlWithParams.ANDROID_MEDIA_IMAGE : createUrlWithParams.FILEPATH : createUrlWithParams.BYTEBUFFER : createUrlWithParams.BYTEARRAY : createUrlWithParams.BITMAP);
            stream.onMessageChannelReady(Integer.valueOf(firstMetric));
            stream.onNavigationEvent(Integer.valueOf(secondMetric));
            stream.extraCallback(Integer.valueOf(thirdMetric));
            stream.onNavigationEvent(Long.valueOf(longMetric));
            stream.extraCallbackWithResult(Integer.valueOf(lastMetric));
            createParamsString params = stream.ICustomTabsCallback();
            CrashlyticsReportPersistence persistence = new CrashlyticsReportPersistence();
            persistence.extraCallbackWithResult(params);
            // The work runs on the executor, not on the caller's thread; the id is the cached one
            // when its ICustomTabsCallback() is true, otherwise it is fetched from ResultSupplier
            // for this module name.
            updateSessionConfigs.ICustomTabsCallback().execute(new onSchedule(this, LogEvent.extraCallbackWithResult(persistence), body, this.cachedId.ICustomTabsCallback() ? (String) this.cachedId.onNavigationEvent() : ResultSupplier.onNavigationEvent().extraCallback(this.moduleName), null));
        }
    }
}
