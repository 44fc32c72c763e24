/*
 * Data binding for a task details screen: a list view plus included toolbar and header bindings.
 * Setting the theme marks bit 4, and invalidateAll marks bit 8. executeBindings repaints the
 * backgrounds of the root and the list whenever either bit is set (mask 12), then always runs the
 * included bindings. Pending work counts as dirty if this binding or either child is dirty.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public class TaskDetailsBindingImpl extends TaskDetailsBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags;
    private final LinearLayout rootLayout;

    static {
        // Four slots; the root at index 0 includes two layouts, placed at slots 2 and 3.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"task_details_v2_toolbar", "task_details_header"}, new int[]{2, 3}, new int[]{2131559395, 2131559393});
        viewsWithIds = null;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        // Only this binding's flags are read under the lock; the children are asked afterwards.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 means invalidate everything, and it is passed on to both included bindings.
            this.dirtyFlags = 8;
        }
        this.toolbar.invalidateAll();
        this.header.invalidateAll();
        requestRebind();
    }

    public TaskDetailsBindingImpl(BindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, includes, viewsWithIds));
    }

    private TaskDetailsBindingImpl(BindingComponent component, View view, Object[] bindings) {
        // Slot 1 is the list view, slot 3 the header and slot 2 the toolbar, matching the include
        // table; two local fields are declared.
        super(component, view, 2, (androidx.recyclerview.widget.RecyclerView) bindings[1], (TaskHeaderBinding) bindings[3], (TaskToolbarBinding) bindings[2]);
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        // Registers the children so they are treated as part of this binding.
        setContainedBinding(this.header);
        setContainedBinding(this.toolbar);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Takes the flags and clears them under the lock, so a change made during binding
            // marks the binding dirty again.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TaskTheme theme = this.theme;
        int backgroundColor = 0;
        // The color is read only when bit 4 or 8 is set. A null theme or color leaves the
        // background at 0; otherwise toColorInt converts it, taking the given int as its argument.
        com.brilerel.app.models.themes.components.Color color = (12 & flags) != 0 ? theme != null ? theme.getColor() : null : null;
        if (color != null) {
            backgroundColor = color.toColorInt(2131100689);
        }
        // For example, setTheme sets 4, and 4 & 12 is 4, so both backgrounds are repainted.
        if ((flags & 12) != 0) {
            ViewAdapters.setBackground(this.rootLayout, ColorConverters.toDrawable(backgroundColor));
            ViewAdapters.setBackground(this.recyclerView, ColorConverters.toDrawable(backgroundColor));
        }
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.header);
    }

    @Override // o.TaskDetailsBinding
    public void setTheme(TaskTheme theme) {
        this.theme = theme;
        synchronized (this) {
            // Bit 4 marks the theme as changed; the property ID is then reported to observers and
            // a rebind is requested.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
}
