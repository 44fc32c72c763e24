/*
 * View binding for a root relative layout that holds a single progress bar found by id. With no
 * includes and no observed fields, its dirty state is one flag: set on invalidation, checked for
 * pending work and cleared on execution. No view values are set.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public class ProgressBarBinding extends AccountRecordBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1;

    static {
        // The progress bar goes to index 1; index 0 is the root.
        viewsWithIds.put(R.id.progressBar, 1);
    }

    public ProgressBarBinding(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, includes, viewsWithIds));
    }

    private ProgressBarBinding(BindingComponent bindingComponent, View view, Object[] views) {
        // Passes the root and progress bar, cast from the two mapped slots, with zero local
        // fields.
        super(bindingComponent, view, 0, (RelativeLayout) views[0], (ProgressBar) views[1]);
        // rootLayout is the inherited field set by the base constructor; clearing its tag keeps it
        // from being matched again.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no local fields, bit 1 alone marks a full rebind; the field holds -1 until this
            // first call.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
