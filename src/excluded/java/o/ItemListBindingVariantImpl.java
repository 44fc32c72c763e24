/*
 * Colors an item list's root LinearLayout from an ItemTheme and an ItemListConfig. Each setter
 * stores its variable, marks its own bit in a shared dirty mask under the object's lock and asks
 * for a rebind. The rebind runs executeBindings, which takes the mask, combines the theme's
 * background Color with the config's color resource and writes a tint list. The RecyclerView in
 * slot 1 is passed to the base class and is never touched here.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.models.themes.components.Color;

public class ItemListBindingVariantImpl extends ItemListBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    // Bits: 1 = theme, 2 = config, 4 = invalidate all
    private long dirtyFlags;
    private final LinearLayout rootLayout;

    static {
        viewsWithIds.put(2131363492, 1);
    }

    public ItemListBindingVariantImpl(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, includes, viewsWithIds));
    }

    private ItemListBindingVariantImpl(BindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (RecyclerView) bindings[1]);
        this.dirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        setRootTag(view);
        // The constructor ends with invalidateAll, which sets bit 4 and schedules a pass. Until
        // that pass runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void setTheme(ItemTheme theme) {
        this.theme = theme;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setConfig(ItemListConfig config) {
        this.config = config;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // The flags are copied and zeroed atomically. Bits that setters add afterwards survive
            // for the next scheduled pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ItemTheme theme = this.theme;
        ItemListConfig config = this.config;
        Color backgroundThemeColor = null;
        // Bits 1, 2 and 4 all lead to the same recomputation. A theme-only change still rereads
        // the config's resource.
        long changed = flags & 7L;
        int backgroundColor = 0;
        if (changed != 0L) {
            if (theme != null) {
                backgroundThemeColor = theme.getBackgroundColor();
            }
            // The config's resource is what the theme Color resolves. Without a config, 0 is
            // passed. Without a theme Color, the result stays 0 whatever the resource is.
            int backgroundColorRes = config != null ? config.getBackgroundColorRes() : 0;
            if (backgroundThemeColor != null) {
                backgroundColor = backgroundThemeColor.getColor(backgroundColorRes);
            }
        }
        // On API levels below 21 this block is skipped, because setBackgroundTintList is not
        // available there. Nothing else in the pass writes to the views.
        if (changed != 0L && getBuildSdkInt() >= 21) {
            this.rootLayout.setBackgroundTintList(BindingConverters.convertColorToColorStateList(backgroundColor));
        }
    }
}
