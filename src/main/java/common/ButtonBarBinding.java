/*
 * Binds the button-bar layout, which has no bound variables. The views are located once and handed
 * to StorageHelper, and executeBindings has nothing to push, so it only clears the dirty state.
 */
package common;

import o.StorageHelper;

import o.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class ButtonBarBinding extends StorageHelper {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags;
    private final LinearLayout rootLayout;

    static {
        // Four view ids map to slots 1 through 4 of the array that mapBindings fills; slot 0 is
        // the root layout.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(2131364058, 1);
        viewsWithIds.put(2131362289, 2);
        viewsWithIds.put(2131363809, 3);
        viewsWithIds.put(2131365493, 4);
    }

    public ButtonBarBinding(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includes, viewsWithIds));
    }

    private ButtonBarBinding(BindingComponent bindingComponent, View view, Object[] views) {
        // The slots are passed in the order 2, 3, 1, 4, with their casts fixing which slot must
        // hold a LinearLayout, a Button or a TextView.
        super(bindingComponent, view, 0, (LinearLayout) views[2], (Button) views[3], (TextView) views[1], (Button) views[4]);
        // The flags are set to -1 after super() and then replaced by 1 in invalidateAll, so a new
        // binding reports a pending bind until executeBindings runs.
        this.dirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) views[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
