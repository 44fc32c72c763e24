/*
 * Base class for objects that receive lifecycle callbacks through a LifecycleDelegate. The static
 * getFragment resolves a delegate for an Activity. The instance hooks are empty defaults that
 * subclasses override, and the delegate given to the constructor supplies getActivity.
 */
package o;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public class BundleCallback {

    public static LifecycleDelegate getFragment(Activity activity) {
        return getFragment(new ActivityWrapper(activity));
    }

    /**
     * Tests the fragment case before the activity case. A wrapper that matches neither throws
     * IllegalArgumentException, so callers must pass a wrapper of one of these two kinds.
     */
    protected static LifecycleDelegate getFragment(ActivityWrapper activityWrapper) {
        Activity activity;
        if (activityWrapper.isFragment()) {
            return ConnectionState.getDelegate(activityWrapper.getFragment());
        }
        if (activityWrapper.isActivity()) {
            activity = activityWrapper.getActivity();
            return FragmentFactory.getFragment(activity);
        }
        throw new IllegalArgumentException("Can't get fragment for unexpected activity.");
    }

    protected BundleCallback(LifecycleDelegate fragmentFactory) {
        this.lifecycleFragment = fragmentFactory;
    }

    /**
     * Set once by the constructor; getActivity and any subclass reach the host through this
     * delegate.
     */
    protected final LifecycleDelegate lifecycleFragment;

    /**
     * Asks the delegate for its Activity and passes it to Preconditions.checkState before handing
     * it back to the caller.
     */
    public Activity getActivity() {
        Activity activity = this.lifecycleFragment.getActivity();
        Preconditions.checkState(activity);
        return activity;
    }

    /**
     * Empty by default; subclasses override only the lifecycle events they need.
     */
    public void onCreate(Bundle bundle) {
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void onSaveInstanceState(Bundle bundle) {
    }

    public void onActivityResult(int i, int i2, Intent intent) {
    }

    public void onResume() {
    }

    public void onDestroy() {
    }

    public void dump(String str, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] strArr) {
    }
}
