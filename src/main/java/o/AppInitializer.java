package o;

import android.content.Context;

/**
 * Makes the application context known to the code that reads it (AppContext) when a service or
 * worker starts in a process whose application has not installed it.
 */
public final class AppInitializer {
    private AppInitializer() {
    }

    public static void initialize(Context context) {
        if (context != null) {
            AppContext.init(context);
        }
    }
}
