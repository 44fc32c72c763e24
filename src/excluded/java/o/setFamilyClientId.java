/*
 * Binding for a layout with a root RelativeLayout and three views found by id: two LinearLayouts
 * and an ImageView. A pending-work state lives in dirtyFlags and is read and written only under
 * this object's monitor. asBinder sets it, ICustomTabsCallback$Stub reports whether it is
 * non-zero, and ICustomTabsCallback clears it.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public class setFamilyClientId extends setRawIdToken {
    private static final ViewDataBinding.extraCallbackWithResult sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, which is non-zero, so an instance counts as pending even before asBinder first
     * runs.
     */
    private long dirtyFlags = -1;

    // Maps view ids to their binding slots.
    static {
        sViewsWithIds.put(2131363849, 1);
        sViewsWithIds.put(2131362683, 2);
        sViewsWithIds.put(2131362088, 3);
    }

    public setFamilyClientId(performGetLayoutInflater bindingComponent, View root) {
        // The array has four slots: index 0 holds the root and indices 1 to 3 hold the views
        // mapped in sViewsWithIds.
        this(bindingComponent, root, onNavigationEvent(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private setFamilyClientId(performGetLayoutInflater bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[3], (LinearLayout) bindings[2], (ImageView) bindings[1], (RelativeLayout) bindings[0]);
        // Clears the tag on the llFAF view before the root is passed on.
        this.llFAF.setTag(null);
        onNavigationEvent(root);
        // Runs last, once the views are assigned, so the first check after construction sees
        // dirtyFlags = 1.
        asBinder();
    }

    @Override
    public void asBinder() {
        synchronized (this) {
            this.dirtyFlags = 1;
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
