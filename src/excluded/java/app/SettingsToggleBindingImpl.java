/*
 * Data-binding implementation for a settings toggle layout with no included layouts and no local
 * observed fields. mapBindings fills nine slots. Slot 0 is the root, and slots 1 to 8 are cast
 * into the eight views the parent constructor takes. Its dirty flag only moves between 1 and 0.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class SettingsToggleBindingImpl extends SettingsToggleBinding {
    /**
     * -1 sets all bits until the constructor's invalidateAll sets it to 1.
     */
    private long dirtyFlags = -1L;
    
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final RelativeLayout rootLayout;

    static {

        // Maps these view ids to slots 1 through 8. Slot 0 is left for the root.
        sViewsWithIds.put(2131362583, 1);
        sViewsWithIds.put(2131365261, 2);
        sViewsWithIds.put(2131365272, 3);
        sViewsWithIds.put(2131365142, 4);
        sViewsWithIds.put(2131365378, 5);
        sViewsWithIds.put(2131364403, 6);
        sViewsWithIds.put(2131362282, 7);
        sViewsWithIds.put(2131363530, 8);
    }

    public SettingsToggleBindingImpl(@Nullable BindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus the eight mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, sViewsWithIds));
    }

    private SettingsToggleBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local observed fields. Slots 7, 1, 8, 6, 4, 2, 3 and 5 are passed in the order the
        // parent constructor declares.
        super(bindingComponent, root, 0, (Button) bindings[7], (CardView) bindings[1]
                , (LinearLayout) bindings[8]
                , (RecyclerView) bindings[6]
                , (SwitchCompat) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (View) bindings[5]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only bit this binding ever sets.
            dirtyFlags = 1L;
        }
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is written to views. Running the bindings only clears the flag.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
