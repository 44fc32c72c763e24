/*
 * Data binding for a FrameLayout root that holds one TextView, with one dirty flag. Construction
 * maps the views, tags the root and calls asBinder, which sets the flag and calls
 * ICustomTabsCallback$Default.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class SharedDeviceBinding extends FrameTextBinding {

    private static final ViewDataBinding.extraCallbackWithResult sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The view id maps to slot 1 of the bindings array, the TextView passed to the superclass;
        // slot 0 is the root.
        sViewsWithIds.put(2131362543,1);
    }

    private final FrameLayout mboundView0;

    private long mDirtyFlags = -1L;
    public SharedDeviceBinding(BindingComponent bindingComponent, View root) {

        // Two slots are requested: the root and the one id-mapped view.
        this(bindingComponent, root, onNavigationEvent(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SharedDeviceBinding(BindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );

        this.mboundView0 = (FrameLayout) bindings[0];

        this.mboundView0.setTag(null);

        onNavigationEvent(root);

        asBinder();
    }

    @Override
    public void asBinder() {

        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        ICustomTabsCallback$Default();
    }

    @Override
    public boolean ICustomTabsCallback$Stub() {

        synchronized (this) {
            // Any nonzero value counts as pending: it is -1 at first and 1 after asBinder.
            return (this.mDirtyFlags != 0L);
        }
    }

    @Override
    public void ICustomTabsCallback() {

        synchronized (this) {
            // After this, ICustomTabsCallback$Stub returns false until asBinder runs again.
            this.mDirtyFlags = 0L;
        }
    }
}
