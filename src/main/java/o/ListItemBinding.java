/*
 * AccountBinding for a list item layout with no bound variables. Five button views are found by id
 * and passed to the parent, and the root LinearLayout is kept privately. The dirty flag only
 * records whether a rebind is pending. executeBindings clears it without touching any view.
 */
package o;

import common.AccountBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brilerel.app.R;

public class ListItemBinding extends AccountBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout container;
    private long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // These ids fill indexes 1 to 5 of the bindings array; index 0 is the root layout.
        sparseIntArray.put(R.id.buttonIap, 1);
        sViewsWithIds.put(R.id.buttonIapImage, 2);
        sViewsWithIds.put(R.id.buttonIapIcon, 3);
        sViewsWithIds.put(R.id.buttonIapTitle, 4);
        sViewsWithIds.put(R.id.buttonIapAction, 5);
    }

    public ListItemBinding(BindingComponent bindingComponent, View view) {
        // 6 slots hold the root plus the five views mapped by id.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private ListItemBinding(BindingComponent bindingComponent, View view, Object[] bindings) {
        // The parent's parameter order differs from index order: indexes 3, 1, 2, 5, then 4.
        super(bindingComponent, view, 0, (TextView) bindings[3], (ImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[5], (TextView) bindings[4]);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.container = linearLayout;
        linearLayout.setTag(null);
        setRootTag(view);
        // Queues the first pass; with nothing to bind, it only resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used; hasPendingBindings returns true while it is non-zero.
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
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
