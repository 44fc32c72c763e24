/*
 * Tints the root of an item list with a theme color. setTheme and setConfig store their value in
 * the base class, set dirty bit 1 or 2 and schedule a rebind. executeBindings later reads both
 * fields, resolves one color int and applies it as the root LinearLayout's background tint. The
 * setters and the binding pass share the dirty bits and change them only while holding this
 * object's lock.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.models.themes.components.Color;

public class ItemListBindingImpl extends ItemListBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    // Bits: 1 = theme, 2 = config, 4 = invalidate all
    private long dirtyFlags;
    private final LinearLayout rootLayout;

    static {
        viewsWithIds.put(2131363492, 1);
    }

    public ItemListBindingImpl(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, includes, viewsWithIds));
    }

    private ItemListBindingImpl(BindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (RecyclerView) bindings[1]);
        this.dirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        setRootTag(view);
        // invalidateAll replaces the all-ones start value with bit 4 alone. The first pass
        // therefore sees a nonzero mask and applies the tint even if neither setter has been
        // called.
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
            // Reading and clearing happen under one lock. A setter that runs during the rest of
            // this pass sets a fresh bit and triggers another rebind, so its change is not lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ItemTheme theme = this.theme;
        ItemListConfig config = this.config;
        Color backgroundThemeColor = null;
        // Mask 7 takes theme (1), config (2) and invalidate-all (4). Any of them recomputes the
        // color, because the color depends on both variables.
        long changed = flags & 7L;
        int backgroundColor = 0;
        if (changed != 0L) {
            if (theme != null) {
                backgroundThemeColor = theme.getBackgroundColor();
            }
            // A null config passes 0 to getColor. A null theme, or a theme without a background
            // color, leaves backgroundColor at 0. For example, with theme null and config set, the
            // root gets a tint list built from 0.
            int backgroundColorRes = config != null ? config.getBackgroundColorRes() : 0;
            if (backgroundThemeColor != null) {
                backgroundColor = backgroundThemeColor.getColor(backgroundColorRes);
            }
        }
        // setBackgroundTintList exists only from API level 21. Builds below that skip the tint and
        // keep whatever background the layout declares.
        if (changed != 0L && getBuildSdkInt() >= 21) {
            this.rootLayout.setBackgroundTintList(BindingConverters.convertColorToColorStateList(backgroundColor));
        }
    }
}
