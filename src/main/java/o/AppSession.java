package o;

import android.content.Context;

import core.LoginDetailsStore;

/**
 * The running app's context and the signed-in user's id, under the name the HTTP clients and
 * response handlers use (AppContextProvider and core.LoginDetailsStore hold them).
 */
public final class AppSession {
    private AppSession() {
    }

    public static Context getContext() {
        return AppContextProvider.getContext();
    }

    public static String getUserId() {
        return LoginDetailsStore.getInstance().getUserId();
    }
}
