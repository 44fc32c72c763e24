/*
 * View binding for a layout with a root LinearLayout and a single-select radio button. It binds no
 * variables and only tracks a dirty flag. invalidateAll marks the binding dirty and requests a
 * rebind, and executeBindings clears the flag. All three methods lock on the binding itself when
 * touching mDirtyFlags.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DocumentBinding extends RadioButtonBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sIncludes = null;
        // Registers the radio button id at binding slot 1, so mapBindings places that view at
        // index 1.
        sViewsWithIds.put(R.id.single_select_radio_btn, 1);
    }

    public DocumentBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 2 slots: index 0 is the root LinearLayout and index 1 is the radio
        // button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private DocumentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatRadioButton)bindings[1]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Replaces the initial -1 with 1 and schedules a binding pass, so hasPendingBindings is
        // true until the first executeBindings.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        // With nothing to bind, executing only resets the flag to 0, which makes
        // hasPendingBindings return false.
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }
}
