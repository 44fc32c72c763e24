/*
 * Binds a list-item layout whose root is a RelativeLayout holding a text view and a recycler view.
 * The constructor maps the view tree into a three-slot array, passes the two child views to the
 * base class and schedules a first rebind. The layout has no bound variables, so the dirty flags
 * only record whether a rebind is pending, and executeBindings just clears them.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ListItemBinding extends ListItemBindingBase
{
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final RelativeLayout mRoot;
    
    public ListItemBinding(final BindingComponent bindingComponent, final View view) {
        // Slot 0 receives the root view, and slots 1 and 2 receive the views whose ids are
        // registered in sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, ListItemBinding.includes, ListItemBinding.sViewsWithIds));
    }
    
    private ListItemBinding(final BindingComponent bindingComponent, final View view, final Object[] array) {
        // The slot indexes here must match the values put into sViewsWithIds, or the casts get the
        // wrong views.
        super(bindingComponent, view, 0, (RecyclerView)array[2], (TextView)array[1]);
        this.mDirtyFlags = -1L;
        (this.mRoot = (RelativeLayout)array[0]).setTag((Object)null);
        this.setRootTag(view);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        this.invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        // Flag reads and writes are synchronized because a rebind request and the flag check may
        // come from different threads.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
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
    
    static {
        sViewsWithIds = new SparseIntArray();
        // Null means this layout pulls in no included layouts.
        includes = null;
        // view ids mapped to their slots in the bindings array
        ListItemBinding.sViewsWithIds.put(2131365109, 1);
        ListItemBinding.sViewsWithIds.put(2131364226, 2);
    }
}
