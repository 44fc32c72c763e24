/*
 * Wraps another navigator so that a successful navigation also leaves the current screen. It reads
 * the current screen from the tracker, adds a flag when the target matches it, delegates, and then
 * backs out without animation.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public final class FinishingNavigator implements Navigator {
    private final Navigator delegate;

    public FinishingNavigator(Navigator baseMenuNavigator) {
        this.delegate = baseMenuNavigator;
    }

    @Override
    public boolean navigate(Context context, NavigationData navigationData, Intent intent) {
        boolean navigated;
        // A null intent returns false without calling the tracker or the delegate.
        if (intent == null) {
            navigated = false;
        } else {
            Activity activity;
            String currentScreen = ScreenTracking.instance.tracker().currentScreen(context);
            // FLAG_ACTIVITY_CLEAR_TOP when the target is the screen already shown
            if (StringUtils.equals(currentScreen, navigationData.getTargetScreen(), true)) {
                intent.addFlags(67108864);
            }
            navigated = this.delegate.navigate(context, navigationData, intent);
            if (navigated) {
                // Leave the current screen without a transition animation
                activity = (Activity) context;
                activity.overridePendingTransition(0, 0);
                // The result code is set only when the current screen differs from the origin
                // screen.
                if (!StringUtils.equals(currentScreen, navigationData.getOriginScreen(), true)) {
                    activity.setResult(102);
                }
                // Backing out runs only after the delegate reports success, so a failed navigation
                // keeps the user on this screen.
                activity.onBackPressed();
            }
        }
        return navigated;
    }
}
