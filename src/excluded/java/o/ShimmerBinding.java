/*
 * Data binding for a layout whose only bound value is the primary text color, read from the
 * ItemModel. setModel and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the same lock. If either bit is set, it
 * resolves the model's color resource and applies it.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public class ShimmerBinding extends ShimmerItemBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps each view id to the slot index that mapBindings fills in the 13-entry array the
     * constructor unpacks.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a new model and bit 2 a full invalidation; the starting value of -1 sets every
     * bit.
     */
    private long mDirtyFlags = -1;
    private final RelativeLayout rootLayout;

    public ShimmerBinding(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, INCLUDES, sViewsWithIds));
    }

    private ShimmerBinding(BindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (TextView) objArr[1], (ImageView) objArr[7], (TextView) objArr[6], (TextView) objArr[8], (RelativeLayout) objArr[9], (ShimmerFrameLayout) objArr[12], (TextView) objArr[5], (RelativeLayout) objArr[2], (ImageView) objArr[10], (TextView) objArr[11], (ImageView) objArr[4], (ImageView) objArr[3]);
        this.primaryText.setTag(null);
        RelativeLayout relativeLayout = (RelativeLayout) objArr[0];
        this.rootLayout = relativeLayout;
        relativeLayout.setTag(null);
        setRootTag(view);
        // Marks everything dirty so the first executeBindings applies the color.
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131363902, 2);
        sViewsWithIds.put(2131365444, 3);
        sViewsWithIds.put(2131365440, 4);
        sViewsWithIds.put(2131363901, 5);
        sViewsWithIds.put(2131363897, 6);
        sViewsWithIds.put(2131362916, 7);
        sViewsWithIds.put(2131363898, 8);
        sViewsWithIds.put(2131363899, 9);
        sViewsWithIds.put(2131363905, 10);
        sViewsWithIds.put(2131363910, 11);
        sViewsWithIds.put(2131363900, 12);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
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
    public void setModel(ItemModel model) {
        this.model = model;
        synchronized (this) {
            // Bit 1 records the model change. The update is synchronized because executeBindings
            // reads and clears the flags under the same lock.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ItemModel model = this.model;
        // Masking with 3 catches either bit; for example, flags of 2 after invalidateAll give 2
        // and trigger a rebind. With a null model the resource id stays 0 when
        // ColorResolver.getColor is called.
        long j2 = j & 3;
        int i = 0;
        if (j2 != 0) {
            if (model != null) {
                i = model.getTextColorRes();
            }
            i = ColorResolver.getColor(getRoot().getContext(), i);
        }
        if ((j & 3) != 0) {
            this.primaryText.setTextColor(i);
        }
    }
}
