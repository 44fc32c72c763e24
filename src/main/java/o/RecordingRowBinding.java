package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public class RecordingRowBinding extends BaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts as -1 so every flag is set. invalidateAll then sets it to 1, its only flag.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mRoot;

    public RecordingRowBinding(BindingComponent bindingComponent, View view) {
        // The 1 is the number of mapped views, and the root LinearLayout is the only one.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    private RecordingRowBinding(BindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.mRoot = (LinearLayout) bindings[0];
        // The tag is cleared so the root holds no binding tag of its own, and setRootTag then
        // marks the view.
        this.mRoot.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No variables are bound, so running the bindings only clears the pending state.
            this.mDirtyFlags = 0;
        }
    }
}
