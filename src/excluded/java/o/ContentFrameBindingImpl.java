/*
 * Binds the content frame layout by taking the inflated views from an array that mapBindings fills
 * by slot and handing two of them to ContentFrameBinding. It then clears that base class's
 * rootLayout binding tag and starts a full rebind. The dirty state is one long guarded by this
 * object's monitor. With no layout variables, a binding pass only clears that state.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public class ContentFrameBindingImpl extends ContentFrameBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags;

    static {
        // The view with this id goes into slot 1 of the array that mapBindings builds, and slot 0
        // holds the root. The constructor casts slot 1 to LinearLayout and slot 0 to
        // RelativeLayout.
        viewsWithIds.put(2131363227, 1);
    }

    public ContentFrameBindingImpl(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, includes, viewsWithIds));
    }

    private ContentFrameBindingImpl(BindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (LinearLayout) bindings[1], (RelativeLayout) bindings[0]);
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
