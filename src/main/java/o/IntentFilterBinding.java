/*
 * Data binding class for a form layout with a FrameLayout root. The constructor hands seven child
 * views to FormBinding in that superclass's parameter order. It binds no variables, so mDirtyFlags
 * is its only state. invalidateAll sets the flag and requests a rebind, executeBindings clears it,
 * and hasPendingBindings is true while it is non-zero.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class IntentFilterBinding extends FormBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    private final FrameLayout mboundView0;

    static {
        // Maps view IDs to slots 2 through 7 of the bindings array; slots 0 and 1 are not in this
        // map.
        sViewsWithIds.put(2131362981, 2);
        sViewsWithIds.put(2131362803, 3);
        sViewsWithIds.put(R.id.text_input_layout, 4);
        sViewsWithIds.put(2131362807, 5);
        sViewsWithIds.put(2131363757, 6);
        sViewsWithIds.put(2131362802, 7);
    }

    public IntentFilterBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: one for the root and one for each of the seven views passed to the
        // superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private IntentFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts take slots out of index order, so each cast must stay matched to its slot
        // whenever the layout changes.
        super(bindingComponent, root, 0,
                (TextView) bindings[7],
                (TextView) bindings[3],
                (TextInputEditText) bindings[5],
                (View) bindings[2],
                (ChipGroup) bindings[6],
                (LinearLayout) bindings[1],
                (TextInputLayout) bindings[4]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // container's tag is cleared just as the root's is, before setRootTag runs.
        this.container.setTag(null);
        setRootTag(root);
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
