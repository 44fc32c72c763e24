/*
 * Holds a header layout whose image view and two text views are found by id and passed to
 * HeaderBaseBinding, with the RelativeLayout root kept here. It binds no variables, so the dirty
 * flag only records that a first pass is pending. asBinder sets the flag and calls
 * ICustomTabsCallback$Default, and ICustomTabsCallback simply clears it.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class ShimmerHeaderBinding extends HeaderBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    // View ids mapped to their binding indexes
    static {
        sViewsWithIds.put(2131362551, 1);
        sViewsWithIds.put(2131363350, 2);
        sViewsWithIds.put(2131363939, 3);
    }

    public ShimmerHeaderBinding(BindingComponent bindingComponent, View view) {
        // There are 4 slots: slot 0 is the root RelativeLayout and slots 1 to 3 are the views
        // listed in sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private ShimmerHeaderBinding(BindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 is cast to ImageView and slots 2 and 3 to TextView, so the id entries above must
        // keep these indexes.
        super(bindingComponent, view, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        onNavigationEvent(view);
        asBinder();
    }

    @Override
    public void asBinder() {
        synchronized (this) {
            // A single bit is enough because no model or theme is tracked.
            this.mDirtyFlags = 1L;
        }
        ICustomTabsCallback$Default();
    }

    @Override
    public boolean ICustomTabsCallback$Stub() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void ICustomTabsCallback() {
        synchronized (this) {
            // Nothing is applied, and clearing the flag makes ICustomTabsCallback$Stub return
            // false until asBinder runs again.
            this.mDirtyFlags = 0;
        }
    }
}
