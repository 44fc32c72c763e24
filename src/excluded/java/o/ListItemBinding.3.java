/*
 * Data binding for a list item layout that locates its views and passes them to
 * AbstractListItemBinding. A static table maps 14 view resource IDs to slots in an array that
 * mapBindings fills from the inflated view. The constructor casts each slot to its view type. A
 * dirty flag, guarded by the instance lock, records whether a rebind is pending. No values are
 * written to the views, so executeBindings only clears the flag.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class ListItemBinding extends AbstractListItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 14 are assigned here; slot 0 has no entry but is passed to the parent as a
     * LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    
    static {
        sViewsWithIds.put(2131362235, 1);
        sViewsWithIds.put(2131363375, 2);
        sViewsWithIds.put(2131363372, 3);
        sViewsWithIds.put(2131363413, 4);
        sViewsWithIds.put(2131364164, 5);
        sViewsWithIds.put(2131362774, 6);
        sViewsWithIds.put(2131363367, 7);
        sViewsWithIds.put(2131362459, 8);
        sViewsWithIds.put(2131362483, 9);
        sViewsWithIds.put(2131364068, 10);
        sViewsWithIds.put(2131362259, 11);
        sViewsWithIds.put(2131362095, 12);
        sViewsWithIds.put(2131362522, 13);
        sViewsWithIds.put(2131363038, 14);
    }
    
    public ListItemBinding(final BindingComponent bindingComponent, final View view) {
        // 15 is one slot more than the 14 mapped IDs, covering slot 0.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 15, ListItemBinding.sIncludes, ListItemBinding.sViewsWithIds));
    }
    
    private ListItemBinding(final BindingComponent bindingComponent, final View view, final Object[] array) {
        // A slot holding a view of another type fails the cast when the binding is created.
        super(bindingComponent, view, 0, (TextView)array[12], (RelativeLayout)array[1], (TextView)array[11], (ImageView)array[8], (TextView)array[9], (LinearLayout)array[13], (View)array[6], (LinearLayout)array[14], (TextView)array[7], (RelativeLayout)array[3], (LinearLayout)array[0], (com.brilerel.app.views.RoundedImageView)array[2], (TextView)array[4], (TextView)array[10], (TextView)array[5]);
        // The flag starts at -1, with all bits set, and invalidateAll, called below, narrows it to
        // 1.
        this.mDirtyFlags = -1;
        this.close.setTag((Object)null);
        setRootTag(view);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // The rebind is requested after the lock is released.
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }
    
    @Override
    public void executeBindings() {
        // After this, hasPendingBindings returns false until invalidateAll sets the flag again.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
