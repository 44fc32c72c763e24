/*
 * Data-binding class for a row whose root is a LinearLayout holding an error icon and an error
 * text view. mapBindings collects three views: the root at index 0, and the two views whose ids
 * are mapped in sViewsWithIds at indexes 1 and 2. The class binds no variables, so the dirty flag
 * only tracks whether a rebind is still pending.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FeatureRowBinding extends AccountMode {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // These indexes match the casts of bindings[1] and bindings[2] in the private constructor.
        sparseIntArray.put(R.id.error_iv, 1);
        sViewsWithIds.put(R.id.error_tv, 2);
    }

    public FeatureRowBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private FeatureRowBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        // This is overwritten to 1 by the invalidateAll call a few lines below.
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        // Records this binding on the root view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because nothing else is tracked, and requestRebind then
            // schedules executeBindings.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all the work needed, so hasPendingBindings returns false
            // afterwards.
            this.mDirtyFlags = 0L;
        }
    }
}
