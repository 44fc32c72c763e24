/*
 * Data binding for a layout whose root LinearLayout holds a RecyclerView. Its only state is a
 * dirty flag under the instance lock: asBinder sets it, ICustomTabsCallback$Stub reports whether
 * it is non-zero, and ICustomTabsCallback clears it.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public class LaunchChromeTabBinding extends RecyclerListBinding {
    private static final ViewDataBinding.extraCallbackWithResult sIncludes = null;
    /**
     * Maps a view id to the bindings slot read as the list, slot 1; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's asBinder call narrows it to 1.
     */
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;

    static {
        sViewsWithIds.put(2131364225, 1);
    }

    public LaunchChromeTabBinding(BindingComponent inflater, View view) {
        // 2 is the number of slots to fill; no included layouts are passed.
        this(inflater, view, onNavigationEvent(inflater, view, 2, sIncludes, sViewsWithIds));
    }

    private LaunchChromeTabBinding(BindingComponent inflater, View view, Object[] bindings) {
        super(inflater, view, 0, (androidx.recyclerview.widget.RecyclerView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        onNavigationEvent(view);
        asBinder();
    }

    @Override
    public void asBinder() {
        // Each read and write holds the lock, so a set, test and clear from different threads stay
        // ordered.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        ICustomTabsCallback$Default();
    }

    @Override
    public boolean ICustomTabsCallback$Stub() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void ICustomTabsCallback() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
