/*
 * Data-binding class for the info panel. Construction maps eight views into an array, with the
 * root in slot 0 and seven IDs in slots 1 to 7, then passes them to InfoPanelBinding in its
 * parameter order and marks the binding dirty. The dirty flag is the only state: invalidateAll
 * sets it, and executeBindings clears it without binding anything.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class InfoPanelBindingImpl extends InfoPanelBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Every bit is set at the start, so the binding is pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1;

    static {
        VIEW_IDS.put(2131363785, 1);
        VIEW_IDS.put(2131362399, 2);
        VIEW_IDS.put(2131362400, 3);
        VIEW_IDS.put(2131362398, 4);
        VIEW_IDS.put(2131362396, 5);
        VIEW_IDS.put(2131362397, 6);
        VIEW_IDS.put(2131362395, 7);
    }

    public InfoPanelBindingImpl(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, INCLUDES, VIEW_IDS));
    }

    private InfoPanelBindingImpl(BindingComponent bindingComponent, View view, Object[] array) {
        // Slots are reordered for the base constructor: slot 7 becomes text1, slot 1 becomes
        // text5, and slot 0, the root, becomes layout3.
        super(bindingComponent, view, 0, (TextView) array[7], (RelativeLayout) array[5], (TextView) array[6], (TextView) array[4], (RelativeLayout) array[2], (TextView) array[3], (TextView) array[1], (LinearLayout) array[0]);
        // layout3 is the root view, so this clears the root's tag before setRootTag attaches the
        // binding.
        this.layout3.setTag(null);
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
