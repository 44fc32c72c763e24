/*
 * Data binding for a shimmer placeholder layout that has no bound variables. It maps the root and
 * seven id'd views into the base class fields, and its dirty flag only tracks whether a rebind is
 * pending. executeBindings just clears that flag.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public class ShimmerLeadBinding extends ShimmerLeadBindingBase
{
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;
    
    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(2131364829, 1);
        ShimmerLeadBinding.sViewsWithIds.put(2131364828, 2);
        ShimmerLeadBinding.sViewsWithIds.put(2131364826, 3);
        ShimmerLeadBinding.sViewsWithIds.put(2131364821, 4);
        ShimmerLeadBinding.sViewsWithIds.put(2131364818, 5);
        ShimmerLeadBinding.sViewsWithIds.put(2131364817, 6);
        ShimmerLeadBinding.sViewsWithIds.put(2131364819, 7);
    }
    
    public ShimmerLeadBinding(final BindingComponent bindingComponent, final View view) {
        // 8 is the size of the views array: the root plus the seven ids above.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, ShimmerLeadBinding.sIncludes, ShimmerLeadBinding.sViewsWithIds));
    }
    
    private ShimmerLeadBinding(final BindingComponent bindingComponent, final View view, final Object[] array) {
        // Each array index matches a slot number from the static table, for example slot 1 becomes
        // the ShimmerFrameLayout.
        super(bindingComponent, view, 0, (TextView)array[6], (ImageView)array[5], (TextView)array[7], (RelativeLayout)array[4], (RelativeLayout)array[3], (RelativeLayout)array[0], (RelativeLayout)array[2], (ShimmerFrameLayout)array[1]);
        // Starts with all bits set; invalidateAll right after narrows it to 1 and requests a
        // rebind.
        this.dirtyFlags = -1L;
        this.rootLayout.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because there are no variables to track one by one.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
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
            // There is nothing to bind, so clearing the flag is all that happens.
            this.dirtyFlags = 0L;
        }
    }
}
