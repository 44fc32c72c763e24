/*
 * Binds a list-item layout to ListItemBinding by mapping its views into a seven-slot array and
 * passing six of them to the superclass. dirtyFlags, guarded by synchronizing on this, records
 * pending work: invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without writing to any view.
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

public class DefaultConnectionService extends ListItemBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps each view id to its slot in the bindings array.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 2.
     */
    private long dirtyFlags = -1L;

    static {
        viewsWithIds.put(2131364583, 1);
        viewsWithIds.put(2131365339, 2);
        viewsWithIds.put(2131363980, 3);
        viewsWithIds.put(2131363981, 4);
        viewsWithIds.put(2131363979, 5);
        viewsWithIds.put(2131362776, 6);
    }

    public DefaultConnectionService(DataBindingComponent mBindingComponent, View root) {

        // Seven slots: the root at 0 and the six mapped views at 1 to 6.
        this(mBindingComponent, root, mapBindings(mBindingComponent, root, 7, includedLayouts, viewsWithIds));
    }

    private DefaultConnectionService(DataBindingComponent mBindingComponent, View root, Object[] bindings) {
        
        // Slots go in the order the superclass constructor takes them, not slot order; a view of
        // the wrong type fails its cast here.
        super(mBindingComponent, root, 0
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );

        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find this view.
        this.rootLayout.setTag(null);

        this.setRootTag(root);

        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial all-bits value, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void setModel(ListItemModel model) {
        // Storing the model neither marks anything dirty nor requests a rebind.
        this.model = model;
    }

    @Override
    public void executeBindings() {
        
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    
    private final RelativeLayout rootLayout;
}
