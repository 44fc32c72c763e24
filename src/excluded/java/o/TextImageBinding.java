/*
 * Data binding that styles a row of container, start icon, label and end icon from the theme of a
 * ThemedItem. setItem and invalidateAll set dirty bits under the object lock and request a rebind.
 * executeBindings takes and clears those bits, walks from item to theme, style and text style, and
 * pushes colors, typeface and text size to the four views through binding adapters.
 */
package o;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brilerel.app.models.themes.viewstyles.TextViewStyle;

public class TextImageBinding extends BaseTextImageBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Dirty bits: 1 marks a new item and 2 marks a full refresh. The initial -1 sets all bits
     * until the constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1L;

    public TextImageBinding(BindingComponent enterpriseBridge, View root) {
        // mapBindings fills four slots from the root view. The casts below expect container at 0,
        // start icon at 1, label at 2 and end icon at 3.
        this(enterpriseBridge, root, mapBindings(enterpriseBridge, root, 4, sIncludes, sViewsWithIds));
    }

    private TextImageBinding(BindingComponent enterpriseBridge, View root, Object[] bindings) {
        super(enterpriseBridge, root, 0, (TextView) bindings[2], (ImageView) bindings[1], (LinearLayout) bindings[0], (ImageView) bindings[3]);
        label.setTag(null);
        startIcon.setTag(null);
        container.setTag(null);
        endIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void setItem(ThemedItem item) {
        // The field is written outside the lock and only the dirty bit is set under it, so the
        // next executeBindings sees bit 1 and rereads the item.
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        int textColor = 0;
        long curMask;
        TextViewStyle textViewStyle;
        int textSize;
        FontStyle fontStyle;
        synchronized (this) {
            // Taking and clearing the bits in one locked step means a change made after this point
            // sets new bits and triggers another pass instead of being lost.
            curMask = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ThemedItem item = this.item;
        int startIconTint = 0;
        int endIconTint = 0;
        int backgroundColor = 0;
        Typeface typeface = null;
        // With neither bit set, nothing is read or applied. A mask of 1 or 2 gives a nonzero
        // result here, so the views are restyled.
        if ((curMask & 0x3) == 0L) {
            textSize = 0;
            endIconTint = 0;
            backgroundColor = 0;
            textColor = 0;
        } else {
            ItemTheme itemTheme;
            ItemStyle itemStyle;
            com.brilerel.app.models.themes.components.Color backgroundColorSpec;
            com.brilerel.app.models.themes.components.Color endIconColorSpec;
            com.brilerel.app.models.themes.components.Color startIconColorSpec;
            com.brilerel.app.models.themes.components.Color textColorSpec;
            // Any link in the item, theme, style and text style chain may be null, and a null link
            // leaves every value derived from it at 0 or null.
            if (item != null) {
                itemTheme = item.getTheme();
            } else {
                itemTheme = null;
            }
            if (itemTheme != null) {
                itemStyle = itemTheme.getStyle();
            } else {
                itemStyle = null;
            }
            if (itemStyle != null) {
                backgroundColorSpec = itemStyle.getBackgroundColor();
            } else {
                backgroundColorSpec = null;
            }
            if (itemStyle != null) {
                endIconColorSpec = itemStyle.getEndIconColor();
            } else {
                endIconColorSpec = null;
            }
            if (itemStyle != null) {
                textViewStyle = itemStyle.getTextStyle();
            } else {
                textViewStyle = null;
            }
            if (itemStyle != null) {
                startIconColorSpec = itemStyle.getStartIconColor();
            } else {
                startIconColorSpec = null;
            }
            if (textViewStyle != null) {
                textColorSpec = textViewStyle.getTextColor();
            } else {
                textColorSpec = null;
            }
            if (textViewStyle != null) {
                fontStyle = textViewStyle.getFont();
            } else {
                fontStyle = null;
            }
            if (backgroundColorSpec != null) {
                backgroundColor = backgroundColorSpec.getColorOrDefault(2131100682);
            }
            if (endIconColorSpec != null) {
                endIconTint = endIconColorSpec.getColorOrDefault(2131099777);
            }
            if (startIconColorSpec != null) {
                startIconTint = startIconColorSpec.getColorOrDefault(2131099777);
            }
            if (textColorSpec != null) {
                textColor = textColorSpec.getColorOrDefault(2131099712);
            }
            if (fontStyle != null) {
                typeface = fontStyle.getTypeface(2131296257, 0);
            }
            if (fontStyle != null) {
                // getTextSize is passed 14; with no font style the size stays 0 and the typeface
                // null.
                textSize = fontStyle.getTextSize(14);
            } else {
                textSize = 0;
            }
        }
        if ((curMask & 0x3) != 0L) {
            TypefaceBindingAdapter.setTypeface(label, typeface);
            label.setTextColor(textColor);
            TextSizeBindingAdapter.setTextSize(label, textSize);
            ImageTintBindingAdapter.setTint(startIcon, startIconTint);
            BackgroundBindingAdapter.setBackground(container, ColorConverters.convertColorToDrawable(backgroundColor));
            ImageTintBindingAdapter.setTint(endIcon, endIconTint);
        }
    }
}
