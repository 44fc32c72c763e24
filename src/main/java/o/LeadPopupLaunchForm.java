/*
 * Downloads the territory setting when the device is online and passes the raw response to a
 * caller-supplied saver. Only after a successful save is the current time stored in the
 * "LOGIN_DETAILS" preference store. fetch() is the entry point: it relies on
 * fetchSettingsResponse(), which returns null on any exception. getLastSavedTime() reads the
 * stored time back.
 */
package o;

import android.content.Context;
import android.view.View;

import java.util.Date;

public final class LeadPopupLaunchForm implements DateRange {
    public static final Companion PLACEHOLDER = new Companion(null);
    private final Context context;
    private PreferenceStore preferenceStore;

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }

    public LeadPopupLaunchForm(Context context) {
        this.context = context;
        this.preferenceStore = new PreferenceStore(context, "LOGIN_DETAILS");
    }

    @Override
    public boolean fetch(AttachmentUploadParams saver) {
        // Offline returns false without any request and leaves the saved time untouched.
        if (common.NetworkUtils.isOffline(this.context)) {
            return false;
        }
        String response = fetchSettingsResponse();
        // Null here covers every Exception in fetchSettingsResponse, including a failed reflective
        // lookup or a null HTTP response object.
        if (response == null) {
            AppLogger.log("fetch : Response is null", "TerritoryEnabledFetcher");
            return false;
        } else if (saver.save(this.context, response)) {
            // The value is epoch milliseconds, so getLastSavedTime reports the last successful
            // save only.
            setLastSavedTime(new Date().getTime());
            return true;
        } else {
            AppLogger.log("fetch : Could not save the data ", "TerritoryEnabledFetcher");
            return false;
        }
    }

    private final String fetchSettingsResponse() {
        try {
            try {
                Context context = this.context;
                String settingName = AppSetting.Territory.getSettingName();
                String url;
                // Obtained reflectively from a class resolved at runtime.
                try {
                    Object[] args = new Object[2];
                    // Argument order matches the reflected signature (Context, String).
                    args[1] = settingName;
                    args[0] = context;
                    url = (String) ((Class) ClassResolver.resolve(android.graphics.Color.rgb(0, 0,
                            0) + 16777225, (char) View.resolveSize(0, 0), 16 - android.os.Process.getGidForName("")))
                            .getMethod("getDefaultImpl", Context.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                return MetadataFactory.create(this.context).get(url).getResponse();
            } catch (Exception e) {
                return null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private final void setLastSavedTime(long time) {
        PreferenceStore preferenceStore = this.preferenceStore;
        if (preferenceStore != null) {
            preferenceStore.putLong("TerritoryEnabledLastSavedTime", time);
        }
    }

    @Override
    public long getLastSavedTime() {
        PreferenceStore preferenceStore = this.preferenceStore;
        // Returns 0 when the key has never been written, meaning no successful save yet.
        return preferenceStore != null ? preferenceStore.getLong("TerritoryEnabledLastSavedTime", 0L) : 0L;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast rethrows the original throwable without a checked declaration.
        throw (T) thrown;
    }
}
