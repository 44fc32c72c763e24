package o;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

/**
 * The application context, installed once at start by app.ContextInstaller and read from
 * anywhere that has no context of its own; and the activity now in front (null when none is).
 */
public final class AppContextProvider {
    private static Context context;
    private static Activity current;

    private AppContextProvider() {
    }

    public static void setContext(Context context) {
        AppContextProvider.context = context;
    }

    public static Context getContext() {
        return context;
    }

    /**
     * The activity resumed last and not yet paused, kept up to date by the callbacks that
     * {@link #trackActivities} registers.
     */
    public static Activity getCurrent() {
        return current;
    }

    public static void trackActivities(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                current = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
                if (current == activity) {
                    current = null;
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
