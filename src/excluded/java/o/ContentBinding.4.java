/*
 * Data binding for a layout whose root LinearLayout holds an image and two text views. The public
 * constructor maps the inflated root into a four-slot array and hands the image and text views to
 * the superclass. A single dirty bit tracks pending work: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports it. No variables are bound, so
 * executeBindings has nothing else to do.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class ContentBinding extends ContentLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps view ids to their slots in the bindings array. Slot 0 holds the root container, so the
     * ids take slots 1 to 3.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    private final LinearLayout container;
    private long dirtyFlags = -1;

    static {
        VIEW_IDS.put(2131362908, 1);
        VIEW_IDS.put(2131364050, 2);
        VIEW_IDS.put(2131362419, 3);
    }

    public ContentBinding(BindingComponent dataBindingComponent, View bindingComponent) {
        // 4 is the array size: the root plus the three mapped views.
        this(dataBindingComponent, bindingComponent, mapBindings(dataBindingComponent, bindingComponent, 4, INCLUDES, VIEW_IDS));
    }

    private ContentBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots follow VIEW_IDS: slot 3 is the image, and slots 1 and 2 are the text views.
        // The local field count is 0.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
