/*
 * Data-binding class for a form screen that applies a theme view model to a root LinearLayout, a
 * form RelativeLayout and a title TextView. The constructor maps five views from the inflated
 * hierarchy, clears their tags and calls invalidateAll, so the first executeBindings pass always
 * applies the theme. setViewModel marks bit 1 dirty and requests a rebind. executeBindings takes
 * and clears the dirty flags under the instance lock, then reads the background color and the
 * title font and color from the view model. If any link of that chain is null, it falls back to
 * zero or null values.
 */
package o;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brilerel.app.R;
import com.brilerel.app.models.themes.viewstyles.TextViewStyle;

public class ActivityFormBinding extends BaseActivityFormBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    static {
        sIncludes = null;
        // Maps view ids to slots of the bindings array: include2 to slot 3 and actionbar to slot
        // 4. The size 5 passed to mapBindings must cover the highest slot used.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include2, 3);
        sViewsWithIds.put(R.id.actionbar, 4);
    }

    public ActivityFormBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityFormBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot layout: 0 is the form RelativeLayout, 2 the title TextView, 4 a FrameLayout and 3
        // an ImageView. Slot 1, the root LinearLayout, is kept only in this subclass.
        super(bindingComponent, root, 0, (RelativeLayout)bindings[0], (TextView)bindings[2], (FrameLayout)bindings[4], (ImageView)bindings[3]);
        this.mDirtyFlags = -1L;
        // Tags are cleared once mapping is done, so the views no longer carry binding tags.
        this.formLayout.setTag((Object)null);
        this.rootLayout = (LinearLayout)bindings[1];
        this.rootLayout.setTag((Object)null);
        this.title.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 2 rather than the view-model bit. executeBindings tests mask 3, which
            // covers both bits, so a full invalidate still reapplies the theme: 2 & 3 = 2, which
            // is non-zero.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from either the view model or a full invalidate, counts as pending.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void setViewModel(ThemeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // The OR keeps any other pending bit, such as an earlier invalidate.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The snapshot and the reset happen under one lock. A change arriving mid-binding sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ThemeViewModel viewModel = this.viewModel;
        int fontSize = 0;
        // Mask 3 joins the view-model bit (1) and the invalidate bit (2). Flags 1 gives 1 and
        // flags 2 gives 2; both are non-zero, so both paths rebind the theme.
        long themeChanged = dirtyFlags & 3L;
        int textColor = 0;
        int backgroundColor = 0;
        Typeface typeface = null;
        if (themeChanged != 0L) {
            com.brilerel.app.models.themes.components.Color colors = null;
            ThemeInfo themeInfo = null;
            // With no view model, the defaults stay at color 0, size 0 and a null typeface, and
            // the blocks below still apply them.
            if (viewModel != null) {
                colors = viewModel.getBackgroundColor();
                themeInfo = viewModel.getThemeInfo();
            }

            if (colors != null) {
                backgroundColor = colors.getColorValue(2131100682);
            }

            TextViewStyle textViewStyle = null;
            if (themeInfo != null) {
                textViewStyle = themeInfo.getTextViewStyle();
            }

            FontStyleInfo fontStyleInfo = null;
            com.brilerel.app.models.themes.components.Color color = null;
            if (textViewStyle != null) {
                fontStyleInfo = textViewStyle.getFontStyle();
                color = textViewStyle.getTextColor();
            }

            if (fontStyleInfo != null) {
                fontSize = fontStyleInfo.getFontSize(14);
                typeface = fontStyleInfo.getTypeface(2131296260,0);
            }

            if (color != null) {
                textColor = color.getColorValue(2131100646);
            }
        }

        if (themeChanged != 0L) {
            // The root and the form layout get the same background drawable.
            ViewBindingAdapters.setBackground(this.rootLayout, ColorConverters.convertColorToDrawable(backgroundColor));
            ViewBindingAdapters.setBackground(this.formLayout, ColorConverters.convertColorToDrawable(backgroundColor));
        }

        if (themeChanged != 0L) {
            // The typeface is null here when the theme has no font style.
            TypefaceAdapters.setTypeface(this.title, typeface);
            this.title.setTextColor(textColor);
            TextSizeAdapters.setTextSize(this.title, fontSize);
        }

    }
}
