/*
 * Data binding for a layout with a LinearLayout container and a RecyclerView, colouring both from
 * a ColorTheme and a LeadTagsViewHolder. The setters store their input, set a dirty bit under the
 * object's lock and request a rebind. executeBindings takes and clears the dirty mask, then
 * recomputes only the backgrounds the set bits affect.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.models.themes.components.Color;

public class ThemeBinding
        extends TagListBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    private final LinearLayout content;
    // Bit 1: theme changed, bit 2: lead tags changed, bit 4: full rebind.
    private long mDirtyFlags;

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = null;
    }

    public ThemeBinding(BindingComponent dataBindingComponent, View view) {
        // mapBindings collects 2 views from the layout: index 0 is the LinearLayout and index 1
        // the RecyclerView passed to the superclass.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, INCLUDES, VIEWS_WITH_IDS));
    }

    private ThemeBinding(BindingComponent dataBindingComponent, View view, Object[] objArray) {
        super(dataBindingComponent, view, 0, (RecyclerView) objArray[1]);
        // All bits set means bindings are pending from construction, until executeBindings clears
        // them.
        this.mDirtyFlags = -1L;
        this.content = (LinearLayout) objArray[0];
        // Tags are cleared so the views no longer carry the binding-layout tags used to locate
        // them.
        this.content.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(view);
        // Forces a first full rebind so both backgrounds are set even if no setter is ever called.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; bit 4 lies in both the 7 and 5 masks, so every background
            // is recomputed.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any dirty bit, including one set by a setter since the last bind, counts as a
            // pending binding.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setTheme(ColorTheme colorTheme) {
        this.theme = colorTheme;
        synchronized (this) {
            // Setting bit 1 makes the next executeBindings recompute both the content and list
            // backgrounds.
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setLeadTags(LeadTagsViewHolder leadTags) {
        this.leadTags = leadTags;
        synchronized (this) {
            // Bit 2 affects only the content colour, which depends on the tag count.
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock means a setter that runs during binding sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ColorTheme colorTheme = this.theme;
        LeadTagsViewHolder leadTags = this.leadTags;
        int contentColor = 0;
        int listColor = 0;
        // Mask 7 is any change at all; the content colour is the theme's primary colour keyed by
        // the tag count, and 0 when the theme, scheme or primary is null.
        if ((dirtyFlags & 7L) != 0L) {
            ColorScheme colorScheme = colorTheme != null ? colorTheme.getColorScheme() : null;
            int count = leadTags != null ? leadTags.getCount() : 0;
            Color primary = colorScheme != null ? colorScheme.getPrimary() : null;
            contentColor = primary != null ? primary.getColor(count) : 0;
            // Mask 5 excludes the lead-tags bit: after only setLeadTags, dirtyFlags is 2, so 2 & 7
            // redraws the content while 2 & 5 is 0 and the list is skipped.
            if ((dirtyFlags & 5L) != 0L) {
                Color background = colorTheme != null ? colorTheme.getBackground() : null;
                // Without a background colour the list colour stays 0.
                if (background != null) {
                    listColor = background.getColor(2131100602);
                }
            }
        }
        if ((dirtyFlags & 7L) != 0L) {
            BindingAdapters.setBackground(this.content, ColorConverters.toDrawable(contentColor));
        }
        if ((dirtyFlags & 5L) != 0L) {
            BindingAdapters.setBackground(this.recyclerView, ColorConverters.toDrawable(listColor));
        }
    }
}
