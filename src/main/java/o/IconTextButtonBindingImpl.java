/*
 * Data-binding implementation for a layout of a container, an icon, a label and a button; it has
 * no bound variables, so binding only tracks a single dirty flag.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class IconTextButtonBindingImpl extends ItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is the root, which is why
        // mapBindings is asked for 4 slots.
        VIEWS_WITH_IDS.put(2131363190, 1);
        VIEWS_WITH_IDS.put(2131363193, 2);
        VIEWS_WITH_IDS.put(R.id.task_no_data_try_again, 3);
    }
    private long dirtyFlags = -1L;

    public IconTextButtonBindingImpl(@NonNull BindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }
    private IconTextButtonBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (Button) bindings[3]
            , (RelativeLayout) bindings[0]
            );
        // Clears the layout tag that mapBindings read from the root, then tags the root with this
        // binding and marks everything dirty.
        this.container.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                    // Sets the single dirty bit and schedules a rebind; executeBindings then
                    // clears it, so hasPendingBindings is true only in between.
                    dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (dirtyFlags != 0) {
                    return true;
                }
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                    dirtyFlags = 0L;
        }
    }


}
