package o;

import android.content.Context;

/**
 * The application context, under the names the services and models call; AppContextProvider
 * holds it.
 */
public final class AppContextHolder {
    /** The unread notification count, reset when a notification is opened. */
    public static int unreadCount;

    private AppContextHolder() {
    }

    public static Context get() {
        return AppContextProvider.getContext();
    }

    public static Context getAppContext() {
        return AppContextProvider.getContext();
    }

    public static Context getContext() {
        return AppContextProvider.getContext();
    }
}
