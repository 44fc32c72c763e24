/*
 * Binds a fixed item layout of twelve views to the fields of its base binding, with no variables
 * to observe. The constructor maps the views into an array and passes each slot, cast to its type,
 * to the base class. executeBindings only clears the dirty flag, so a rebind updates nothing on
 * screen.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brilerel.app.views.RoundedImageView;

public class AggregatedAccountDataBinding extends BaseAggregatedAccountDataBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    /**
     * Starts at -1 so hasPendingBindings is true until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    static {
        // Maps eleven view ids to slots 1–11; slot 0 is the root LinearLayout, making 12 slots in
        // all.
        VIEW_INDEXES.put(2131362235, 1);
        VIEW_INDEXES.put(2131364079, 2);
        VIEW_INDEXES.put(2131364081, 3);
        VIEW_INDEXES.put(2131364083, 4);
        VIEW_INDEXES.put(2131364080, 5);
        VIEW_INDEXES.put(2131362460, 6);
        VIEW_INDEXES.put(2131364078, 7);
        VIEW_INDEXES.put(2131362357, 8);
        VIEW_INDEXES.put(2131364429, 9);
        VIEW_INDEXES.put(2131364430, 10);
        VIEW_INDEXES.put(2131362738, 11);
    }

    public AggregatedAccountDataBinding(final BindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, AggregatedAccountDataBinding.INCLUDES, AggregatedAccountDataBinding.VIEW_INDEXES));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only one flag value is used, because the binding has no variables to track
            // separately.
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

    private AggregatedAccountDataBinding(final BindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Each slot is cast to the type the base expects; if a view in the layout has another
        // type, construction throws ClassCastException.
        super(bindingComponent, root, 0, (RelativeLayout)bindings[1], (ImageView)bindings[8], (ImageView)bindings[6], (LinearLayout)bindings[11], (LinearLayout)bindings[0], (TextView)bindings[7], (RoundedImageView)bindings[2], (TextView)bindings[5], (RelativeLayout)bindings[3], (TextView)bindings[4], (LinearLayout)bindings[9], (TextView)bindings[10]);
        this.layoutMiddle.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Nothing is bound here: invalidateAll only schedules a pass that clears the flag.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
