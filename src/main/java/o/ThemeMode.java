package o;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Whether the app shows in dark mode: the night mode of the application's configuration.
 */
public final class ThemeMode {
    public static final ThemeMode INSTANCE = new ThemeMode();

    private ThemeMode() {
    }

    public boolean isDark() {
        Context context = AppContextHolder.get();
        return context != null && (context.getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
