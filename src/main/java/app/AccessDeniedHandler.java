package app;

import android.content.Context;

import o.AppLogger;

/** What follows a refused access: it is written to the app's log. */
public final class AccessDeniedHandler {
    private static final AccessDeniedHandler INSTANCE = new AccessDeniedHandler();

    public static AccessDeniedHandler getInstance() {
        return INSTANCE;
    }

    public void handle(Context context) {
        AppLogger.info("Access refused: no signed-in, active user", "AccessDeniedHandler");
    }
}
