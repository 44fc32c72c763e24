/*
 * Data binding that styles a root RelativeLayout, a title TextView and a RecyclerView from a
 * SectionTheme. setTheme and invalidateAll set dirty bits and request a rebind. executeBindings
 * takes and clears those bits under the object's lock. When either bit is set, it derives the
 * background, the title typeface, colour and size, and the list tint from the theme, using 0 or
 * null for any missing part. The dirty flags are shared between the setters and executeBindings,
 * so they are guarded by synchronized blocks.
 */
package app;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brilerel.app.models.themes.components.Color;
import com.brilerel.app.models.themes.viewstyles.ButtonViewStyle;
import com.brilerel.app.models.themes.viewstyles.TextViewStyle;

public class TitledListBindingImpl extends TitledListBinding {
    private static final SparseIntArray viewsWithIds = null;

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private long dirtyFlags;
    private final RelativeLayout rootLayout;

    public TitledListBindingImpl(BindingComponent bindingComponent, View view) {
       // mapBindings collects 3 views: index 0 is the root layout, 1 the title and 2 the recycler
       // view, as the other constructor casts them.
       this(bindingComponent, view, mapBindings(bindingComponent, view, 3, includes, viewsWithIds));
    }

    private TitledListBindingImpl(BindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (TextView) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[2]);
        // Set to all ones here; invalidateAll then replaces the value with 2 and requests the
        // first rebind.
        this.dirtyFlags = -1;
        this.titleText.setTag(null);
        this.recyclerView.setTag(null);
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.rootLayout = relativeLayout;
        relativeLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 forces a full rebind; bit 1 marks a theme change.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setTheme(SectionTheme theme) {
        // The theme field is written before the lock is taken; only the dirty bit is guarded.
        this.theme = theme;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change made during binding sets a fresh bit
            // that is picked up on the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SectionTheme sectionTheme = this.theme;
        Typeface typeface = null;
        int rootColor;
        int titleColor;
        int textSize;
        int listTint;
        if ((flags & 3) != 0) {
            Color backgroundColor;
            TextViewStyle titleStyle;
            ButtonViewStyle buttonStyle;
            if (sectionTheme != null) {
                backgroundColor = sectionTheme.getBackgroundColor();
                titleStyle = sectionTheme.getTitleStyle();
                buttonStyle = sectionTheme.getButtonStyle();
            } else {
                backgroundColor = null;
                titleStyle = null;
                buttonStyle = null;
            }
            // Each value falls back to 0, or the typeface to null, when the theme, its style or
            // the colour is null. For example, a theme with no title style gives titleColor 0 and
            // textSize 0.
            rootColor = backgroundColor != null ? backgroundColor.toColorInt(2131100688) : 0;
            FontStyle font;
            Color textColor;
            if (titleStyle != null) {
                font = titleStyle.getFont();
                textColor = titleStyle.getTextColor();
            } else {
                font = null;
                textColor = null;
            }
            Color buttonColor = buttonStyle != null ? buttonStyle.getBackgroundColor() : null;
            if (font != null) {
                typeface = font.getTypeface(2131296256);
                textSize = font.getSize(12);
            } else {
                textSize = 0;
            }
            titleColor = textColor != null ? textColor.toColorInt(2131099979) : 0;
            listTint = buttonColor != null ? buttonColor.toColorInt(2131100682) : 0;
        } else {
            rootColor = 0;
            titleColor = 0;
            textSize = 0;
            listTint = 0;
        }
        if ((flags & 3) != 0) {
            TypefaceBindingAdapter.setTypeface(this.titleText, typeface);
            this.titleText.setTextColor(titleColor);
            TextSizeBindingAdapter.setTextSize(this.titleText, textSize);
            ViewBackgroundAdapter.setBackground(this.rootLayout, ColorConverters.toDrawable(rootColor));
            // View.setBackgroundTintList exists only from API 21, so the list tint is skipped on
            // older devices.
            if (getBuildSdkInt() >= 21) {
                this.recyclerView.setBackgroundTintList(ColorConverters.toColorStateList(listTint));
            }
        }
    }
}
