/*
 * Data binding for a list section view. It captures the section's views from the inflated layout
 * and, whenever a theme is set or the whole binding is invalidated, restyles the label, title and
 * icon from that theme's section style. Pending changes are bits in dirtyFlags, guarded by the
 * instance lock. setTheme and invalidateAll set bits and request a rebind; executeBindings later
 * takes and clears the bits and applies the styles.
 */
package core;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class ListSectionBindingImpl extends ListSectionBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout linearLayout;
    private long dirtyFlags;
    private final ImageView imageView;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // These two ids fill binding slots 4 and 5; mapBindings fills the remaining slots from the
        // layout itself.
        sparseIntArray.put(2131364512, 4);
        sViewsWithIds.put(2131363143, 5);
    }

    public ListSectionBindingImpl(BindingComponent bindingComponent, View view) {
        // Six slots, one for each view this binding holds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private ListSectionBindingImpl(BindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (LinearLayout) bindings[5], (TextView) bindings[3], (androidx.recyclerview.widget.RecyclerView) bindings[4], (TextView) bindings[1]);
        // Starts with every bit set; invalidateAll below narrows it to bit 1 and requests the
        // first bind.
        this.dirtyFlags = -1L;
        // Binding tags on the captured views are cleared; only the root keeps one, through
        // setRootTag.
        this.labelText.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.linearLayout = linearLayout;
        linearLayout.setTag(null);
        ImageView imageView = (ImageView) bindings[2];
        this.imageView = imageView;
        imageView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 on its own makes executeBindings reapply every style, even when no theme was
            // set since the last pass.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void setTheme(ScreenTheme theme) {
        this.mTheme = theme;
        synchronized (this) {
            // OR keeps any pending full-rebind bit while bit 0 records the theme change.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Reading and clearing happen in one locked step, so a setTheme during this pass sets
            // a fresh bit and requests another rebind instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ScreenTheme theme = this.mTheme;
        // Bit 0 marks a theme change, bit 1 a full rebind.
        long themeFlags = flags & 3L;
        Typeface labelTypeface = null;
        int titleTextSize = 0;
        int labelColor;
        int labelTextSize;
        int titleColor;
        Typeface titleTypeface;
        // Any link of the theme, style, color and font chain may be null; a missing one leaves the
        // matching value at 0 or null instead of throwing. Example: a section style with no label
        // font gives label size 0 and a null typeface, while the colors still resolve.
        if (themeFlags != 0L) {
            SectionStyle sectionStyle;
            if (theme != null) {
                sectionStyle = theme.getSectionStyle();
            } else {
                sectionStyle = null;
            }
            com.brilerel.app.models.themes.viewstyles.TextViewStyle labelStyle;
            com.brilerel.app.models.themes.viewstyles.TextViewStyle titleStyle;
            if (sectionStyle != null) {
                labelStyle = sectionStyle.getLabelStyle();
                titleStyle = sectionStyle.getTitleStyle();
            } else {
                titleStyle = null;
                labelStyle = null;
            }
            com.brilerel.app.models.themes.components.Color labelColorSpec;
            FontSpec labelFont;
            if (labelStyle != null) {
                labelColorSpec = labelStyle.getColor();
                labelFont = labelStyle.getFont();
            } else {
                labelFont = null;
                labelColorSpec = null;
            }
            com.brilerel.app.models.themes.components.Color titleColorSpec;
            FontSpec titleFont;
            if (titleStyle != null) {
                titleColorSpec = titleStyle.getColor();
                titleFont = titleStyle.getFont();
            } else {
                titleFont = null;
                titleColorSpec = null;
            }
            if (labelColorSpec != null) {
                // Each color spec resolves with a fixed resource id argument; with no spec the
                // color stays 0.
                labelColor = labelColorSpec.resolve(2131099744);
            } else {
                labelColor = 0;
            }
            if (labelFont != null) {
                labelTextSize = labelFont.getSize(12);
                labelTypeface = labelFont.getTypeface(2131296257, 0);
            } else {
                labelTypeface = null;
                labelTextSize = 0;
            }
            titleColor = titleColorSpec != null ? titleColorSpec.resolve(2131099979) : 0;
            // A missing title font leaves titleTextSize at its initial 0 and the typeface null.
            if (titleFont != null) {
                titleTypeface = titleFont.getTypeface(2131296257, 0);
                titleTextSize = titleFont.getSize(12);
            } else {
                titleTypeface = null;
            }
        } else {
            titleTextSize = 0;
            labelColor = 0;
            titleColor = 0;
            labelTextSize = 0;
            titleTypeface = null;
        }
        // Views are changed only when a bit was set. The label color also tints the icon, so both
        // change together.
        if (themeFlags != 0L) {
            TypefaceBindings.setTypeface(this.labelText, labelTypeface);
            this.labelText.setTextColor(labelColor);
            TextSizeBindings.setTextSize(this.labelText, labelTextSize);
            TintBindings.setTint(this.imageView, labelColor);
            TypefaceBindings.setTypeface(this.titleText, titleTypeface);
            this.titleText.setTextColor(titleColor);
            TextSizeBindings.setTextSize(this.titleText, titleTextSize);
        }
    }
}
