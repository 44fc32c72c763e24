package o;

import android.content.res.Configuration;
import android.os.Build;

public final class LocaleUtils {
    /**
     * Returns the locales of the given configuration.
     *
     * @param config current resources configuration
     * @return the locales of the configuration
     */
    public static LocaleListCompat getLocales(final Configuration config) {
        if (Build.VERSION.SDK_INT >= 24) {
            // From API 24 the configuration has a full locale list; older versions have one locale
            // only.
            return LocaleListCompat.extraCallbackWithResult(config.getLocales());
        } else {
            //noinspection deprecation
            return LocaleListCompat.extraCallback(config.locale);
        }
    }
}
