/*
 * Binds a layout whose only tracked view is its root LinearLayout and which declares no setters,
 * so after construction mDirtyFlags holds at most the refresh bit 0x1 set by asBinder.
 * ICustomTabsCallback$Stub reports pending work while that bit is set, and ICustomTabsCallback
 * only clears it, as there are no values to push into the view.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public class AcquireTokenLayoutBinding extends validateAccountModeConfiguration {

    private static final ViewDataBinding.extraCallbackWithResult sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView0;

    /**
     * -1 marks every bit dirty until the constructor's asBinder call replaces it with 0x1.
     */
    private long mDirtyFlags = -1;

    public AcquireTokenLayoutBinding(performGetLayoutInflater inflater, View view) {
        // One view is collected from view, with no include or id tables.
        this(inflater, view, onNavigationEvent(inflater, view, 1, sIncludes, sViewsWithIds));
    }

    private AcquireTokenLayoutBinding(performGetLayoutInflater inflater, View view, Object[] bindings) {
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
