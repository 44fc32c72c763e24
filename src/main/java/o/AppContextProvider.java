package o;

import android.content.Context;

/**
 * The application context, installed once at start by app.ContextInstaller and read from
 * anywhere that has no context of its own.
 */
public final class AppContextProvider {
    private static Context context;

    private AppContextProvider() {
    }

    public static void setContext(Context context) {
        AppContextProvider.context = context;
    }

    public static Context getContext() {
        return context;
    }
}
