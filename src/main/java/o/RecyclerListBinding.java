/*
 * Binds a list screen layout that has no variables: mapBindings gathers eight views, the root by
 * binding tag and seven others by id, and hands those seven to the parent constructor as the list,
 * progress and message views. executeBindings only clears the flag that invalidateAll sets.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerListBinding extends RecyclerListContentBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    private final RelativeLayout mRootLayout;

    public RecyclerListBinding(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private RecyclerListBinding(BindingComponent bindingComponent, View view, Object[] views) {
        // Arguments follow the parent constructor's order, not view indices: list layout 2,
        // recycler 1, progress 3, message layout 4, message text 6, detail text 7, image 5.
        super(bindingComponent, view, 0, (LinearLayout) views[2], (RecyclerView) views[1], (ProgressBar) views[3], (LinearLayout) views[4], (TextView) views[6], (TextView) views[7], (ImageView) views[5]);
        this.mRootLayout = (RelativeLayout) views[0];
        this.mRootLayout.setTag(null);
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
        // Nothing to bind, so a pass just clears the flags.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Each id maps to the index its view fills in the array built by mapBindings.
        sparseIntArray.put(2131364051, 1);
        sViewsWithIds.put(2131363800, 2);
        sViewsWithIds.put(2131364139, 3);
        sViewsWithIds.put(2131364142, 4);
        sViewsWithIds.put(2131364842, 5);
        sViewsWithIds.put(2131364144, 6);
        sViewsWithIds.put(2131364841, 7);
    }
}
