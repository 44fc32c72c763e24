/*
 * Data binding for a list empty-state layout with no includes. The constructor fills seven slots
 * from the root, passes six of them to the parent as typed views, clears the root tag and marks
 * itself dirty. A single flag tracks pending work: asBinder sets it and requests a rebind, the
 * pending check reads it, and the clear step resets it.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class ListEmptyStateBindingImpl extends ListEmptyStateBinding {
    private static final ViewDataBinding.extraCallbackWithResult INCLUDES = null;
    private static final SparseIntArray VIEWS;
    private long mDirtyFlags;

    static {
        // Each entry sends a key to a slot from 1 to 6. The casts in the private constructor
        // depend on those slot numbers.
        SparseIntArray views = new SparseIntArray();
        VIEWS = views;
        views.put(2131364810, 1);
        VIEWS.put(2131364811, 2);
        VIEWS.put(2131364809, 3);
        VIEWS.put(2131363813, 4);
        VIEWS.put(2131363814, 5);
        VIEWS.put(2131364460, 6);
    }

    public ListEmptyStateBindingImpl(performGetLayoutInflater inflater, View root) {
        this(inflater, root, onNavigationEvent(inflater, root, 7, INCLUDES, VIEWS));
    }

    private ListEmptyStateBindingImpl(performGetLayoutInflater inflater, View root, Object[] bindings) {
        super(inflater, root, 0, (ImageView) bindings[4], (TextView) bindings[5], (Button) bindings[6], (FrameLayout) bindings[0], (LinearLayout) bindings[3], (FrameLayout) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        onNavigationEvent(root);
        asBinder();
    }

    @Override
    public void asBinder() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        ICustomTabsCallback$Default();
    }

    @Override
    public boolean ICustomTabsCallback$Stub() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void ICustomTabsCallback() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
