package o;

import android.content.Context;

/**
 * The name that helpers and receivers use for AppContextProvider's application context.
 */
public final class AppContext {
    private AppContext() {
    }

    public static Context get() {
        return AppContextProvider.getContext();
    }

    /**
     * Receivers call this first; it installs the application context where none is yet.
     */
    public static void init(Context context) {
        if (AppContextProvider.getContext() == null) {
            AppContextProvider.setContext(context.getApplicationContext());
        }
    }
}
