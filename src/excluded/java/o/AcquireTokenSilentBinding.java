/*
 * Binds a layout that tracks just its root LinearLayout and has no setters, so the only dirty
 * state after construction is the 0x1 bit written by asBinder. ICustomTabsCallback$Stub answers
 * whether that bit is still set, and ICustomTabsCallback resets the flags to 0 without writing
 * anything to the view.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public class AcquireTokenSilentBinding extends acquireTokenSilentSyncInternal {

    private static final ViewDataBinding.extraCallbackWithResult sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView0;

    /**
     * Starts with all bits set; asBinder in the constructor narrows this to 0x1.
     */
    private long mDirtyFlags = -1;

    public AcquireTokenSilentBinding(performGetLayoutInflater inflater, View view) {
        // Collects a single view from view, passing null include and id tables.
        this(inflater, view, onNavigationEvent(inflater, view, 1, sIncludes, sViewsWithIds));
    }

    private AcquireTokenSilentBinding(performGetLayoutInflater inflater, View view, Object[] bindings) {
        super(inflater, view, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        onNavigationEvent(view);
        asBinder();
    }

    @Override
    public void asBinder() {
        synchronized (this) {
            this.mDirtyFlags = 0x1;
        }
        ICustomTabsCallback$Default();
    }

    @Override
    public boolean ICustomTabsCallback$Stub() {
        synchronized (this) {
                return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void ICustomTabsCallback() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
