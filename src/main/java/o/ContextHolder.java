package o;

import android.content.Context;

/**
 * The application context under the name some providers call; AppContextProvider holds it.
 */
public final class ContextHolder {
    private ContextHolder() {
    }

    public static Context getContext() {
        return AppContextProvider.getContext();
    }
}
