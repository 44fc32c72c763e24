/*
 * Data binding for a LinearLayout holding title and description text views, styled from a
 * LabelTheme. Dirty bits record pending work: setTheme sets bit 1 and invalidateAll sets bit 2.
 * executeBindings takes and clears the bits under the instance lock. When either bit was set, it
 * applies the theme's text color, size and typeface to both text views.
 */
package app;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class TitleDescriptionBindingImpl extends TitleDescriptionBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;

    public TitleDescriptionBindingImpl(BindingComponent bindingComponent, View root) {
        // mapBindings collects 3 views from the root; the private constructor casts index 0 to
        // LinearLayout and indices 1 and 2 to TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TitleDescriptionBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (LinearLayout) bindings[0]);
        // -1 marks every bit dirty until invalidateAll below replaces it with 2.
        this.mDirtyFlags = -1L;
        this.description.setTag(null);
        this.title.setTag(null);
        this.container.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending theme bit is dropped. The mask 3 used in
            // executeBindings still matches 2, so a full rebind follows anyway.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void setTheme(LabelTheme theme) {
        this.theme = theme;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        LabelTheme currentTheme = this.theme;
        // Mask 3 covers both bits, so either a theme change or a full invalidation recomputes the
        // style.
        long themeDirty = dirtyFlags & 3L;
        // If the theme, text style, color or font is null, these 0 and null defaults stay, and
        // they are still applied to the views below.
        int textColor = 0;
        int textSize = 0;
        Typeface typeface = null;
        if (themeDirty != 0L) {
            com.brilerel.app.models.themes.viewstyles.TextViewStyle textStyle = null;
            if (currentTheme != null) {
                textStyle = currentTheme.getTextStyle();
            }

            FontStyle font = null;
            com.brilerel.app.models.themes.components.Color color = null;
            if (textStyle != null) {
                color = textStyle.getColor();
                font = textStyle.getFont();
            }

            if (color != null) {
                int defaultColorRes = 2131099979;
                textColor = color.resolveColor(defaultColorRes);
            }

            if (font != null) {
                textSize = font.resolveSize(12);
                typeface = font.resolveTypeface(2131296257, 0);
            }
        }

        if ((dirtyFlags & 3L) != 0L) {
            TypefaceBindingAdapter.setTypeface(this.description, typeface);
            this.description.setTextColor(textColor);
            // Both views get the same color, size and typeface, so the title and description
            // always share one style.
            float textSizeValue = (float) textSize;
            TextSizeBindingAdapter.setTextSize(this.description, textSizeValue);
            TypefaceBindingAdapter.setTypeface(this.title, typeface);
            this.title.setTextColor(textColor);
            TextSizeBindingAdapter.setTextSize(this.title, textSizeValue);
        }

    }
}
