/*
 * Chooses and checks external app configurations. getExternalAppConfig reads the stored JSON
 * through ConfigStore and uses the value under the setting's key as a selector, falling back to
 * the setting's default key. findConfig then returns the first config in the setting's list whose
 * key matches. isValid accepts a config that has a non-empty package name or a non-empty deep link
 * URL.
 */
package o;

import android.content.Context;

import com.brilerel.app.models.externalApps.DeepLink;
import com.brilerel.app.models.externalApps.DeepLinkData;
import com.brilerel.app.models.externalApps.ExternalAppConfig;
import com.brilerel.app.models.externalApps.ExternalAppSetting;

import org.json.JSONObject;

import java.util.List;

public final class ExternalAppUtils {
    public static final ExternalAppUtils INSTANCE = new ExternalAppUtils();

    private ExternalAppUtils() {
    }

    public final boolean isValid(ExternalAppConfig externalAppConfig) {
        ArgumentChecks.checkNotNull(externalAppConfig, "externalAppConfig");
        String packageName = externalAppConfig.getPackageName();
        // without a package name the config needs a deep link URL
        if (packageName == null || packageName.length() == 0) {
            DeepLink deepLink = externalAppConfig.getDeepLink();
            if (deepLink == null) {
                return false;
            }
            DeepLinkData deepLinkData = deepLink.getDeepLinkData();
            // A missing DeepLinkData is handled the same way as a missing URL.
            String url = deepLinkData != null ? deepLinkData.getUrl() : null;
            if (url == null || url.length() == 0) {
                return false;
            }
        }
        // Reached whenever the package name is non-empty, whatever the deep link holds: package
        // "x" with no deep link is valid, while an empty package with a deep link URL of "" is
        // not.
        return true;
    }

    public final ExternalAppConfig getExternalAppConfig(Context context, ExternalAppSetting externalAppSetting) {
        ArgumentChecks.checkNotNull(context, "context");
        ArgumentChecks.checkNotNull(externalAppSetting, "externalAppSetting");
        try {
            String str;
            boolean z = true;
            JSONObject loadConfigJson = ConfigStore.getInstance().loadConfigJson(context);
            if (loadConfigJson != null) {
                str = loadConfigJson.optString(externalAppSetting.getKey());
            } else {
                str = null;
            }
            // The stored value is used only when both it and the setting key are non-empty; any
            // other case drops to the default key below.
            if (str != null && str.length() != 0) {
                String key = externalAppSetting.getKey();
                if (key != null && key.length() != 0) {
                    z = false;
                }
                if (!z) {
                    AppLogger.log("Trying to Return user config", "ExternalAppUtils");
                    return findConfig(str, externalAppSetting.getConfigs());
                }
            }
            AppLogger.log("Trying Return default config", "ExternalAppUtils");
            return findConfig(externalAppSetting.getDefaultKey(), externalAppSetting.getConfigs());
        } catch (Exception unused) {
            return null;
        }
    }

    /**
     * Scans in list order, so when several keys match, the earliest entry wins; null entries and
     * entries with a null key never match.
     */
    private final ExternalAppConfig findConfig(String str, List<? extends ExternalAppConfig> list) {
        if (!(str == null || list == null)) {
            for (ExternalAppConfig externalAppConfig : list) {
                boolean z = false;
                if (externalAppConfig != null) {
                    String key = externalAppConfig.getKey();
                    if (key != null) {
                        z = StringMatcher.matches(key, str, true);
                    }
                }
                if (z) {
                    return externalAppConfig;
                }
            }
        }
        // Reached for a null selector, a null or empty list, or no matching key.
        AppLogger.log("Returning null config", "ExternalAppUtils");
        return null;
    }
}
