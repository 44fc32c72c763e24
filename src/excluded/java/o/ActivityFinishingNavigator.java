/*
 * Wraps another Navigator and adds behavior around it. Before delegating, it may mark the intent
 * to start a fresh task. After the delegate reports success, it suppresses the animation, may set
 * a result code, and backs out of the calling activity.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public final class ActivityFinishingNavigator implements Navigator {
    private final Navigator delegate;

    public ActivityFinishingNavigator(Navigator baseMenuNavigator) {
        super();
        Intrinsics.checkNotNullParameter(baseMenuNavigator, "baseMenuNavigator");
        this.delegate = baseMenuNavigator;
    }

    // Navigates through the delegate, then leaves the calling activity without a transition.
    @Override
    public boolean navigate(Context context, NavigationData navigationData, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(navigationData, "navigationData");
        // A null intent is rejected here, so the delegate is never called with one.
        if (intent == null) {
            return false;
        }

        String currentPackageName = PackageNameProvider.Companion.getInstance().getPackageName(context);
        // The package comparison ignores case. A match replaces the existing task, so the started
        // screen becomes the root of a new task.
        if (StringsKt.equals(currentPackageName, navigationData.getNewTaskPackageName(), true)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        boolean result = this.delegate.navigate(context, navigationData, intent);
        if (result) {
            // The context must be an Activity. Any other context throws ClassCastException here,
            // after the delegate has already navigated.
            Activity activity = (Activity) context;
            activity.overridePendingTransition(0, 0);
            // Result code 102 is set only when the running package differs from the caller
            // package, again ignoring case.
            if (!StringsKt.equals(currentPackageName, navigationData.getCallerPackageName(), true)) {
                activity.setResult(102);
            }

            activity.onBackPressed();
        }
        return result;
    }
}
