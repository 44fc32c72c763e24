/*
 * Data binding for a layout with a RelativeLayout root and five child views looked up by id. The
 * public constructor has mapBindings fill a six-slot array, with slot 0 for the root and slots 1
 * to 5 for the ids in sViewsWithIds, and the private constructor passes those views on to
 * ThreeLayoutBinding. executeBindings sets no views; it only clears the dirty flags, while
 * invalidateAll sets them and requests a rebind.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentHomeAccountBinding extends ThreeLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final RelativeLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365161, 1);
        sViewsWithIds.put(2131362903, 2);
        sViewsWithIds.put(2131365075, 3);
        sViewsWithIds.put(2131362367, 4);
        sViewsWithIds.put(2131362901, 5);
    }

    public FragmentHomeAccountBinding(final DataBindingComponent bindingComponent, final View root) {
        // The count 6 must cover the root plus the five ids mapped in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, FragmentHomeAccountBinding.sIncludes, FragmentHomeAccountBinding.sViewsWithIds));
    }

    private FragmentHomeAccountBinding(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // The array slots are cast to fixed view types, so the view mapped to each slot must have
        // that type or the cast throws.
        super(bindingComponent, root, 0, (LinearLayout)array[4], (LinearLayout)array[5], (ImageView)array[2], (TextView)array[3], (RelativeLayout)array[1]);
        // Starts with every bit set; the invalidateAll call below then narrows it to 1.
        this.mDirtyFlags = -1L;
        (this.rootLayout = (RelativeLayout)array[0]).setTag((Object)null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
