/*
 * Data-binding class for the title bar. Construction maps three views into an array, passes them
 * to TitleBarBinding and marks the binding dirty. The dirty flag is the only state: invalidateAll
 * sets it and requests a rebind, and executeBindings clears it without binding any variables.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class TitleBarBindingImpl extends TitleBarBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts with every bit set, so hasPendingBindings is true from construction onward.
     */
    private long mDirtyFlags = -1;

    static {
        VIEW_IDS.put(2131365385, 1);
        VIEW_IDS.put(2131365384, 2);
    }

    public TitleBarBindingImpl(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, INCLUDES, VIEW_IDS));
    }

    private TitleBarBindingImpl(BindingComponent bindingComponent, View view, Object[] array) {
        // The order is reversed for the base constructor: slot 2 becomes titleText, slot 1 becomes
        // actionButton, and slot 0, the root, becomes rootLayout.
        super(bindingComponent, view, 0, (TextView) array[2], (ImageButton) array[1], (LinearLayout) array[0]);
        this.rootLayout.setTag(null);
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
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
