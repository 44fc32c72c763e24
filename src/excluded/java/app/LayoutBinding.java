/*
 * Data-binding class for a layout of 40 views with no included layouts. The public constructor
 * maps the inflated view tree into a 40-slot array and hands fixed slots, cast to their widget
 * types, to AbstractLayoutBinding. sViewsWithIds assigns each id'd view a slot from 1 to 39, and
 * slot 0 is not in that table. mDirtyFlags is the only state: construction and invalidateAll set
 * it to pending, and executeBindings clears it.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class LayoutBinding extends AbstractLayoutBinding
{
    /**
     * With no included layouts, mapBindings has no include slots to fill.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-work flags: any nonzero value means a rebind is due, and this class only sets all
     * bits, 1 or 0.
     */
    private long mDirtyFlags;
    
    public LayoutBinding(final BindingComponent bindingComponent, final View view) {
        // 40 is the array size, one more than the highest slot (39) in sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 40, LayoutBinding.sIncludes, LayoutBinding.sViewsWithIds));
    }
    
    private LayoutBinding(final BindingComponent bindingComponent, final View view, final Object[] array) {
        // The argument order must match the parameters of AbstractLayoutBinding's constructor, and
        // each cast throws ClassCastException if the layout changes that slot's view type.
        super(bindingComponent, view, 0, (RelativeLayout)array[12], (LinearLayout)array[18], (RelativeLayout)array[17], (ImageView)array[4], (RelativeLayout)array[22], (Button)array[23], (RelativeLayout)array[30], (RelativeLayout)array[25], (TextView)array[26], (TextView)array[35], (ImageButton)array[19], (ImageView)array[3], (ImageView)array[11], (ImageView)array[31], (LinearLayout)array[6], (TextView)array[38], (ImageView)array[29], (TextView)array[39], (RelativeLayout)array[0], (ImageButton)array[20], (TextView)array[27], (ScrollView)array[1], (TextView)array[9], (ImageView)array[33], (TextView)array[34], (TextView)array[2], (TextView)array[5], (LinearLayout)array[36], (TextView)array[37], (ImageView)array[13], (TextView)array[10], (TextView)array[8], (ImageView)array[7], (ImageView)array[14], (TextView)array[15], (ImageView)array[16], (ImageView)array[24], (ImageView)array[21], (TextView)array[32], (ImageView)array[28]);
        // All bits set marks everything dirty until invalidateAll narrows the flags to 1.
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        // Flag updates lock on this binding so that hasPendingBindings and executeBindings see a
        // consistent value across threads; requestRebind runs outside the lock.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole binding pass; no view is updated here.
            this.mDirtyFlags = 0L;
        }
    }
    
    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(2131364450, 1);
        LayoutBinding.sViewsWithIds.put(2131364908, 2);
        LayoutBinding.sViewsWithIds.put(2131362831, 3);
        LayoutBinding.sViewsWithIds.put(2131362456, 4);
        LayoutBinding.sViewsWithIds.put(2131364900, 5);
        LayoutBinding.sViewsWithIds.put(2131363419, 6);
        LayoutBinding.sViewsWithIds.put(2131364967, 7);
        LayoutBinding.sViewsWithIds.put(2131364966, 8);
        LayoutBinding.sViewsWithIds.put(2131364742, 9);
        LayoutBinding.sViewsWithIds.put(2131364945, 10);
        LayoutBinding.sViewsWithIds.put(2131363103, 11);
        LayoutBinding.sViewsWithIds.put(2131361904, 12);
        LayoutBinding.sViewsWithIds.put(2131364942, 13);
        LayoutBinding.sViewsWithIds.put(2131364989, 14);
        LayoutBinding.sViewsWithIds.put(2131364995, 15);
        LayoutBinding.sViewsWithIds.put(2131365023, 16);
        LayoutBinding.sViewsWithIds.put(2131361923, 17);
        LayoutBinding.sViewsWithIds.put(2131361922, 18);
        LayoutBinding.sViewsWithIds.put(2131362736, 19);
        LayoutBinding.sViewsWithIds.put(2131364070, 20);
        LayoutBinding.sViewsWithIds.put(2131365025, 21);
        LayoutBinding.sViewsWithIds.put(2131362486, 22);
        LayoutBinding.sViewsWithIds.put(2131362487, 23);
        LayoutBinding.sViewsWithIds.put(2131365024, 24);
        LayoutBinding.sViewsWithIds.put(2131362511, 25);
        LayoutBinding.sViewsWithIds.put(2131362512, 26);
        LayoutBinding.sViewsWithIds.put(2131364073, 27);
        LayoutBinding.sViewsWithIds.put(2131365426, 28);
        LayoutBinding.sViewsWithIds.put(2131363691, 29);
        LayoutBinding.sViewsWithIds.put(2131362509, 30);
        LayoutBinding.sViewsWithIds.put(2131363217, 31);
        LayoutBinding.sViewsWithIds.put(2131365058, 32);
        LayoutBinding.sViewsWithIds.put(2131364765, 33);
        LayoutBinding.sViewsWithIds.put(2131364771, 34);
        LayoutBinding.sViewsWithIds.put(2131362549, 35);
        LayoutBinding.sViewsWithIds.put(2131364933, 36);
        LayoutBinding.sViewsWithIds.put(2131364941, 37);
        LayoutBinding.sViewsWithIds.put(2131363573, 38);
        LayoutBinding.sViewsWithIds.put(2131364014, 39);
    }
}
