package common;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Keeps the screen the user is on, for work that has to reach it later (a sign-out notice, for
 * one); a screen marks itself with track() as it opens.
 */
public final class ActivityTracker {
    public static final Companion Companion = new Companion();
    private static WeakReference<Activity> current = new WeakReference<>(null);

    private final Activity activity;

    private ActivityTracker(Activity activity) {
        this.activity = activity;
    }

    public void track() {
        current = new WeakReference<>(activity);
    }

    public static final class Companion {
        private Companion() {
        }

        public ActivityTracker getInstance(Activity activity) {
            return new ActivityTracker(activity);
        }
    }
}
