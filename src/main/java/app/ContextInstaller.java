package app;

import android.app.Application;

import o.AppContextProvider;

/**
 * Installs the application as the context that AppContextProvider hands out, and has it track
 * the activity in front.
 */
final class ContextInstaller {
    private ContextInstaller() {
    }

    static void install(Application application) {
        AppContextProvider.setContext(application);
        AppContextProvider.trackActivities(application);
    }
}
